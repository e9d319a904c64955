/*
 * Gives typed access to one emergency contact row. The row has a delete button, an edit button,
 * and title and value TextViews for three fields: FIO, phone and Who. inflate builds the row from
 * its layout resource and passes the root to bind. bind finds the children by id and builds the
 * holder. LayoutEmergencyBinding also calls bind directly on each of its three contact row views,
 * so any change to the required ids here affects that section too. A missing view ends in a
 * NullPointerException naming its id.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class LayoutEmergencyContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatImageButton, while the edit control below is an AppCompatButton. The typed
   * locals in bind cast to these exact classes.
   */
  @NonNull
  public final AppCompatImageButton ivEmergencyDelete;

  @NonNull
  public final AppCompatButton ivEmergencyEdit;

  /**
   * Not looked up by id. bind sets it to the root itself, so it is the same object as rootView and
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout llEmergencyAdditionalInfo;

  @NonNull
  public final TextView tvProfileEmergencyFIO;

  @NonNull
  public final TextView tvProfileEmergencyFIOTitle;

  @NonNull
  public final TextView tvProfileEmergencyPhone;

  @NonNull
  public final TextView tvProfileEmergencyPhoneTitle;

  @NonNull
  public final TextView tvProfileEmergencyWho;

  @NonNull
  public final TextView tvProfileEmergencyWhoTitle;

  /**
   * Six of the arguments are TextViews passed by position. Two swapped arguments would still
   * compile, so keep this order in step with the argument list in bind.
   */
  private LayoutEmergencyContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivEmergencyDelete, @NonNull AppCompatButton ivEmergencyEdit,
      @NonNull ConstraintLayout llEmergencyAdditionalInfo,
      @NonNull TextView tvProfileEmergencyFIO, @NonNull TextView tvProfileEmergencyFIOTitle,
      @NonNull TextView tvProfileEmergencyPhone,
      @NonNull TextView tvProfileEmergencyPhoneTitle, @NonNull TextView tvProfileEmergencyWho,
      @NonNull TextView tvProfileEmergencyWhoTitle) {
    this.rootView = rootView;
    this.ivEmergencyDelete = ivEmergencyDelete;
    this.ivEmergencyEdit = ivEmergencyEdit;
    this.llEmergencyAdditionalInfo = llEmergencyAdditionalInfo;
    this.tvProfileEmergencyFIO = tvProfileEmergencyFIO;
    this.tvProfileEmergencyFIOTitle = tvProfileEmergencyFIOTitle;
    this.tvProfileEmergencyPhone = tvProfileEmergencyPhone;
    this.tvProfileEmergencyPhoneTitle = tvProfileEmergencyPhoneTitle;
    this.tvProfileEmergencyWho = tvProfileEmergencyWho;
    this.tvProfileEmergencyWhoTitle = tvProfileEmergencyWhoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The row is added separately when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_emergency_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyContactItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both buttons are absent, only
      // ivEmergencyDelete is named.
      id = R.id.ivEmergencyDelete;
      AppCompatImageButton ivEmergencyDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergencyDelete == null) {
        break missingId;
      }

      id = R.id.ivEmergencyEdit;
      AppCompatButton ivEmergencyEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergencyEdit == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a ConstraintLayout throws a
      // ClassCastException only after both buttons have been found, and before any TextView is
      // checked. When called from LayoutEmergencyBinding, the root is the contact row view passed
      // in there.
      ConstraintLayout llEmergencyAdditionalInfo = (ConstraintLayout) rootView;

      // The three fields are each looked up as a value then a title view. A missing title is only
      // reported once its value view has been found.
      id = R.id.tvProfileEmergencyFIO;
      TextView tvProfileEmergencyFIO = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmergencyFIO == null) {
        break missingId;
      }

      id = R.id.tvProfileEmergencyFIOTitle;
      TextView tvProfileEmergencyFIOTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmergencyFIOTitle == null) {
        break missingId;
      }

      id = R.id.tvProfileEmergencyPhone;
      TextView tvProfileEmergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.tvProfileEmergencyPhoneTitle;
      TextView tvProfileEmergencyPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmergencyPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvProfileEmergencyWho;
      TextView tvProfileEmergencyWho = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmergencyWho == null) {
        break missingId;
      }

      id = R.id.tvProfileEmergencyWhoTitle;
      TextView tvProfileEmergencyWhoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmergencyWhoTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside llEmergencyAdditionalInfo. Both arguments
      // end up holding the same ConstraintLayout.
      return new LayoutEmergencyContactItemBinding((ConstraintLayout) rootView, ivEmergencyDelete,
          ivEmergencyEdit, llEmergencyAdditionalInfo, tvProfileEmergencyFIO,
          tvProfileEmergencyFIOTitle, tvProfileEmergencyPhone, tvProfileEmergencyPhoneTitle,
          tvProfileEmergencyWho, tvProfileEmergencyWhoTitle);
    }
    // id names the first missing lookup. For example, if tvProfileEmergencyWho is absent, the
    // message names it and tvProfileEmergencyWhoTitle is never checked. When reached from
    // LayoutEmergencyBinding, the exception propagates through that bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
