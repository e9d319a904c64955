/*
 * Gives typed, final references to the views of the fragment_map layout, one of which is itself a
 * nested binding. Both inflate overloads build the layout and pass its root to bind. bind resolves
 * ten children in order, wraps the included loading layout with LayoutLoadingBinding.bind, and
 * constructs the object only when every lookup succeeds. The root is exposed twice, through
 * getRoot and the flMapRootView field, and both point to one view.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.renneto.service122.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final EditText editTextSearch;

  /**
   * Not a separate child: bind sets it to rootView itself.
   */
  @NonNull
  public final ConstraintLayout flMapRootView;

  /**
   * Typed as a binding rather than a View, because bind hands the included layout's root to
   * LayoutLoadingBinding.bind and stores the result.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvGeoItem;

  @NonNull
  public final TextView tvActionBtn;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull EditText editTextSearch,
      @NonNull ConstraintLayout flMapRootView, @NonNull LayoutLoadingBinding includeLoading,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearText, @NonNull ImageView ivClose,
      @NonNull ImageView ivLocation, @NonNull MapView mapView, @NonNull RecyclerView rvGeoItem,
      @NonNull TextView tvActionBtn) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.editTextSearch = editTextSearch;
    this.flMapRootView = flMapRootView;
    this.includeLoading = includeLoading;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.ivClose = ivClose;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
    this.rvGeoItem = rvGeoItem;
    this.tvActionBtn = tvActionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects;
    // attaching, when requested, is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id and ends in the exception below.
    int id;
    // Lookups run from clTopBar to tvActionBtn and stop at the first null; with both ivBack and
    // mapView absent, only ivBack is named.
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because findChildViewById searches only rootView's descendants
      // and would not match the root's own id. The cast comes after two lookups, so a root of
      // another type throws ClassCastException only if clTopBar and editTextSearch were found.
      ConstraintLayout flMapRootView = (ConstraintLayout) rootView;

      id = R.id.includeLoading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // This method checks only that the include exists; how its inner views are checked is left
      // to LayoutLoadingBinding.bind.
      LayoutLoadingBinding binding_includeLoading = LayoutLoadingBinding.bind(includeLoading);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvGeoItem;
      RecyclerView rvGeoItem = ViewBindings.findChildViewById(rootView, id);
      if (rvGeoItem == null) {
        break missingId;
      }

      id = R.id.tvActionBtn;
      TextView tvActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBtn == null) {
        break missingId;
      }

      // This second cast of rootView gives the same object already stored as flMapRootView.
      return new FragmentMapBinding((ConstraintLayout) rootView, clTopBar, editTextSearch,
          flMapRootView, binding_includeLoading, ivBack, ivClearText, ivClose, ivLocation, mapView,
          rvGeoItem, tvActionBtn);
    }
    // A missing map surface, for example, reads "Missing required view with ID:
    // ru.renneto.service122:id/mapView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
