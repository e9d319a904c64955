/*
 * Binds the item_star layout, a single ImageView root exposed both through getRoot and as ivStar.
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

public final class ItemStarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the root view, not a child.
   */
  @NonNull
  public final ImageView ivStar;

  private ItemStarBinding(@NonNull ImageView rootView, @NonNull ImageView ivStar) {
    this.rootView = rootView;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent only when attachToParent is true; parent may be null only when it is false.
   */
  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since casting null would succeed and produce a binding holding
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException for any other root type.
    ImageView ivStar = (ImageView) rootView;

    return new ItemStarBinding((ImageView) rootView, ivStar);
  }
}
