/*
 * Gives typed access to the documents section layout. That section has a header with an icon,
 * title and expand arrow, and an edit button. It also has a detail container holding a title
 * TextView, a value TextView and a check button for each of the Oms, passport number, passport
 * series and Snils entries. inflate builds the view tree from its layout resource and passes the
 * root to bind. bind looks up all eighteen child views in a fixed order and either builds the
 * holder or throws for the first id it cannot find. getRoot returns the LinearLayout at the top of
 * the tree.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.renneto.service122.R;

public final class LayoutDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the per-document rows, kept as its own field so callers can reach that group as
   * a single view.
   */
  @NonNull
  public final ConstraintLayout clDocumentsAdditionalInfo;

  @NonNull
  public final ImageView ivDocuments;

  @NonNull
  public final ImageView ivDocumentsExpandArrow;

  /**
   * Typed ImageButton, while ivDocuments and ivDocumentsExpandArrow are ImageView. The typed local
   * in bind casts the found view, so a layout element of another class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ImageButton ivOmsCheckButton;

  @NonNull
  public final ImageButton ivPassportNumberCheckButton;

  @NonNull
  public final ImageButton ivPassportSeriesCheckButton;

  @NonNull
  public final ImageButton ivSnilsCheckButton;

  /**
   * Found below the root by id, so it is a separate LinearLayout from rootView even though both
   * have the same class.
   */
  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final MaterialButton mbEdit;

  @NonNull
  public final TextView tvDocuments;

  /**
   * Title and value views come in pairs per document. The value views are the ones whose text
   * changes per entry, and each pair has a matching check button field above.
   */
  @NonNull
  public final TextView tvOmsTitle;

  @NonNull
  public final TextView tvOmsValue;

  @NonNull
  public final TextView tvPassportNumberTitle;

  @NonNull
  public final TextView tvPassportNumberValue;

  @NonNull
  public final TextView tvPassportSeriesTitle;

  @NonNull
  public final TextView tvPassportSeriesValue;

  @NonNull
  public final TextView tvSnilsTitle;

  @NonNull
  public final TextView tvSnilsValue;

  /**
   * Takes nineteen views positionally, nine of them TextViews. Swapping two same-typed arguments
   * here or in bind still compiles but wires the wrong views, so the order must match the field
   * each argument is stored in.
   */
  private LayoutDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDocumentsAdditionalInfo, @NonNull ImageView ivDocuments,
      @NonNull ImageView ivDocumentsExpandArrow, @NonNull ImageButton ivOmsCheckButton,
      @NonNull ImageButton ivPassportNumberCheckButton,
      @NonNull ImageButton ivPassportSeriesCheckButton, @NonNull ImageButton ivSnilsCheckButton,
      @NonNull LinearLayout llDocuments, @NonNull MaterialButton mbEdit,
      @NonNull TextView tvDocuments, @NonNull TextView tvOmsTitle, @NonNull TextView tvOmsValue,
      @NonNull TextView tvPassportNumberTitle, @NonNull TextView tvPassportNumberValue,
      @NonNull TextView tvPassportSeriesTitle, @NonNull TextView tvPassportSeriesValue,
      @NonNull TextView tvSnilsTitle, @NonNull TextView tvSnilsValue) {
    this.rootView = rootView;
    this.clDocumentsAdditionalInfo = clDocumentsAdditionalInfo;
    this.ivDocuments = ivDocuments;
    this.ivDocumentsExpandArrow = ivDocumentsExpandArrow;
    this.ivOmsCheckButton = ivOmsCheckButton;
    this.ivPassportNumberCheckButton = ivPassportNumberCheckButton;
    this.ivPassportSeriesCheckButton = ivPassportSeriesCheckButton;
    this.ivSnilsCheckButton = ivSnilsCheckButton;
    this.llDocuments = llDocuments;
    this.mbEdit = mbEdit;
    this.tvDocuments = tvDocuments;
    this.tvOmsTitle = tvOmsTitle;
    this.tvOmsValue = tvOmsValue;
    this.tvPassportNumberTitle = tvPassportNumberTitle;
    this.tvPassportNumberValue = tvPassportNumberValue;
    this.tvPassportSeriesTitle = tvPassportSeriesTitle;
    this.tvPassportSeriesValue = tvPassportSeriesValue;
    this.tvSnilsTitle = tvSnilsTitle;
    this.tvSnilsValue = tvSnilsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is attached separately. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null stops the search. If both
      // clDocumentsAdditionalInfo and mbEdit are absent, only clDocumentsAdditionalInfo is
      // reported.
      id = R.id.clDocumentsAdditionalInfo;
      ConstraintLayout clDocumentsAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDocumentsAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.ivDocuments;
      ImageView ivDocuments = ViewBindings.findChildViewById(rootView, id);
      if (ivDocuments == null) {
        break missingId;
      }

      id = R.id.ivDocumentsExpandArrow;
      ImageView ivDocumentsExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentsExpandArrow == null) {
        break missingId;
      }

      id = R.id.ivOmsCheckButton;
      ImageButton ivOmsCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (ivOmsCheckButton == null) {
        break missingId;
      }

      id = R.id.ivPassportNumberCheckButton;
      ImageButton ivPassportNumberCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportNumberCheckButton == null) {
        break missingId;
      }

      id = R.id.ivPassportSeriesCheckButton;
      ImageButton ivPassportSeriesCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportSeriesCheckButton == null) {
        break missingId;
      }

      id = R.id.ivSnilsCheckButton;
      ImageButton ivSnilsCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSnilsCheckButton == null) {
        break missingId;
      }

      // This lookup searches below the root, so it only succeeds if a descendant carries
      // R.id.llDocuments. A root with that id alone would not satisfy it.
      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.mbEdit;
      MaterialButton mbEdit = ViewBindings.findChildViewById(rootView, id);
      if (mbEdit == null) {
        break missingId;
      }

      id = R.id.tvDocuments;
      TextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tvOmsTitle;
      TextView tvOmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOmsTitle == null) {
        break missingId;
      }

      id = R.id.tvOmsValue;
      TextView tvOmsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOmsValue == null) {
        break missingId;
      }

      id = R.id.tvPassportNumberTitle;
      TextView tvPassportNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPassportNumberValue;
      TextView tvPassportNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportNumberValue == null) {
        break missingId;
      }

      id = R.id.tvPassportSeriesTitle;
      TextView tvPassportSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportSeriesTitle == null) {
        break missingId;
      }

      id = R.id.tvPassportSeriesValue;
      TextView tvPassportSeriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportSeriesValue == null) {
        break missingId;
      }

      id = R.id.tvSnilsTitle;
      TextView tvSnilsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnilsTitle == null) {
        break missingId;
      }

      id = R.id.tvSnilsValue;
      TextView tvSnilsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSnilsValue == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed. A missing child is therefore
      // reported before a root that is not a LinearLayout causes a ClassCastException.
      return new LayoutDocumentsBinding((LinearLayout) rootView, clDocumentsAdditionalInfo,
          ivDocuments, ivDocumentsExpandArrow, ivOmsCheckButton, ivPassportNumberCheckButton,
          ivPassportSeriesCheckButton, ivSnilsCheckButton, llDocuments, mbEdit, tvDocuments,
          tvOmsTitle, tvOmsValue, tvPassportNumberTitle, tvPassportNumberValue,
          tvPassportSeriesTitle, tvPassportSeriesValue, tvSnilsTitle, tvSnilsValue);
    }
    // id still holds the lookup that failed. For example, a layout without R.id.tvSnilsValue gets
    // through seventeen lookups and then throws with that resource's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
