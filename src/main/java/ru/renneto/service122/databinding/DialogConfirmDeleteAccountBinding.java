/*
 * Binds the delete-account confirmation dialog layout, a ConstraintLayout root holding four
 * MaterialTextViews, a CircularProgressIndicator and an untyped View, to typed fields. inflate
 * builds the tree from R.layout.dialog_confirm_delete_account and passes its root to bind, which
 * looks up the six children in order and constructs the binding only when all are present.
 * Otherwise bind throws a NullPointerException naming the first missing id.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import ru.renneto.service122.R;

public final class DialogConfirmDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any view type under R.id.foreground and cannot hit a
   * ClassCastException for it.
   */
  @NonNull
  public final View foreground;

  @NonNull
  public final CircularProgressIndicator pbLoading;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvConfirm;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogConfirmDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View foreground, @NonNull CircularProgressIndicator pbLoading,
      @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvConfirm,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.foreground = foreground;
    this.pbLoading = pbLoading;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // foreground is the only camelCase id in this layout; the other five lookups use snake_case
      // ids.
      id = R.id.foreground;
      View foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      // The layout ids are snake_case while the fields are camelCase. The error message names the
      // layout id, for example "ru.renneto.service122:id/pb_loading", not pbLoading.
      id = R.id.pb_loading;
      CircularProgressIndicator pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups pass, so a different
      // root type fails with ClassCastException, not the missing-view error.
      return new DialogConfirmDeleteAccountBinding((ConstraintLayout) rootView, foreground,
          pbLoading, tvCancel, tvConfirm, tvMessage, tvTitle);
    }
    // If tv_confirm is absent, for example, the message reads "Missing required view with ID:
    // ru.renneto.service122:id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
