/*
 * Wraps the incident list screen layout, rooted in a ConstraintLayout, as typed references to its
 * views plus a nested LayoutIncidentsEmptyBinding for an included block. inflate builds the tree
 * and passes its root to bind. bind looks up each child by id in field order and binds the
 * included block through its own bind method. It constructs the instance only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class FragmentIncidentListBinding implements ViewBinding {
  /**
   * Same object as flNewRequestRootView; bind supplies the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout flNewRequestRootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested binding rooted at the view found under R.id.layoutIncidentsEmpty.
   */
  @NonNull
  public final LayoutIncidentsEmptyBinding layoutIncidentsEmpty;

  @NonNull
  public final RecyclerView rvIncidentCard;

  @NonNull
  public final TextView tvActionBtn;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind once all lookups have succeeded.
   */
  private FragmentIncidentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull ConstraintLayout flNewRequestRootView,
      @NonNull ImageView ivBack, @NonNull LayoutIncidentsEmptyBinding layoutIncidentsEmpty,
      @NonNull RecyclerView rvIncidentCard, @NonNull TextView tvActionBtn,
      @NonNull TextView tvRegion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.flNewRequestRootView = flNewRequestRootView;
    this.ivBack = ivBack;
    this.layoutIncidentsEmpty = layoutIncidentsEmpty;
    this.rvIncidentCard = rvIncidentCard;
    this.tvActionBtn = tvActionBtn;
    this.tvRegion = tvRegion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root that bind needs; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_incident_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      // Runs only after clTopBar is found; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout flNewRequestRootView = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutIncidentsEmpty;
      View layoutIncidentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncidentsEmpty == null) {
        break missingId;
      }
      // If the nested bind throws, rvIncidentCard and the later views are never checked.
      LayoutIncidentsEmptyBinding binding_layoutIncidentsEmpty = LayoutIncidentsEmptyBinding.bind(layoutIncidentsEmpty);

      id = R.id.rvIncidentCard;
      RecyclerView rvIncidentCard = ViewBindings.findChildViewById(rootView, id);
      if (rvIncidentCard == null) {
        break missingId;
      }

      id = R.id.tvActionBtn;
      TextView tvActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBtn == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentIncidentListBinding((ConstraintLayout) rootView, clTopBar,
          flNewRequestRootView, ivBack, binding_layoutIncidentsEmpty, rvIncidentCard, tvActionBtn,
          tvRegion, tvTitle);
    }
    // With rvIncidentCard missing, id still holds R.id.rvIncidentCard, so the message names it
    // even if tvRegion is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
