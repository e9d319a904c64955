/*
 * Ties the fragment_dialog_qr_code_add layout, a ConstraintLayout root with one ImageView and four
 * TextViews, to typed final fields. The inflate overloads build the tree and pass its root to
 * bind. bind looks each child up by id and constructs the binding only when all five are found. No
 * field other than rootView refers to the root, so getRoot is the only way to reach it.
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

public final class FragmentDialogQrCodeAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an ImageView in the layout; another class makes its assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCancelDialog;

  @NonNull
  public final TextView tvNextBtn;

  @NonNull
  public final TextView tvQrCodeDialogHeader;

  @NonNull
  public final TextView tvQrCodeManual;

  private FragmentDialogQrCodeAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull TextView tvCancelDialog, @NonNull TextView tvNextBtn,
      @NonNull TextView tvQrCodeDialogHeader, @NonNull TextView tvQrCodeManual) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvCancelDialog = tvCancelDialog;
    this.tvNextBtn = tvNextBtn;
    this.tvQrCodeDialogHeader = tvQrCodeDialogHeader;
    this.tvQrCodeManual = tvQrCodeManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogQrCodeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogQrCodeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is fixed so the inflater returns the inflated root, not parent; the addView below is
    // what honours attachToParent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_qr_code_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogQrCodeAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivQrCode;
      // The five lookups run from ivQrCode to tvQrCodeManual; the first that returns null breaks
      // out of the labelled block and id keeps that view's id.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvCancelDialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.tvNextBtn;
      TextView tvNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtn == null) {
        break missingId;
      }

      id = R.id.tvQrCodeDialogHeader;
      TextView tvQrCodeDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvQrCodeManual;
      TextView tvQrCodeManual = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeManual == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout is detected only
      // after all children are found, as a ClassCastException.
      return new FragmentDialogQrCodeAddBinding((ConstraintLayout) rootView, ivQrCode,
          tvCancelDialog, tvNextBtn, tvQrCodeDialogHeader, tvQrCodeManual);
    }
    // The id is turned into a name such as "ru.renneto.service122:id/tvNextBtn" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
