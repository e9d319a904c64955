/*
 * Holds typed references to the views of the app review layout, so callers don't have to look them
 * up again. inflate builds the view tree and passes it to bind. bind finds each required child by
 * ID and either returns a fully populated binding or throws, naming the first ID it could not
 * find. bind can also be called directly on a view that is already inflated.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class ActivityAppReviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as nsvAppReview.
   */
  private final NestedScrollView rootView;

  public final EditText etComment;

  public final ImageView ivApp;

  public final NestedScrollView nsvAppReview;

  public final RecyclerView rvStarsEfficiency;

  public final RecyclerView rvStarsService;

  public final TextView tvCancel;

  public final TextView tvSubmit;

  public final TextView tvTitleEfficiency;

  public final TextView tvTitleService;

  private ActivityAppReviewBinding(NestedScrollView rootView, EditText etComment,
      ImageView ivApp, NestedScrollView nsvAppReview,
      RecyclerView rvStarsEfficiency, RecyclerView rvStarsService,
      TextView tvCancel, TextView tvSubmit, TextView tvTitleEfficiency,
      TextView tvTitleService) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivApp = ivApp;
    this.nsvAppReview = nsvAppReview;
    this.rvStarsEfficiency = rvStarsEfficiency;
    this.rvStarsService = rvStarsService;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitleEfficiency = tvTitleEfficiency;
    this.tvTitleService = tvTitleService;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityAppReviewBinding inflate(LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the layout parameters declared on the root in
    // the layout file are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityAppReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root rather than parent, and
    // bind needs that root. Attaching is done by hand below, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppReviewBinding bind(View rootView) {
    // Set before each lookup. After a break, it still holds the ID of the view that was missing,
    // and the message below reports that ID.
    int id;
    missingId: {
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivApp;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      // This view is the root itself rather than a child, so no lookup is needed. A root of
      // another type throws ClassCastException here, not the missing-view error.
      NestedScrollView nsvAppReview = (NestedScrollView) rootView;

      id = R.id.rvStarsEfficiency;
      RecyclerView rvStarsEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (rvStarsEfficiency == null) {
        break missingId;
      }

      id = R.id.rvStarsService;
      RecyclerView rvStarsService = ViewBindings.findChildViewById(rootView, id);
      if (rvStarsService == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitleEfficiency;
      TextView tvTitleEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEfficiency == null) {
        break missingId;
      }

      id = R.id.tvTitleService;
      TextView tvTitleService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleService == null) {
        break missingId;
      }

      return new ActivityAppReviewBinding((NestedScrollView) rootView, etComment, ivApp,
          nsvAppReview, rvStarsEfficiency, rvStarsService, tvCancel, tvSubmit, tvTitleEfficiency,
          tvTitleService);
    }
    // Example: if tvSubmit is absent, id still holds R.id.tvSubmit and getResourceName gives a
    // name of the form package:id/tvSubmit; the lookups for the two title views never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
