/*
 * Gives typed access to the item_incident_card layout: its ConstraintLayout root, also exposed as
 * clIncidentCard, and five required TextViews. inflate builds the tree and hands the root to bind.
 * bind casts the root, then looks up tvIncidentDateTime, tvIncidentLastText, tvIncidentStatus,
 * tvIncidentTypes and tvNotReadCount in that order. It either returns a binding whose fields are
 * all set or throws naming the first missing id.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class ItemIncidentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout clIncidentCard;

  @NonNull
  public final TextView tvIncidentDateTime;

  @NonNull
  public final TextView tvIncidentLastText;

  @NonNull
  public final TextView tvIncidentStatus;

  @NonNull
  public final TextView tvIncidentTypes;

  /**
   * Looked up last, so its absence is reported only when all the other TextViews exist.
   */
  @NonNull
  public final TextView tvNotReadCount;

  private ItemIncidentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIncidentCard, @NonNull TextView tvIncidentDateTime,
      @NonNull TextView tvIncidentLastText, @NonNull TextView tvIncidentStatus,
      @NonNull TextView tvIncidentTypes, @NonNull TextView tvNotReadCount) {
    this.rootView = rootView;
    this.clIncidentCard = clIncidentCard;
    this.tvIncidentDateTime = tvIncidentDateTime;
    this.tvIncidentLastText = tvIncidentLastText;
    this.tvIncidentStatus = tvIncidentStatus;
    this.tvIncidentTypes = tvIncidentTypes;
    this.tvNotReadCount = tvNotReadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncidentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncidentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_incident_card, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncidentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type fails with ClassCastException even when every
      // child exists.
      ConstraintLayout clIncidentCard = (ConstraintLayout) rootView;

      // Each id assignment precedes its lookup, so a break leaves id naming the missing view.
      id = R.id.tvIncidentDateTime;
      TextView tvIncidentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentDateTime == null) {
        break missingId;
      }

      id = R.id.tvIncidentLastText;
      TextView tvIncidentLastText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentLastText == null) {
        break missingId;
      }

      id = R.id.tvIncidentStatus;
      TextView tvIncidentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentStatus == null) {
        break missingId;
      }

      id = R.id.tvIncidentTypes;
      TextView tvIncidentTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentTypes == null) {
        break missingId;
      }

      id = R.id.tvNotReadCount;
      TextView tvNotReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReadCount == null) {
        break missingId;
      }

      return new ItemIncidentCardBinding((ConstraintLayout) rootView, clIncidentCard,
          tvIncidentDateTime, tvIncidentLastText, tvIncidentStatus, tvIncidentTypes,
          tvNotReadCount);
    }
    // Example: if tvIncidentStatus is absent, the date-time and last-text views were found and id
    // is R.id.tvIncidentStatus. The message is then the fixed prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
