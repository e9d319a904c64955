/*
 * Ties the fragment_dialog_qr_code_show layout, a ConstraintLayout root with three ImageViews and
 * four TextViews, to typed final fields. Both inflate overloads create the tree and give its root
 * to bind. bind resolves the seven children by id in declaration order and builds the instance
 * only when all are present, otherwise it throws. getRoot returns the root that bind cast.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class FragmentDialogQrCodeShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpandLink;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Typed ImageView, so the view with id tvClear must be an ImageView or its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvQrLink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisiblityLink;

  private FragmentDialogQrCodeShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpandLink, @NonNull ImageView ivQrCode, @NonNull ImageView tvClear,
      @NonNull TextView tvClose, @NonNull TextView tvQrLink, @NonNull TextView tvTitle,
      @NonNull TextView tvVisiblityLink) {
    this.rootView = rootView;
    this.ivExpandLink = ivExpandLink;
    this.ivQrCode = ivQrCode;
    this.tvClear = tvClear;
    this.tvClose = tvClose;
    this.tvQrLink = tvQrLink;
    this.tvTitle = tvTitle;
    this.tvVisiblityLink = tvVisiblityLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogQrCodeShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogQrCodeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false to the inflater so the returned view is the inflated root; with true it would
    // be parent. Attaching is done below and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_qr_code_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogQrCodeShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivExpandLink;
      // Order is ivExpandLink, ivQrCode, tvClear, tvClose, tvQrLink, tvTitle, tvVisiblityLink; a
      // null result breaks out of the labelled block with id left on that view.
      ImageView ivExpandLink = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandLink == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ImageView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvQrLink;
      TextView tvQrLink = ViewBindings.findChildViewById(rootView, id);
      if (tvQrLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisiblityLink;
      TextView tvVisiblityLink = ViewBindings.findChildViewById(rootView, id);
      if (tvVisiblityLink == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout the cast throws ClassCastException, but only after
      // all seven lookups have succeeded.
      return new FragmentDialogQrCodeShowBinding((ConstraintLayout) rootView, ivExpandLink, ivQrCode,
          tvClear, tvClose, tvQrLink, tvTitle, tvVisiblityLink);
    }
    // For a missing tvQrLink the message is "Missing required view with ID:
    // ru.renneto.service122:id/tvQrLink"; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
