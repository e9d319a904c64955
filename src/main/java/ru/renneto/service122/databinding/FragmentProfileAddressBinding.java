/*
 * Binds the fragment_profile_address layout to typed fields: five text inputs, each paired with
 * its own TextInputLayout field, plus a top bar, a back image and a container. inflate creates the
 * LinearLayout tree and passes it to bind, which checks fifteen child IDs in a fixed order and
 * fails on the first one missing. The constructor just stores the results, and getRoot returns the
 * root that bind received, which is also exposed as svProfileAddressRootView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renneto.service122.R;

public final class FragmentProfileAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final TextInputEditText etApart;

  @NonNull
  public final TextInputEditText etHouse;

  @NonNull
  public final TextInputEditText etLocality;

  /**
   * Unlike the other et fields this is an auto-complete view, so callers can attach an adapter of
   * suggestions to it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etRegion;

  @NonNull
  public final TextInputEditText etStreet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout svProfileAddressRootView;

  /**
   * Each til field is looked up separately from its et field, so the wrapper and the input must
   * each carry their own ID in the layout.
   */
  @NonNull
  public final TextInputLayout tilApart;

  @NonNull
  public final TextInputLayout tilHouse;

  @NonNull
  public final TextInputLayout tilLocality;

  @NonNull
  public final TextInputLayout tilRegion;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopBarRightText;

  private FragmentProfileAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull TextInputEditText etApart,
      @NonNull TextInputEditText etHouse, @NonNull TextInputEditText etLocality,
      @NonNull AppCompatAutoCompleteTextView etRegion, @NonNull TextInputEditText etStreet,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout svProfileAddressRootView, @NonNull TextInputLayout tilApart,
      @NonNull TextInputLayout tilHouse, @NonNull TextInputLayout tilLocality,
      @NonNull TextInputLayout tilRegion, @NonNull TextInputLayout tilStreet,
      @NonNull TextView tvTitle, @NonNull TextView tvTopBarRightText) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.etApart = etApart;
    this.etHouse = etHouse;
    this.etLocality = etLocality;
    this.etRegion = etRegion;
    this.etStreet = etStreet;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.svProfileAddressRootView = svProfileAddressRootView;
    this.tilApart = tilApart;
    this.tilHouse = tilHouse;
    this.tilLocality = tilLocality;
    this.tilRegion = tilRegion;
    this.tilStreet = tilStreet;
    this.tvTitle = tvTitle;
    this.tvTopBarRightText = tvTopBarRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for it. Attachment, if
    // requested, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order, and id is updated before each lookup. For example, if
    // tilRegion is absent, the eleven earlier lookups succeed, the twelfth returns null, and the
    // break leaves id set to R.id.tilRegion.
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etApart;
      TextInputEditText etApart = ViewBindings.findChildViewById(rootView, id);
      if (etApart == null) {
        break missingId;
      }

      id = R.id.etHouse;
      TextInputEditText etHouse = ViewBindings.findChildViewById(rootView, id);
      if (etHouse == null) {
        break missingId;
      }

      id = R.id.etLocality;
      TextInputEditText etLocality = ViewBindings.findChildViewById(rootView, id);
      if (etLocality == null) {
        break missingId;
      }

      id = R.id.etRegion;
      // findChildViewById returns whatever view carries the ID, typed to the declared variable. A
      // view of a different class at this ID surfaces as ClassCastException rather than failing
      // this null check.
      AppCompatAutoCompleteTextView etRegion = ViewBindings.findChildViewById(rootView, id);
      if (etRegion == null) {
        break missingId;
      }

      id = R.id.etStreet;
      TextInputEditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById does not return the root itself. id
      // is left untouched, since a failed cast throws ClassCastException instead of reaching the
      // missing-view path.
      LinearLayout svProfileAddressRootView = (LinearLayout) rootView;

      id = R.id.tilApart;
      TextInputLayout tilApart = ViewBindings.findChildViewById(rootView, id);
      if (tilApart == null) {
        break missingId;
      }

      id = R.id.tilHouse;
      TextInputLayout tilHouse = ViewBindings.findChildViewById(rootView, id);
      if (tilHouse == null) {
        break missingId;
      }

      id = R.id.tilLocality;
      TextInputLayout tilLocality = ViewBindings.findChildViewById(rootView, id);
      if (tilLocality == null) {
        break missingId;
      }

      id = R.id.tilRegion;
      TextInputLayout tilRegion = ViewBindings.findChildViewById(rootView, id);
      if (tilRegion == null) {
        break missingId;
      }

      id = R.id.tilStreet;
      TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilStreet == null) {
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

      // The root is cast to LinearLayout again for rootView, so rootView and
      // svProfileAddressRootView end up as the same object.
      return new FragmentProfileAddressBinding((LinearLayout) rootView, clTopBar, etApart, etHouse,
          etLocality, etRegion, etStreet, ivBack, llAddress, svProfileAddressRootView, tilApart,
          tilHouse, tilLocality, tilRegion, tilStreet, tvTitle, tvTopBarRightText);
    }
    // The message carries the full resource name, such as
    // "ru.renneto.service122:id/tilStreet".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, so id is always an ID that was looked up and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
