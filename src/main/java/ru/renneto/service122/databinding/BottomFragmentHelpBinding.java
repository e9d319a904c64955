/*
 * Binds the help bottom sheet layout to typed view fields so callers read fields instead of
 * looking views up by id. Both inflate overloads build the tree from R.layout.bottom_fragment_help
 * and pass its root to bind, which can also bind a tree inflated elsewhere. bind looks up each
 * required child in a fixed order, wraps the included loading view in its own
 * LayoutLoadingBinding, and calls the private constructor only after all lookups succeed. The
 * first absent view stops binding with a NullPointerException naming its id.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renneto.service122.R;

public final class BottomFragmentHelpBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; flHelpRootView holds this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * Not a separate lookup: bind fills it by casting the root itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final FrameLayout flHelpRootView;

  /**
   * Binding for the included loading layout, built from the view found under R.id.includeLoading
   * rather than kept as a plain view.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvActionBtn;

  @NonNull
  public final TextView tvTitle;

  private BottomFragmentHelpBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPhone,
      @NonNull FrameLayout flHelpRootView, @NonNull LayoutLoadingBinding includeLoading,
      @NonNull ImageView ivClose, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPhone,
      @NonNull TextView tvActionBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flHelpRootView = flHelpRootView;
    this.includeLoading = includeLoading;
    this.ivClose = ivClose;
    this.tilDescription = tilDescription;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tvActionBtn = tvActionBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it; attaching, when asked, is done just below.
    View root = inflater.inflate(R.layout.bottom_fragment_help, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; inflate(inflater) avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest, for example etName before tvTitle.
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // This cast is reached only after the first four lookups succeed; a root that is not a
      // FrameLayout fails here with ClassCastException, not the missing-view error.
      FrameLayout flHelpRootView = (FrameLayout) rootView;

      id = R.id.includeLoading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // The included view's own children are bound by LayoutLoadingBinding.bind before the
      // remaining lookups continue.
      LayoutLoadingBinding binding_includeLoading = LayoutLoadingBinding.bind(includeLoading);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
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

      return new BottomFragmentHelpBinding((FrameLayout) rootView, clTopBar, etDescription, etName,
          etPhone, flHelpRootView, binding_includeLoading, ivClose, tilDescription, tilName,
          tilPhone, tvActionBtn, tvTitle);
    }
    // The full resource name goes into the message, for example
    // "ru.renneto.service122:id/etPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
