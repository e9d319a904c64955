/*
 * Binds the layout_address layout: a LinearLayout root holding a ConstraintLayout, image views, an
 * ImageButton, a nested LinearLayout and title/value TextView pairs for region, locality, street,
 * house and apartment. Both inflate overloads end in bind. Bind finds all sixteen children under
 * the root in a fixed order and stops at the first absent one with a NullPointerException naming
 * it. The binding changes nothing on screen by itself; it only hands out the views.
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

public final class LayoutAddressBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the inflated view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id below the root, so unlike the root-cast fields in other item bindings it is a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout cvAddress;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Typed ImageButton, so the view carrying this id must be an ImageButton or a subclass of it;
   * any other class fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ImageButton ivAddressEdit;

  @NonNull
  public final ImageView ivAddressExpandArrow;

  @NonNull
  public final LinearLayout llAddressAdditionalInfo;

  @NonNull
  public final TextView tvAddress;

  /**
   * Titles and values come in pairs for apartment, house, locality, region and street; each pair
   * is two separate TextViews, so setting one does not touch the other.
   */
  @NonNull
  public final TextView tvApartTitle;

  @NonNull
  public final TextView tvApartValue;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvHouseValue;

  @NonNull
  public final TextView tvLocalityTitle;

  @NonNull
  public final TextView tvLocalityValue;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvRegionValue;

  @NonNull
  public final TextView tvStreetTitle;

  @NonNull
  public final TextView tvStreetValue;

  /**
   * Private; bind is the only caller and passes views already checked to be non-null.
   */
  private LayoutAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cvAddress, @NonNull ImageView ivAddress,
      @NonNull ImageButton ivAddressEdit, @NonNull ImageView ivAddressExpandArrow,
      @NonNull LinearLayout llAddressAdditionalInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvApartTitle, @NonNull TextView tvApartValue,
      @NonNull TextView tvHouseTitle, @NonNull TextView tvHouseValue,
      @NonNull TextView tvLocalityTitle, @NonNull TextView tvLocalityValue,
      @NonNull TextView tvRegionTitle, @NonNull TextView tvRegionValue,
      @NonNull TextView tvStreetTitle, @NonNull TextView tvStreetValue) {
    this.rootView = rootView;
    this.cvAddress = cvAddress;
    this.ivAddress = ivAddress;
    this.ivAddressEdit = ivAddressEdit;
    this.ivAddressExpandArrow = ivAddressExpandArrow;
    this.llAddressAdditionalInfo = llAddressAdditionalInfo;
    this.tvAddress = tvAddress;
    this.tvApartTitle = tvApartTitle;
    this.tvApartValue = tvApartValue;
    this.tvHouseTitle = tvHouseTitle;
    this.tvHouseValue = tvHouseValue;
    this.tvLocalityTitle = tvLocalityTitle;
    this.tvLocalityValue = tvLocalityValue;
    this.tvRegionTitle = tvRegionTitle;
    this.tvRegionValue = tvRegionValue;
    this.tvStreetTitle = tvStreetTitle;
    this.tvStreetValue = tvStreetValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The inflater is told not to attach, so it returns the item
   * root, which is added to parent when attachToParent is true and needs a non-null parent in that
   * case.
   */
  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    // Each lookup first stores its id and then breaks on null, so the exit from the label always
    // carries the id of the first missing view, and later views are not searched.
    missingId: {
      id = R.id.cvAddress;
      ConstraintLayout cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivAddressEdit;
      ImageButton ivAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.ivAddressExpandArrow;
      ImageView ivAddressExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressExpandArrow == null) {
        break missingId;
      }

      id = R.id.llAddressAdditionalInfo;
      LinearLayout llAddressAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // For example, if the first six views are present and tvApartTitle is absent, the break
      // leaves id at R.id.tvApartTitle, and the nine lookups after it never run.
      id = R.id.tvApartTitle;
      TextView tvApartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApartTitle == null) {
        break missingId;
      }

      id = R.id.tvApartValue;
      TextView tvApartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApartValue == null) {
        break missingId;
      }

      id = R.id.tvHouseTitle;
      TextView tvHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.tvHouseValue;
      TextView tvHouseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseValue == null) {
        break missingId;
      }

      id = R.id.tvLocalityTitle;
      TextView tvLocalityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityTitle == null) {
        break missingId;
      }

      id = R.id.tvLocalityValue;
      TextView tvLocalityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityValue == null) {
        break missingId;
      }

      id = R.id.tvRegionTitle;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      id = R.id.tvRegionValue;
      TextView tvRegionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionValue == null) {
        break missingId;
      }

      id = R.id.tvStreetTitle;
      TextView tvStreetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetTitle == null) {
        break missingId;
      }

      id = R.id.tvStreetValue;
      TextView tvStreetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetValue == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new LayoutAddressBinding((LinearLayout) rootView, cvAddress, ivAddress, ivAddressEdit,
          ivAddressExpandArrow, llAddressAdditionalInfo, tvAddress, tvApartTitle, tvApartValue,
          tvHouseTitle, tvHouseValue, tvLocalityTitle, tvLocalityValue, tvRegionTitle,
          tvRegionValue, tvStreetTitle, tvStreetValue);
    }
    // getResourceName yields the package:type/entry name of the missing id, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
