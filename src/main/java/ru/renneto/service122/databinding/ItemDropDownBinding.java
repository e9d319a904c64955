/*
 * Wraps the item_drop_down layout, whose root TextView is also exposed as tvBloodType. Both fields
 * therefore point to the same view, and bind does no child lookups.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renneto.service122.R;

public final class ItemDropDownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting its text changes the root view itself.
   */
  @NonNull
  public final TextView tvBloodType;

  private ItemDropDownBinding(@NonNull TextView rootView, @NonNull TextView tvBloodType) {
    this.rootView = rootView;
    this.tvBloodType = tvBloodType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root fills the tvBloodType role itself, so it is cast instead of searched for among
    // children; a root that is not a TextView throws ClassCastException.
    TextView tvBloodType = (TextView) rootView;

    return new ItemDropDownBinding((TextView) rootView, tvBloodType);
  }
}
