/*
 * Binds the item_route layout, whose ConstraintLayout root holds action controls, start and finish
 * images and texts, a group-size pair and a RecyclerView, each exposed as a final field. Inflation
 * and direct binding both go through bind. Bind resolves thirteen children by id in a fixed order
 * and takes clRouteItemRootView from the root itself. The first absent child stops the search and
 * raises NullPointerException naming its id.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class ItemRouteBinding implements ViewBinding {
  /**
   * The same object as clRouteItemRootView; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRouteAction;

  /**
   * Holds the root itself rather than a child, so bind fills it by cast.
   */
  @NonNull
  public final ConstraintLayout clRouteItemRootView;

  @NonNull
  public final ImageButton ibRouteAction;

  @NonNull
  public final ImageView ivGroupSize;

  @NonNull
  public final ImageView ivRouteFinish;

  @NonNull
  public final ImageView ivRouteStart;

  /**
   * Only located by id; bind sets no adapter or layout manager on it, so it shows no rows until a
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView rvRouteDots;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvFinishDateTime;

  @NonNull
  public final TextView tvFinishLocation;

  @NonNull
  public final TextView tvGroupSize;

  @NonNull
  public final TextView tvRouteStatus;

  @NonNull
  public final TextView tvStartDateTime;

  @NonNull
  public final TextView tvStartLocation;

  /**
   * Private; only bind calls it, after every lookup has produced a non-null view.
   */
  private ItemRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRouteAction, @NonNull ConstraintLayout clRouteItemRootView,
      @NonNull ImageButton ibRouteAction, @NonNull ImageView ivGroupSize,
      @NonNull ImageView ivRouteFinish, @NonNull ImageView ivRouteStart,
      @NonNull RecyclerView rvRouteDots, @NonNull TextView tvActionTitle,
      @NonNull TextView tvFinishDateTime, @NonNull TextView tvFinishLocation,
      @NonNull TextView tvGroupSize, @NonNull TextView tvRouteStatus,
      @NonNull TextView tvStartDateTime, @NonNull TextView tvStartLocation) {
    this.rootView = rootView;
    this.clRouteAction = clRouteAction;
    this.clRouteItemRootView = clRouteItemRootView;
    this.ibRouteAction = ibRouteAction;
    this.ivGroupSize = ivGroupSize;
    this.ivRouteFinish = ivRouteFinish;
    this.ivRouteStart = ivRouteStart;
    this.rvRouteDots = rvRouteDots;
    this.tvActionTitle = tvActionTitle;
    this.tvFinishDateTime = tvFinishDateTime;
    this.tvFinishLocation = tvFinishLocation;
    this.tvGroupSize = tvGroupSize;
    this.tvRouteStatus = tvRouteStatus;
    this.tvStartDateTime = tvStartDateTime;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and without a parent, so the root carries no layout params taken from a
   * parent.
   */
  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and attaches by hand, so the returned
   * root is always the item view; attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was
    // missing.
    missingId: {
      id = R.id.clRouteAction;
      ConstraintLayout clRouteAction = ViewBindings.findChildViewById(rootView, id);
      if (clRouteAction == null) {
        break missingId;
      }

      // Between the clRouteAction and ibRouteAction lookups the root is cast in place; a root that
      // is not a ConstraintLayout throws ClassCastException here, after clRouteAction was already
      // found.
      ConstraintLayout clRouteItemRootView = (ConstraintLayout) rootView;

      id = R.id.ibRouteAction;
      ImageButton ibRouteAction = ViewBindings.findChildViewById(rootView, id);
      if (ibRouteAction == null) {
        break missingId;
      }

      id = R.id.ivGroupSize;
      ImageView ivGroupSize = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupSize == null) {
        break missingId;
      }

      id = R.id.ivRouteFinish;
      ImageView ivRouteFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteFinish == null) {
        break missingId;
      }

      id = R.id.ivRouteStart;
      ImageView ivRouteStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteStart == null) {
        break missingId;
      }

      id = R.id.rvRouteDots;
      RecyclerView rvRouteDots = ViewBindings.findChildViewById(rootView, id);
      if (rvRouteDots == null) {
        break missingId;
      }

      id = R.id.tvActionTitle;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tvFinishDateTime;
      TextView tvFinishDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDateTime == null) {
        break missingId;
      }

      id = R.id.tvFinishLocation;
      TextView tvFinishLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishLocation == null) {
        break missingId;
      }

      id = R.id.tvGroupSize;
      TextView tvGroupSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSize == null) {
        break missingId;
      }

      id = R.id.tvRouteStatus;
      TextView tvRouteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatus == null) {
        break missingId;
      }

      id = R.id.tvStartDateTime;
      TextView tvStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTime == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is cast again, yielding the same
      // object already held in clRouteItemRootView.
      return new ItemRouteBinding((ConstraintLayout) rootView, clRouteAction, clRouteItemRootView,
          ibRouteAction, ivGroupSize, ivRouteFinish, ivRouteStart, rvRouteDots, tvActionTitle,
          tvFinishDateTime, tvFinishLocation, tvGroupSize, tvRouteStatus, tvStartDateTime,
          tvStartLocation);
    }
    // If every view up to tvGroupSize exists but tvRouteStatus does not, id is R.id.tvRouteStatus,
    // and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
