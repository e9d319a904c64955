/*
 * Holds typed references to the views of the fragment_tourism layout so callers need no
 * findViewById calls. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each required child by id and wraps the included loading layout
 * in its own binding. It then passes everything to the private constructor. bind either returns a
 * binding with every field set or throws, so a binding never holds a null view, and the root
 * FrameLayout also serves as flTourismRootView.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class FragmentTourismBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind also stores this same object in flTourismRootView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoutesPreview;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final FrameLayout flTourismRootView;

  /**
   * A typed binding for the included loading layout, built in bind from the include's root view
   * rather than kept as a raw View.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSafeRoad;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final SwipeRefreshLayout srlTourism;

  @NonNull
  public final TextView tvActionBtn;

  @NonNull
  public final TextView tvSafeRoadDescription;

  @NonNull
  public final TextView tvSafeRoadTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentTourismBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoutesPreview, @NonNull ConstraintLayout clTopBar,
      @NonNull FrameLayout flTourismRootView, @NonNull LayoutLoadingBinding includeLoading,
      @NonNull ImageView ivBack, @NonNull ImageView ivSafeRoad, @NonNull RecyclerView rvRoutes,
      @NonNull SwipeRefreshLayout srlTourism, @NonNull TextView tvActionBtn,
      @NonNull TextView tvSafeRoadDescription, @NonNull TextView tvSafeRoadTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoutesPreview = clRoutesPreview;
    this.clTopBar = clTopBar;
    this.flTourismRootView = flTourismRootView;
    this.includeLoading = includeLoading;
    this.ivBack = ivBack;
    this.ivSafeRoad = ivSafeRoad;
    this.rvRoutes = rvRoutes;
    this.srlTourism = srlTourism;
    this.tvActionBtn = tvActionBtn;
    this.tvSafeRoadDescription = tvSafeRoadDescription;
    this.tvSafeRoadTitle = tvSafeRoadTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourismBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs for its cast and
    // lookups. The parent still resolves the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_tourism, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourismBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when one fails the code after the labeled block can name the
    // exact missing view.
    int id;
    // Any null lookup breaks out to the throw below; leaving this block any other way means
    // returning a complete binding.
    missingId: {
      id = R.id.clRoutesPreview;
      ConstraintLayout clRoutesPreview = ViewBindings.findChildViewById(rootView, id);
      if (clRoutesPreview == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      // The layout root itself fills the flTourismRootView role, so it is cast rather than
      // searched for among children. A root that is not a FrameLayout throws ClassCastException
      // here, after the two lookups above.
      FrameLayout flTourismRootView = (FrameLayout) rootView;

      id = R.id.includeLoading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLoading = LayoutLoadingBinding.bind(includeLoading);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSafeRoad;
      ImageView ivSafeRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeRoad == null) {
        break missingId;
      }

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.srlTourism;
      SwipeRefreshLayout srlTourism = ViewBindings.findChildViewById(rootView, id);
      if (srlTourism == null) {
        break missingId;
      }

      id = R.id.tvActionBtn;
      TextView tvActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBtn == null) {
        break missingId;
      }

      id = R.id.tvSafeRoadDescription;
      TextView tvSafeRoadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeRoadDescription == null) {
        break missingId;
      }

      id = R.id.tvSafeRoadTitle;
      TextView tvSafeRoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeRoadTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTourismBinding((FrameLayout) rootView, clRoutesPreview, clTopBar,
          flTourismRootView, binding_includeLoading, ivBack, ivSafeRoad, rvRoutes, srlTourism,
          tvActionBtn, tvSafeRoadDescription, tvSafeRoadTitle, tvTitle);
    }
    // Example: if rvRoutes is absent, id still holds R.id.rvRoutes here, and getResourceName
    // expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
