/*
 * Wraps the regions layout, whose root is a single RecyclerView, so the holder has no child views
 * to look up. bind only rejects a null view and casts it.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.renneto.service122.R;

public final class FragmentRegionsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, because the list is the whole layout.
   */
  @NonNull
  public final RecyclerView rvRegions;

  private FragmentRegionsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvRegions) {
    this.rootView = rootView;
    this.rvRegions = rvRegions;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_regions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionsBinding bind(@NonNull View rootView) {
    // Fails with the parameter name when given null, rather than carrying null into the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView; no id is checked.
    RecyclerView rvRegions = (RecyclerView) rootView;

    return new FragmentRegionsBinding((RecyclerView) rootView, rvRegions);
  }
}
