/*
 * Gives typed access to the emergency contacts section layout. That section has a header with an
 * icon, title and expand arrow, a container for the contact list, an add-contact button, and
 * exactly three contact rows. inflate builds the view tree from its layout resource and passes the
 * root to bind. bind looks up the plain views directly. It finds each contact row as a View and
 * binds it through LayoutEmergencyContactItemBinding.bind, so a complete holder carries three
 * nested row holders. Any missing view ends in a NullPointerException, thrown either here or by
 * the nested bind.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class LayoutEmergencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddContact;

  @NonNull
  public final ConstraintLayout cvEmergency;

  /**
   * A nested holder rather than a View. Its fields reach the row's own views, and its getRoot
   * returns the row's root.
   */
  @NonNull
  public final LayoutEmergencyContactItemBinding firstContact;

  @NonNull
  public final ImageView ivEmergency;

  @NonNull
  public final ImageView ivEmergencyExpandArrow;

  /**
   * Found below the root by id. It is a separate LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LayoutEmergencyContactItemBinding secondContact;

  @NonNull
  public final LayoutEmergencyContactItemBinding thirdContact;

  @NonNull
  public final TextView tvEmergency;

  private LayoutEmergencyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddContact, @NonNull ConstraintLayout cvEmergency,
      @NonNull LayoutEmergencyContactItemBinding firstContact, @NonNull ImageView ivEmergency,
      @NonNull ImageView ivEmergencyExpandArrow, @NonNull LinearLayout llContacts,
      @NonNull LayoutEmergencyContactItemBinding secondContact,
      @NonNull LayoutEmergencyContactItemBinding thirdContact, @NonNull TextView tvEmergency) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.cvEmergency = cvEmergency;
    this.firstContact = firstContact;
    this.ivEmergency = ivEmergency;
    this.ivEmergencyExpandArrow = ivEmergencyExpandArrow;
    this.llContacts = llContacts;
    this.secondContact = secondContact;
    this.thirdContact = thirdContact;
    this.tvEmergency = tvEmergency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and is added to separately. attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The resource id is btn_add_contact while the field is btnAddContact. The exception message
      // reports the resource name.
      id = R.id.btn_add_contact;
      AppCompatButton btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.cvEmergency;
      ConstraintLayout cvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (cvEmergency == null) {
        break missingId;
      }

      id = R.id.first_contact;
      // Fetched as a plain View because only its presence is checked here. Its class is checked by
      // the nested bind, which casts it to ConstraintLayout.
      View firstContact = ViewBindings.findChildViewById(rootView, id);
      if (firstContact == null) {
        break missingId;
      }
      // The nested bind looks up the row's own children and throws its own NullPointerException
      // naming the inner id, such as R.id.tvProfileEmergencyPhone, without saying which contact
      // slot failed. It runs before ivEmergency is looked up, so a broken first row is reported
      // ahead of any later missing header view.
      LayoutEmergencyContactItemBinding binding_firstContact = LayoutEmergencyContactItemBinding.bind(firstContact);

      id = R.id.ivEmergency;
      ImageView ivEmergency = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergency == null) {
        break missingId;
      }

      id = R.id.ivEmergencyExpandArrow;
      ImageView ivEmergencyExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergencyExpandArrow == null) {
        break missingId;
      }

      id = R.id.ll_contacts;
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.second_contact;
      View secondContact = ViewBindings.findChildViewById(rootView, id);
      if (secondContact == null) {
        break missingId;
      }
      LayoutEmergencyContactItemBinding binding_secondContact = LayoutEmergencyContactItemBinding.bind(secondContact);

      id = R.id.third_contact;
      View thirdContact = ViewBindings.findChildViewById(rootView, id);
      if (thirdContact == null) {
        break missingId;
      }
      LayoutEmergencyContactItemBinding binding_thirdContact = LayoutEmergencyContactItemBinding.bind(thirdContact);

      id = R.id.tvEmergency;
      TextView tvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergency == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup and all three nested binds have
      // succeeded.
      return new LayoutEmergencyBinding((LinearLayout) rootView, btnAddContact, cvEmergency,
          binding_firstContact, ivEmergency, ivEmergencyExpandArrow, llContacts,
          binding_secondContact, binding_thirdContact, tvEmergency);
    }
    // id is the last id set before the break. A failure thrown inside a nested row bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
