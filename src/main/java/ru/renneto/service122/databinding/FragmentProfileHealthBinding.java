/*
 * Wraps the health-profile layout so callers reach its views through typed fields instead of
 * repeated id lookups. Callers either inflate the layout resource or bind an already-inflated
 * view, and both paths end in bind. bind looks up each required child by id in a fixed order and
 * builds the holder only when all of them exist, so every public field is non-null. If a child is
 * missing, it throws with the resource name of the first one it could not find.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renneto.service122.R;

/**
 * Immutable holder for one inflated tree, and it holds its views only as long as the caller keeps
 * the holder.
 */
public final class FragmentProfileHealthBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is the same object as
   * svProfileHealthRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four checkboxes are looked up first, in the order hearing, movement, seeing, speaking,
   * which decides whose name is reported when several views are missing.
   */
  @NonNull
  public final AppCompatCheckBox cbHearing;

  @NonNull
  public final AppCompatCheckBox cbMovement;

  @NonNull
  public final AppCompatCheckBox cbSeeing;

  @NonNull
  public final AppCompatCheckBox cbSpeaking;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final TextInputEditText etAllergicMed;

  @NonNull
  public final AppCompatAutoCompleteTextView etBloodType;

  @NonNull
  public final TextInputEditText etChronic;

  @NonNull
  public final TextInputEditText etOtherIssues;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChronicIllnesses;

  /**
   * Not found by id: bind stores the root itself here, so it and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout svProfileHealthRootView;

  @NonNull
  public final TextInputLayout tilAllergicMed;

  @NonNull
  public final TextInputLayout tilBloodLayout;

  @NonNull
  public final TextInputLayout tilChronicIllnesses;

  @NonNull
  public final TextInputLayout tilOtherIssues;

  @NonNull
  public final TextView tvActionBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopBarRightText;

  /**
   * Private, so only bind creates instances, and only after each lookup has returned non-null; the
   * constructor itself does no checks.
   */
  private FragmentProfileHealthBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbHearing, @NonNull AppCompatCheckBox cbMovement,
      @NonNull AppCompatCheckBox cbSeeing, @NonNull AppCompatCheckBox cbSpeaking,
      @NonNull ConstraintLayout clTopBar, @NonNull TextInputEditText etAllergicMed,
      @NonNull AppCompatAutoCompleteTextView etBloodType, @NonNull TextInputEditText etChronic,
      @NonNull TextInputEditText etOtherIssues, @NonNull ImageView ivBack,
      @NonNull LinearLayout llChronicIllnesses, @NonNull LinearLayout svProfileHealthRootView,
      @NonNull TextInputLayout tilAllergicMed, @NonNull TextInputLayout tilBloodLayout,
      @NonNull TextInputLayout tilChronicIllnesses, @NonNull TextInputLayout tilOtherIssues,
      @NonNull TextView tvActionBtn, @NonNull TextView tvTitle,
      @NonNull TextView tvTopBarRightText) {
    this.rootView = rootView;
    this.cbHearing = cbHearing;
    this.cbMovement = cbMovement;
    this.cbSeeing = cbSeeing;
    this.cbSpeaking = cbSpeaking;
    this.clTopBar = clTopBar;
    this.etAllergicMed = etAllergicMed;
    this.etBloodType = etBloodType;
    this.etChronic = etChronic;
    this.etOtherIssues = etOtherIssues;
    this.ivBack = ivBack;
    this.llChronicIllnesses = llChronicIllnesses;
    this.svProfileHealthRootView = svProfileHealthRootView;
    this.tilAllergicMed = tilAllergicMed;
    this.tilBloodLayout = tilBloodLayout;
    this.tilChronicIllnesses = tilChronicIllnesses;
    this.tilOtherIssues = tilOtherIssues;
    this.tvActionBtn = tvActionBtn;
    this.tvTitle = tvTitle;
    this.tvTopBarRightText = tvTopBarRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentProfileHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile_health, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one a fragment received in
   * onViewCreated.
   */
  @NonNull
  public static FragmentProfileHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.cbHearing;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // carries the id; its result is cast unchecked to the declared type.
      AppCompatCheckBox cbHearing = ViewBindings.findChildViewById(rootView, id);
      if (cbHearing == null) {
        break missingId;
      }

      id = R.id.cbMovement;
      AppCompatCheckBox cbMovement = ViewBindings.findChildViewById(rootView, id);
      if (cbMovement == null) {
        break missingId;
      }

      id = R.id.cbSeeing;
      AppCompatCheckBox cbSeeing = ViewBindings.findChildViewById(rootView, id);
      if (cbSeeing == null) {
        break missingId;
      }

      id = R.id.cbSpeaking;
      AppCompatCheckBox cbSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (cbSpeaking == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etAllergicMed;
      TextInputEditText etAllergicMed = ViewBindings.findChildViewById(rootView, id);
      if (etAllergicMed == null) {
        break missingId;
      }

      id = R.id.etBloodType;
      AppCompatAutoCompleteTextView etBloodType = ViewBindings.findChildViewById(rootView, id);
      if (etBloodType == null) {
        break missingId;
      }

      id = R.id.etChronic;
      TextInputEditText etChronic = ViewBindings.findChildViewById(rootView, id);
      if (etChronic == null) {
        break missingId;
      }

      id = R.id.etOtherIssues;
      TextInputEditText etOtherIssues = ViewBindings.findChildViewById(rootView, id);
      if (etOtherIssues == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llChronicIllnesses;
      LinearLayout llChronicIllnesses = ViewBindings.findChildViewById(rootView, id);
      if (llChronicIllnesses == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup; a root that is not a LinearLayout throws
      // ClassCastException here, after the eleven lookups above have succeeded.
      LinearLayout svProfileHealthRootView = (LinearLayout) rootView;

      id = R.id.tilAllergicMed;
      TextInputLayout tilAllergicMed = ViewBindings.findChildViewById(rootView, id);
      if (tilAllergicMed == null) {
        break missingId;
      }

      id = R.id.tilBloodLayout;
      TextInputLayout tilBloodLayout = ViewBindings.findChildViewById(rootView, id);
      if (tilBloodLayout == null) {
        break missingId;
      }

      id = R.id.tilChronicIllnesses;
      TextInputLayout tilChronicIllnesses = ViewBindings.findChildViewById(rootView, id);
      if (tilChronicIllnesses == null) {
        break missingId;
      }

      id = R.id.tilOtherIssues;
      TextInputLayout tilOtherIssues = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherIssues == null) {
        break missingId;
      }

      id = R.id.tvActionBtn;
      TextView tvActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopBarRightText;
      TextView tvTopBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarRightText == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups returned views; rootView is cast again for
      // the private root field.
      return new FragmentProfileHealthBinding((LinearLayout) rootView, cbHearing, cbMovement,
          cbSeeing, cbSpeaking, clTopBar, etAllergicMed, etBloodType, etChronic, etOtherIssues,
          ivBack, llChronicIllnesses, svProfileHealthRootView, tilAllergicMed, tilBloodLayout,
          tilChronicIllnesses, tilOtherIssues, tvActionBtn, tvTitle, tvTopBarRightText);
    }
    // getResourceName yields the package:type/entry form, so a layout lacking etChronic fails with
    // a message ending in id/etChronic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
