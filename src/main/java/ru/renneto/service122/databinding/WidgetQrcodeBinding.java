/*
 * Binds the widget_qrcode resource, whose root is a LinearLayout, exposing an ImageView, a
 * TextView and the root itself under the name rootWidgetOpenView. The inflate overloads create the
 * hierarchy and pass it to bind, which looks up the two children in order and throws, naming the
 * first one missing.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class WidgetQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWidgetNeutralBackground;

  /**
   * Refers to the same LinearLayout as the private root, so getRoot and this field return one
   * object.
   */
  @NonNull
  public final LinearLayout rootWidgetOpenView;

  @NonNull
  public final TextView tvQrCodeHeaderDescription;

  private WidgetQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWidgetNeutralBackground, @NonNull LinearLayout rootWidgetOpenView,
      @NonNull TextView tvQrCodeHeaderDescription) {
    this.rootView = rootView;
    this.ivWidgetNeutralBackground = ivWidgetNeutralBackground;
    this.rootWidgetOpenView = rootWidgetOpenView;
    this.tvQrCodeHeaderDescription = tvQrCodeHeaderDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivWidgetNeutralBackground;
      ImageView ivWidgetNeutralBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetNeutralBackground == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only if ivWidgetNeutralBackground was already found. If that lookup
      // fails, the missing-view exception comes first.
      LinearLayout rootWidgetOpenView = (LinearLayout) rootView;

      id = R.id.tvQrCodeHeaderDescription;
      TextView tvQrCodeHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeHeaderDescription == null) {
        break missingId;
      }

      // Both the first and the third arguments are the same root object, cast twice.
      return new WidgetQrcodeBinding((LinearLayout) rootView, ivWidgetNeutralBackground,
          rootWidgetOpenView, tvQrCodeHeaderDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
