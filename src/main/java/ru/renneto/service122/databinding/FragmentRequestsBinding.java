/*
 * Wraps the requests layout: a FrameLayout root with a list, an empty-list message and a
 * new-request control. inflate passes the inflated root to bind, which takes the root by cast and
 * then finds the three children by id in order. A holder is returned only when all three exist.
 * Otherwise it throws naming the first missing id.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class FragmentRequestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, shared with rootView and getRoot().
   */
  @NonNull
  public final FrameLayout flRequestsRootView;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final TextView tvEmptyListError;

  @NonNull
  public final TextView tvNewRequest;

  private FragmentRequestsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRequestsRootView, @NonNull RecyclerView rvRequests,
      @NonNull TextView tvEmptyListError, @NonNull TextView tvNewRequest) {
    this.rootView = rootView;
    this.flRequestsRootView = flRequestsRootView;
    this.rvRequests = rvRequests;
    this.tvEmptyListError = tvEmptyListError;
    this.tvNewRequest = tvNewRequest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any child is
      // looked up.
      FrameLayout flRequestsRootView = (FrameLayout) rootView;

      // Lookups run in the order rvRequests, tvEmptyListError, tvNewRequest; if the first two are
      // both absent, only rvRequests is reported.
      id = R.id.rvRequests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.tvEmptyListError;
      TextView tvEmptyListError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListError == null) {
        break missingId;
      }

      id = R.id.tvNewRequest;
      TextView tvNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRequest == null) {
        break missingId;
      }

      return new FragmentRequestsBinding((FrameLayout) rootView, flRequestsRootView, rvRequests,
          tvEmptyListError, tvNewRequest);
    }
    // Converts the failed id to its resource name, for example a message ending in
    // id/tvNewRequest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
