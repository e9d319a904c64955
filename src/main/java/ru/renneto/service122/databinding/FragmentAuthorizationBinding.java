/*
 * Binds the fragment_authorization layout to typed fields: the phone input and its
 * TextInputLayout, two consent check boxes, three text views and an included loading layout.
 * inflate builds the view tree and hands it to bind. bind looks up each required child in a fixed
 * order, wraps the included layout in LayoutLoadingBinding, and constructs the binding only when
 * every lookup succeeded. The first absent view aborts with a NullPointerException naming its
 * resource ID.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.renneto.service122.R;

/**
 * Typed holder for fragment_authorization, rooted at a ConstraintLayout.
 */
public final class FragmentAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFragmentAuthorizationRootView;

  @NonNull
  public final CheckBox cbPersonalData;

  @NonNull
  public final CheckBox cbUserAgreement;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final LayoutLoadingBinding includeLoading;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final TextView tvTerms;

  private FragmentAuthorizationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFragmentAuthorizationRootView, @NonNull CheckBox cbPersonalData, @NonNull CheckBox cbUserAgreement, @NonNull TextInputEditText etPhone, @NonNull LayoutLoadingBinding includeLoading, @NonNull TextInputLayout tilPhone, @NonNull TextView tvAgreement, @NonNull TextView tvAuthorize, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.clFragmentAuthorizationRootView = clFragmentAuthorizationRootView;
    this.cbPersonalData = cbPersonalData;
    this.cbUserAgreement = cbUserAgreement;
    this.etPhone = etPhone;
    this.includeLoading = includeLoading;
    this.tilPhone = tilPhone;
    this.tvAgreement = tvAgreement;
    this.tvAuthorize = tvAuthorize;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added manually when attachToParent is true.
    // That path needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationBinding bind(@NonNull View rootView) {
    // The root doubles as clFragmentAuthorizationRootView, so both fields hold the same object. A
    // root that is not a ConstraintLayout throws ClassCastException here, before any lookup runs.
    ConstraintLayout clFragmentAuthorizationRootView = (ConstraintLayout) rootView;
    int id;
    // Each step stores its ID in id before searching, so after a break id names the view that was
    // missing. The lookups run top to bottom, so only the first absent view is reported.
    missingId: {
      id = R.id.cbPersonalData;
      CheckBox cbPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalData == null) {
        break missingId;
      }
      id = R.id.cbUserAgreement;
      CheckBox cbUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbUserAgreement == null) {
        break missingId;
      }
      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }
      id = R.id.includeLoading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before tilPhone and the text views
      // are looked up.
      LayoutLoadingBinding binding_includeLoading = LayoutLoadingBinding.bind(includeLoading);
      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }
      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }
      id = R.id.tvAuthorize;
      TextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorize == null) {
        break missingId;
      }
      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }
      // Reached only when all eight lookups found a view. rootView is passed twice, once as the
      // binding root and once as clFragmentAuthorizationRootView.
      return new FragmentAuthorizationBinding((ConstraintLayout) rootView, clFragmentAuthorizationRootView, cbPersonalData, cbUserAgreement, etPhone, binding_includeLoading, tilPhone, tvAgreement, tvAuthorize, tvTerms);
    }
    // Example: if every view exists except tvTerms, id is still R.id.tvTerms, and the message is
    // "Missing required view with ID: " followed by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
