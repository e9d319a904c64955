/*
 * Binds the item_incident layout, whose ConstraintLayout root also serves as clIncident, plus the
 * ivIncident and tvIncident children. bind casts the root for clIncident, looks up the two
 * children, and returns the binding. If a child is missing, it throws naming the first missing id.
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

public final class ItemIncidentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clIncident;

  @NonNull
  public final ImageView ivIncident;

  @NonNull
  public final TextView tvIncident;

  private ItemIncidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIncident, @NonNull ImageView ivIncident,
      @NonNull TextView tvIncident) {
    this.rootView = rootView;
    this.clIncident = clIncident;
    this.ivIncident = ivIncident;
    this.tvIncident = tvIncident;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncidentBinding bind(@NonNull View rootView) {
    // Assigned only before the child lookups; the root cast needs no id because the root cannot be
    // missing.
    int id;
    missingId: {
      // Done first and outside any null check, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup runs.
      ConstraintLayout clIncident = (ConstraintLayout) rootView;

      id = R.id.ivIncident;
      ImageView ivIncident = ViewBindings.findChildViewById(rootView, id);
      if (ivIncident == null) {
        break missingId;
      }

      id = R.id.tvIncident;
      TextView tvIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvIncident == null) {
        break missingId;
      }

      return new ItemIncidentBinding((ConstraintLayout) rootView, clIncident, ivIncident,
          tvIncident);
    }
    // Example: when tvIncident is missing, ivIncident was found first and id holds
    // R.id.tvIncident, which getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
