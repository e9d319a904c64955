/*
 * Binds the layout_health layout into one object whose final fields hold its child views, so
 * callers reach each view through a field instead of repeated lookups. Both inflate methods build
 * the view tree and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind looks
 * up each required id in a fixed order. It then either builds the binding with every view found or
 * throws, naming the first id it could not find. The private constructor sets every field once,
 * and no field changes afterwards.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null once an instance exists.
 */
public final class LayoutHealthBinding implements ViewBinding {
  /**
   * The layout's top-level view is private and reached through getRoot. It is typed LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cvHealth;

  @NonNull
  public final ImageView ivHealth;

  /**
   * The lookup result is cast to ImageButton, so a view of another type under R.id.ivHealthEdit
   * makes bind fail with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageButton ivHealthEdit;

  @NonNull
  public final ImageView ivHealthExpandArrow;

  @NonNull
  public final LinearLayout llHealthAdditionalInfo;

  @NonNull
  public final TextView tvAllergicTitle;

  @NonNull
  public final TextView tvAllergicValue;

  @NonNull
  public final TextView tvBloodTitle;

  @NonNull
  public final TextView tvBloodValue;

  @NonNull
  public final TextView tvChronicTitle;

  @NonNull
  public final TextView tvChronicValue;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHearingIssues;

  @NonNull
  public final TextView tvHearingIssuesValue;

  @NonNull
  public final TextView tvMovementIssues;

  @NonNull
  public final TextView tvMovementIssuesValue;

  @NonNull
  public final TextView tvOtherIssues;

  @NonNull
  public final TextView tvOtherIssuesValue;

  @NonNull
  public final TextView tvSeeingIssues;

  @NonNull
  public final TextView tvSeeingIssuesValue;

  @NonNull
  public final TextView tvSpeakingIssues;

  @NonNull
  public final TextView tvSpeakingIssuesValue;

  /**
   * Only stores the views and does no lookup or checking, so it relies on bind having found every
   * one first.
   */
  private LayoutHealthBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cvHealth,
      @NonNull ImageView ivHealth, @NonNull ImageButton ivHealthEdit,
      @NonNull ImageView ivHealthExpandArrow, @NonNull LinearLayout llHealthAdditionalInfo,
      @NonNull TextView tvAllergicTitle, @NonNull TextView tvAllergicValue,
      @NonNull TextView tvBloodTitle, @NonNull TextView tvBloodValue,
      @NonNull TextView tvChronicTitle, @NonNull TextView tvChronicValue,
      @NonNull TextView tvHealth, @NonNull TextView tvHearingIssues,
      @NonNull TextView tvHearingIssuesValue, @NonNull TextView tvMovementIssues,
      @NonNull TextView tvMovementIssuesValue, @NonNull TextView tvOtherIssues,
      @NonNull TextView tvOtherIssuesValue, @NonNull TextView tvSeeingIssues,
      @NonNull TextView tvSeeingIssuesValue, @NonNull TextView tvSpeakingIssues,
      @NonNull TextView tvSpeakingIssuesValue) {
    this.rootView = rootView;
    this.cvHealth = cvHealth;
    this.ivHealth = ivHealth;
    this.ivHealthEdit = ivHealthEdit;
    this.ivHealthExpandArrow = ivHealthExpandArrow;
    this.llHealthAdditionalInfo = llHealthAdditionalInfo;
    this.tvAllergicTitle = tvAllergicTitle;
    this.tvAllergicValue = tvAllergicValue;
    this.tvBloodTitle = tvBloodTitle;
    this.tvBloodValue = tvBloodValue;
    this.tvChronicTitle = tvChronicTitle;
    this.tvChronicValue = tvChronicValue;
    this.tvHealth = tvHealth;
    this.tvHearingIssues = tvHearingIssues;
    this.tvHearingIssuesValue = tvHearingIssuesValue;
    this.tvMovementIssues = tvMovementIssues;
    this.tvMovementIssuesValue = tvMovementIssuesValue;
    this.tvOtherIssues = tvOtherIssues;
    this.tvOtherIssuesValue = tvOtherIssuesValue;
    this.tvSeeingIssues = tvSeeingIssues;
    this.tvSeeingIssuesValue = tvSeeingIssuesValue;
    this.tvSpeakingIssues = tvSpeakingIssues;
    this.tvSpeakingIssuesValue = tvSpeakingIssuesValue;
  }

  /**
   * Returns the same root object on every call, and that is the view a caller adds to its own
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a parent and the result is attached
   * nowhere.
   */
  @NonNull
  public static LayoutHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static LayoutHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to it. Passing false keeps the
    // inflater returning the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_health, parent, false);
    // Attaching is done by hand after inflation, so the parent gains the view only when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, and the first missing one stops the walk, so later views are
   * not looked up. It works on any tree whose ids match, not only one made by inflate.
   */
  @NonNull
  public static LayoutHealthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block straight to the error code below. The
    // block cannot end normally because its last statement returns.
    missingId: {
      id = R.id.cvHealth;
      ConstraintLayout cvHealth = ViewBindings.findChildViewById(rootView, id);
      if (cvHealth == null) {
        break missingId;
      }

      id = R.id.ivHealth;
      ImageView ivHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivHealth == null) {
        break missingId;
      }

      id = R.id.ivHealthEdit;
      ImageButton ivHealthEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthEdit == null) {
        break missingId;
      }

      id = R.id.ivHealthExpandArrow;
      ImageView ivHealthExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthExpandArrow == null) {
        break missingId;
      }

      id = R.id.llHealthAdditionalInfo;
      LinearLayout llHealthAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHealthAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvAllergicTitle;
      TextView tvAllergicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergicTitle == null) {
        break missingId;
      }

      id = R.id.tvAllergicValue;
      TextView tvAllergicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergicValue == null) {
        break missingId;
      }

      id = R.id.tvBloodTitle;
      TextView tvBloodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodTitle == null) {
        break missingId;
      }

      id = R.id.tvBloodValue;
      TextView tvBloodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodValue == null) {
        break missingId;
      }

      id = R.id.tvChronicTitle;
      TextView tvChronicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChronicTitle == null) {
        break missingId;
      }

      id = R.id.tvChronicValue;
      TextView tvChronicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChronicValue == null) {
        break missingId;
      }

      id = R.id.tvHealth;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tvHearingIssues;
      TextView tvHearingIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvHearingIssues == null) {
        break missingId;
      }

      id = R.id.tvHearingIssuesValue;
      TextView tvHearingIssuesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHearingIssuesValue == null) {
        break missingId;
      }

      id = R.id.tvMovementIssues;
      TextView tvMovementIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvMovementIssues == null) {
        break missingId;
      }

      id = R.id.tvMovementIssuesValue;
      TextView tvMovementIssuesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMovementIssuesValue == null) {
        break missingId;
      }

      id = R.id.tvOtherIssues;
      TextView tvOtherIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherIssues == null) {
        break missingId;
      }

      id = R.id.tvOtherIssuesValue;
      TextView tvOtherIssuesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherIssuesValue == null) {
        break missingId;
      }

      id = R.id.tvSeeingIssues;
      TextView tvSeeingIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeingIssues == null) {
        break missingId;
      }

      id = R.id.tvSeeingIssuesValue;
      TextView tvSeeingIssuesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeingIssuesValue == null) {
        break missingId;
      }

      id = R.id.tvSpeakingIssues;
      TextView tvSpeakingIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakingIssues == null) {
        break missingId;
      }

      id = R.id.tvSpeakingIssuesValue;
      TextView tvSpeakingIssuesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakingIssuesValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and the cast requires layout_health's top
      // element to be a LinearLayout.
      return new LayoutHealthBinding((LinearLayout) rootView, cvHealth, ivHealth, ivHealthEdit,
          ivHealthExpandArrow, llHealthAdditionalInfo, tvAllergicTitle, tvAllergicValue,
          tvBloodTitle, tvBloodValue, tvChronicTitle, tvChronicValue, tvHealth, tvHearingIssues,
          tvHearingIssuesValue, tvMovementIssues, tvMovementIssuesValue, tvOtherIssues,
          tvOtherIssuesValue, tvSeeingIssues, tvSeeingIssuesValue, tvSpeakingIssues,
          tvSpeakingIssuesValue);
    }
    // Turns the numeric id into its resource name. For example, if tvBloodTitle were absent, id
    // would still hold R.id.tvBloodTitle and the message would end with a name like
    // ru.renneto.service122:id/tvBloodTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a required view that came back null as a NullPointerException, with the missing id's
    // name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
