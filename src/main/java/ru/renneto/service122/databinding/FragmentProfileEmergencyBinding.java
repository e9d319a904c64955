/*
 * Holds typed references to the profile emergency-contact form: three text inputs in their
 * TextInputLayout containers, a top bar with back icon and title, and a save TextView. inflate
 * builds R.layout.fragment_profile_emergency and passes its root to bind. bind finds eleven views
 * by id and gives them to the private constructor. A missing id raises a NullPointerException
 * naming it. svProfileEmergencyRootView is not looked up; it is the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renneto.service122.R;

public final class FragmentProfileEmergencyBinding implements ViewBinding {
  /**
   * The root view as given to bind. getRoot exposes it, and it must be a LinearLayout for bind's
   * casts to work.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final TextInputEditText etEmergencyPhone;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etRelation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmergency;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout svProfileEmergencyRootView;

  @NonNull
  public final TextInputLayout tilEmergencyPhone;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilRelation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all references already checked for null.
   */
  private FragmentProfileEmergencyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull TextInputEditText etEmergencyPhone,
      @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etRelation,
      @NonNull ImageView ivBack, @NonNull LinearLayout llEmergency,
      @NonNull LinearLayout svProfileEmergencyRootView,
      @NonNull TextInputLayout tilEmergencyPhone, @NonNull TextInputLayout tilFullName,
      @NonNull TextInputLayout tilRelation, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.etEmergencyPhone = etEmergencyPhone;
    this.etFullName = etFullName;
    this.etRelation = etRelation;
    this.ivBack = ivBack;
    this.llEmergency = llEmergency;
    this.svProfileEmergencyRootView = svProfileEmergencyRootView;
    this.tilEmergencyPhone = tilEmergencyPhone;
    this.tilFullName = tilFullName;
    this.tilRelation = tilRelation;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, and passing parent still lets
    // the root get layout params from it.
    View root = inflater.inflate(R.layout.fragment_profile_emergency, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEmergencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before searching, so a break reports the first view not found. For
    // example, if only tvSave is missing, id is R.id.tvSave and only the tvTitle lookup is
    // skipped.
    missingId: {
      id = R.id.clTopBar;
      // findChildViewById returns null when no descendant has the id. If a view is found but has
      // another class, the assignment throws ClassCastException instead.
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etEmergencyPhone;
      TextInputEditText etEmergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etRelation;
      TextInputEditText etRelation = ViewBindings.findChildViewById(rootView, id);
      if (etRelation == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llEmergency;
      LinearLayout llEmergency = ViewBindings.findChildViewById(rootView, id);
      if (llEmergency == null) {
        break missingId;
      }

      // No break can happen here; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout svProfileEmergencyRootView = (LinearLayout) rootView;

      id = R.id.tilEmergencyPhone;
      TextInputLayout tilEmergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilRelation;
      TextInputLayout tilRelation = ViewBindings.findChildViewById(rootView, id);
      if (tilRelation == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root goes in twice, as rootView and as
      // svProfileEmergencyRootView.
      return new FragmentProfileEmergencyBinding((LinearLayout) rootView, clTopBar,
          etEmergencyPhone, etFullName, etRelation, ivBack, llEmergency,
          svProfileEmergencyRootView, tilEmergencyPhone, tilFullName, tilRelation, tvSave, tvTitle);
    }
    // Converts the id to its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops a layout lacking a required view at bind time, so the caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
