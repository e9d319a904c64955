/*
 * Binds the bottom_fragment_call_to_another_region layout, whose root is a FrameLayout. inflate
 * creates the tree and passes the root to bind. bind finds six descendants by id, uses the root
 * itself as flHelpRootView, and builds the binding through the private constructor. Any missing id
 * stops bind with a NullPointerException naming that id, so a returned binding has all seven
 * public fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renneto.service122.R;

public final class BottomFragmentCallToAnotherRegionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Looked up on its own, apart from tilSearchRegion, so the edit text is reached directly and not
   * through its TextInputLayout.
   */
  @NonNull
  public final TextInputEditText etSearchRegion;

  /**
   * Filled from the root by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout flHelpRootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The binding gives this RecyclerView no adapter or layout manager; it only exposes the view.
   */
  @NonNull
  public final RecyclerView rvRegions;

  @NonNull
  public final TextInputLayout tilSearchRegion;

  @NonNull
  public final TextView tvTitle;

  private BottomFragmentCallToAnotherRegionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull TextInputEditText etSearchRegion,
      @NonNull FrameLayout flHelpRootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRegions, @NonNull TextInputLayout tilSearchRegion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.etSearchRegion = etSearchRegion;
    this.flHelpRootView = flHelpRootView;
    this.ivClose = ivClose;
    this.rvRegions = rvRegions;
    this.tilSearchRegion = tilSearchRegion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentCallToAnotherRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentCallToAnotherRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind gets the FrameLayout root even when attachToParent
    // is true; a true value needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_fragment_call_to_another_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentCallToAnotherRegionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id in "id".
    int id;
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etSearchRegion;
      TextInputEditText etSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (etSearchRegion == null) {
        break missingId;
      }

      // Cast between the lookups of etSearchRegion and ivClose: with clTopBar and etSearchRegion
      // present and a root that is not a FrameLayout, bind fails here with ClassCastException
      // before ivClose is checked.
      FrameLayout flHelpRootView = (FrameLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvRegions;
      RecyclerView rvRegions = ViewBindings.findChildViewById(rootView, id);
      if (rvRegions == null) {
        break missingId;
      }

      id = R.id.tilSearchRegion;
      TextInputLayout tilSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchRegion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root is cast again for the private
      // root field.
      return new BottomFragmentCallToAnotherRegionBinding((FrameLayout) rootView, clTopBar,
          etSearchRegion, flHelpRootView, ivClose, rvRegions, tilSearchRegion, tvTitle);
    }
    // The message names the first absent id in package:id/name form, so at most one missing view
    // is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
