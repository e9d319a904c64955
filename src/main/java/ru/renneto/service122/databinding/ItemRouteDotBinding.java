/*
 * Binds the item_route_dot layout, whose root is a lone ImageView, so both fields refer to that
 * one view and bind needs no child lookups.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renneto.service122.R;

public final class ItemRouteDotBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ImageView ivRouteDot;

  private ItemRouteDotBinding(@NonNull ImageView rootView, @NonNull ImageView ivRouteDot) {
    this.rootView = rootView;
    this.ivRouteDot = ivRouteDot;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_route_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteDotBinding bind(@NonNull View rootView) {
    // With no lookups here to fail on a null root, this check is what rejects it; a cast of null
    // would otherwise pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    ImageView ivRouteDot = (ImageView) rootView;

    return new ItemRouteDotBinding((ImageView) rootView, ivRouteDot);
  }
}
