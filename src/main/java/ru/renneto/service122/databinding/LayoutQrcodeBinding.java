/*
 * Wraps the layout_qrcode view hierarchy and keeps typed, final references to its ConstraintLayout
 * root and four child views. Both inflate overloads end in bind, which can also be called on a
 * view that already exists. bind checks the children in a fixed order and either builds the
 * instance or throws, naming the first id it did not find.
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

public final class LayoutQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root: bind obtains it by casting, not by looking it up.
   */
  @NonNull
  public final ConstraintLayout cvQrCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvAddQrCode;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvQrCodeHeaderDescription;

  private LayoutQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvQrCode, @NonNull ImageView ivQrCode,
      @NonNull TextView tvAddQrCode, @NonNull TextView tvQrCode,
      @NonNull TextView tvQrCodeHeaderDescription) {
    this.rootView = rootView;
    this.cvQrCode = cvQrCode;
    this.ivQrCode = ivQrCode;
    this.tvAddQrCode = tvAddQrCode;
    this.tvQrCode = tvQrCode;
    this.tvQrCodeHeaderDescription = tvQrCodeHeaderDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and the addView call below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout cvQrCode = (ConstraintLayout) rootView;

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvAddQrCode;
      TextView tvAddQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQrCode == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tvQrCodeHeaderDescription;
      TextView tvQrCodeHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeHeaderDescription == null) {
        break missingId;
      }

      return new LayoutQrcodeBinding((ConstraintLayout) rootView, cvQrCode, ivQrCode, tvAddQrCode,
          tvQrCode, tvQrCodeHeaderDescription);
    }
    // Execution reaches this line only through a break. For example, if the third lookup, for
    // tvQrCode, returns null, id still holds R.id.tvQrCode and the message carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
