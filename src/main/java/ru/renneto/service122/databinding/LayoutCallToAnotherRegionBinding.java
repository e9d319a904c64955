/*
 * Gives typed access to the views of the call-to-another-region layout. inflate builds the view
 * tree from its layout resource and hands the root to bind. bind finds each required child by id
 * and returns a holder with all of them, or throws an exception naming the first id it could not
 * find. The root also serves as clCallToAnotherRegion, so both fields point at one
 * ConstraintLayout.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class LayoutCallToAnotherRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCallToAnotherRegion;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvCall;

  /**
   * Private, so a holder is only made by bind, after every required view has been found. The
   * fields are final and never change afterwards.
   */
  private LayoutCallToAnotherRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCallToAnotherRegion, @NonNull ImageView ivCall,
      @NonNull TextView tvCall) {
    this.rootView = rootView;
    this.clCallToAnotherRegion = clCallToAnotherRegion;
    this.ivCall = ivCall;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallToAnotherRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallToAnotherRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take the parent's layout params
    // without adding the view, which happens just below. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_call_to_another_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallToAnotherRegionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-id error. The same object is later passed both as
      // rootView and as clCallToAnotherRegion.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      return new LayoutCallToAnotherRegionBinding((ConstraintLayout) rootView, root, ivCall, tvCall);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if ivCall is absent the message names R.id.ivCall, and tvCall is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
