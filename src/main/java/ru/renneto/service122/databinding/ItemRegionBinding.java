/*
 * Gives typed access to the item_region layout, whose ConstraintLayout root holds one TextView;
 * both inflate overloads funnel into bind, which checks that the text view is present.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, kept as its own field because bind assigns it from the root by
   * cast.
   */
  @NonNull
  public final ConstraintLayout clRegion;

  @NonNull
  public final TextView tvRegionName;

  private ItemRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRegion, @NonNull TextView tvRegionName) {
    this.rootView = rootView;
    this.clRegion = clRegion;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or addView throws.
   */
  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The root itself fills this field, so it is cast rather than looked up; a root that is not
      // a ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout clRegion = (ConstraintLayout) rootView;

      id = R.id.tvRegionName;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      return new ItemRegionBinding((ConstraintLayout) rootView, clRegion, tvRegionName);
    }
    // Only reached when tvRegionName is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
