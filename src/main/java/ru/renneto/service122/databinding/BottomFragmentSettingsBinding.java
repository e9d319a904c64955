/*
 * Binds the settings bottom sheet layout to typed fields so callers reach each view without
 * repeated id lookups. Both inflate overloads build the tree from
 * R.layout.bottom_fragment_settings and hand its root to bind, which can also bind a tree inflated
 * elsewhere. bind performs 28 lookups in field order, treats the root itself as
 * flSettingsRootView, wraps the included loading view in LayoutLoadingBinding, and calls the
 * private constructor only after all of them succeed. The first missing id ends binding with a
 * NullPointerException that names it, so no instance ever holds a null field.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.renneto.service122.R;

public final class BottomFragmentSettingsBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; flSettingsRootView refers to this same object, so either
   * reaches the sheet's root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clColors;

  @NonNull
  public final ConstraintLayout clPermissions;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Typed AppCompatAutoCompleteTextView, so a view of another type under R.id.etLocale makes bind
   * fail with ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etLocale;

  /**
   * Filled from the root by a cast, not by a lookup, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout flSettingsRootView;

  /**
   * Nested binding built by LayoutLoadingBinding.bind from the view under R.id.includeLoading,
   * giving typed access to that included layout's views.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llChucker;

  @NonNull
  public final TextInputLayout tilLocale;

  @NonNull
  public final TextView tvCameraExternalPermissionState;

  @NonNull
  public final TextView tvCameraExternalPermissionTitle;

  @NonNull
  public final TextView tvChucker;

  /**
   * Typed MaterialRadioButton, unlike the other tv-prefixed fields; bind assigns the views under
   * R.id.tvChuckerDis and R.id.tvChuckerEn to that type, so a plain TextView there fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialRadioButton tvChuckerDis;

  @NonNull
  public final MaterialRadioButton tvChuckerEn;

  @NonNull
  public final TextView tvLocaleTitle;

  @NonNull
  public final TextView tvLocationPermissionState;

  @NonNull
  public final TextView tvLocationPermissionTitle;

  @NonNull
  public final TextView tvNightModeDark;

  @NonNull
  public final TextView tvNightModeLight;

  @NonNull
  public final TextView tvNightModeSystem;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvPhonePermissionState;

  @NonNull
  public final TextView tvPhonePermissionTitle;

  @NonNull
  public final TextView tvReadExternalPermissionState;

  @NonNull
  public final TextView tvReadExternalPermissionTitle;

  @NonNull
  public final TextView tvSmsPermissionState;

  @NonNull
  public final TextView tvSmsPermissionTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, which passes 28 found views plus the root for both rootView
   * and flSettingsRootView, so every public field is non-null once an instance exists.
   */
  private BottomFragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clColors, @NonNull ConstraintLayout clPermissions,
      @NonNull ConstraintLayout clTopBar, @NonNull AppCompatAutoCompleteTextView etLocale,
      @NonNull FrameLayout flSettingsRootView, @NonNull LayoutLoadingBinding includeLoading,
      @NonNull ImageView ivClose, @NonNull LinearLayout llChucker,
      @NonNull TextInputLayout tilLocale, @NonNull TextView tvCameraExternalPermissionState,
      @NonNull TextView tvCameraExternalPermissionTitle, @NonNull TextView tvChucker,
      @NonNull MaterialRadioButton tvChuckerDis, @NonNull MaterialRadioButton tvChuckerEn,
      @NonNull TextView tvLocaleTitle, @NonNull TextView tvLocationPermissionState,
      @NonNull TextView tvLocationPermissionTitle, @NonNull TextView tvNightModeDark,
      @NonNull TextView tvNightModeLight, @NonNull TextView tvNightModeSystem,
      @NonNull TextView tvOther, @NonNull TextView tvPermissionTitle,
      @NonNull TextView tvPhonePermissionState, @NonNull TextView tvPhonePermissionTitle,
      @NonNull TextView tvReadExternalPermissionState,
      @NonNull TextView tvReadExternalPermissionTitle, @NonNull TextView tvSmsPermissionState,
      @NonNull TextView tvSmsPermissionTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clColors = clColors;
    this.clPermissions = clPermissions;
    this.clTopBar = clTopBar;
    this.etLocale = etLocale;
    this.flSettingsRootView = flSettingsRootView;
    this.includeLoading = includeLoading;
    this.ivClose = ivClose;
    this.llChucker = llChucker;
    this.tilLocale = tilLocale;
    this.tvCameraExternalPermissionState = tvCameraExternalPermissionState;
    this.tvCameraExternalPermissionTitle = tvCameraExternalPermissionTitle;
    this.tvChucker = tvChucker;
    this.tvChuckerDis = tvChuckerDis;
    this.tvChuckerEn = tvChuckerEn;
    this.tvLocaleTitle = tvLocaleTitle;
    this.tvLocationPermissionState = tvLocationPermissionState;
    this.tvLocationPermissionTitle = tvLocationPermissionTitle;
    this.tvNightModeDark = tvNightModeDark;
    this.tvNightModeLight = tvNightModeLight;
    this.tvNightModeSystem = tvNightModeSystem;
    this.tvOther = tvOther;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvPhonePermissionState = tvPhonePermissionState;
    this.tvPhonePermissionTitle = tvPhonePermissionTitle;
    this.tvReadExternalPermissionState = tvReadExternalPermissionState;
    this.tvReadExternalPermissionTitle = tvReadExternalPermissionTitle;
    this.tvSmsPermissionState = tvSmsPermissionState;
    this.tvSmsPermissionTitle = tvSmsPermissionTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, and
   * nothing is attached.
   */
  @NonNull
  public static BottomFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching,
    // when requested, is done by addView below before bind runs.
    View root = inflater.inflate(R.layout.bottom_fragment_settings, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Public so a tree inflated by other means can be bound; rootView must be that layout's root and
   * a FrameLayout.
   */
  @NonNull
  public static BottomFragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with clPermissions and tvTitle both absent, the message
      // names clPermissions, the earlier lookup.
      id = R.id.clColors;
      ConstraintLayout clColors = ViewBindings.findChildViewById(rootView, id);
      if (clColors == null) {
        break missingId;
      }

      id = R.id.clPermissions;
      ConstraintLayout clPermissions = ViewBindings.findChildViewById(rootView, id);
      if (clPermissions == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etLocale;
      AppCompatAutoCompleteTextView etLocale = ViewBindings.findChildViewById(rootView, id);
      if (etLocale == null) {
        break missingId;
      }

      // Reached only once the four lookups above succeed; a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view NullPointerException.
      FrameLayout flSettingsRootView = (FrameLayout) rootView;

      id = R.id.includeLoading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // The included view is bound at once, so anything LayoutLoadingBinding.bind throws stops
      // binding before ivClose is looked up.
      LayoutLoadingBinding binding_includeLoading = LayoutLoadingBinding.bind(includeLoading);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llChucker;
      LinearLayout llChucker = ViewBindings.findChildViewById(rootView, id);
      if (llChucker == null) {
        break missingId;
      }

      id = R.id.tilLocale;
      TextInputLayout tilLocale = ViewBindings.findChildViewById(rootView, id);
      if (tilLocale == null) {
        break missingId;
      }

      // Each permission has a state view and a title view looked up separately, state first; both
      // must exist, so a layout missing both reports the state id.
      id = R.id.tvCameraExternalPermissionState;
      TextView tvCameraExternalPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraExternalPermissionState == null) {
        break missingId;
      }

      id = R.id.tvCameraExternalPermissionTitle;
      TextView tvCameraExternalPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraExternalPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvChucker;
      TextView tvChucker = ViewBindings.findChildViewById(rootView, id);
      if (tvChucker == null) {
        break missingId;
      }

      id = R.id.tvChuckerDis;
      MaterialRadioButton tvChuckerDis = ViewBindings.findChildViewById(rootView, id);
      if (tvChuckerDis == null) {
        break missingId;
      }

      id = R.id.tvChuckerEn;
      MaterialRadioButton tvChuckerEn = ViewBindings.findChildViewById(rootView, id);
      if (tvChuckerEn == null) {
        break missingId;
      }

      id = R.id.tvLocaleTitle;
      TextView tvLocaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocaleTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationPermissionState;
      TextView tvLocationPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionState == null) {
        break missingId;
      }

      id = R.id.tvLocationPermissionTitle;
      TextView tvLocationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionTitle == null) {
        break missingId;
      }

      // The three night-mode views are plain TextViews, checked dark, light, then system, and all
      // three are required.
      id = R.id.tvNightModeDark;
      TextView tvNightModeDark = ViewBindings.findChildViewById(rootView, id);
      if (tvNightModeDark == null) {
        break missingId;
      }

      id = R.id.tvNightModeLight;
      TextView tvNightModeLight = ViewBindings.findChildViewById(rootView, id);
      if (tvNightModeLight == null) {
        break missingId;
      }

      id = R.id.tvNightModeSystem;
      TextView tvNightModeSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvNightModeSystem == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvPhonePermissionState;
      TextView tvPhonePermissionState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePermissionState == null) {
        break missingId;
      }

      id = R.id.tvPhonePermissionTitle;
      TextView tvPhonePermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvReadExternalPermissionState;
      TextView tvReadExternalPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (tvReadExternalPermissionState == null) {
        break missingId;
      }

      id = R.id.tvReadExternalPermissionTitle;
      TextView tvReadExternalPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadExternalPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvSmsPermissionState;
      TextView tvSmsPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsPermissionState == null) {
        break missingId;
      }

      id = R.id.tvSmsPermissionTitle;
      TextView tvSmsPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable after all 28 lookups passed; the root is cast again for rootView, the same
      // object already stored as flSettingsRootView.
      return new BottomFragmentSettingsBinding((FrameLayout) rootView, clColors, clPermissions,
          clTopBar, etLocale, flSettingsRootView, binding_includeLoading, ivClose, llChucker,
          tilLocale, tvCameraExternalPermissionState, tvCameraExternalPermissionTitle, tvChucker,
          tvChuckerDis, tvChuckerEn, tvLocaleTitle, tvLocationPermissionState,
          tvLocationPermissionTitle, tvNightModeDark, tvNightModeLight, tvNightModeSystem, tvOther,
          tvPermissionTitle, tvPhonePermissionState, tvPhonePermissionTitle,
          tvReadExternalPermissionState, tvReadExternalPermissionTitle, tvSmsPermissionState,
          tvSmsPermissionTitle, tvTitle);
    }
    // The full resource name goes into the message, for example
    // "ru.renneto.service122:id/tvSmsPermissionTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the exception reaches whoever called bind, directly or
    // through either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
