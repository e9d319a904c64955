/*
 * Ties the fragment_dialog_long_text layout, a LinearLayout root with a checkbox and four
 * TextViews, to typed final fields. Either inflate overload builds the tree and gives its root to
 * bind. bind resolves the children by id in a fixed order and passes them to the private
 * constructor. getRoot returns the same LinearLayout that llFragmentDialogLongTextRootView holds.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class FragmentDialogLongTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatCheckBox, so the view with id cbAutoSms must be of that class, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbAutoSms;

  @NonNull
  public final LinearLayout llFragmentDialogLongTextRootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogLongTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAutoSms,
      @NonNull LinearLayout llFragmentDialogLongTextRootView, @NonNull TextView tvDescription,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAutoSms = cbAutoSms;
    this.llFragmentDialogLongTextRootView = llFragmentDialogLongTextRootView;
    this.tvDescription = tvDescription;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLongTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater hands back the new root and not parent;
    // otherwise bind would look for the children under the container.
    View root = inflater.inflate(R.layout.fragment_dialog_long_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLongTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cbAutoSms;
      // cbAutoSms is searched before the root is cast, so a layout missing this checkbox reports
      // the missing id even if its root is not a LinearLayout.
      AppCompatCheckBox cbAutoSms = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoSms == null) {
        break missingId;
      }

      LinearLayout llFragmentDialogLongTextRootView = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogLongTextBinding((LinearLayout) rootView, cbAutoSms,
          llFragmentDialogLongTextRootView, tvDescription, tvNegative, tvPositive, tvTitle);
    }
    // For a missing tvPositive the message is "Missing required view with ID:
    // ru.renneto.service122:id/tvPositive"; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
