/*
 * Binds the fragment_profile layout to typed fields, including five included sub-layouts that each
 * get their own nested binding object. inflate builds the FrameLayout tree and passes it to bind.
 * bind checks each direct view by ID; for each include it first finds the include's root as a
 * plain View, then hands that to the nested class's bind. The first missing ID ends the search and
 * is reported by resource name, and getRoot returns the same root also stored as
 * flProfileRootView.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.renneto.service122.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by lookup.
   */
  @NonNull
  public final FrameLayout flProfileRootView;

  @NonNull
  public final ShapeableImageView ivAvatarProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditInfo;

  @NonNull
  public final ImageView ivIconSetAvatar;

  @NonNull
  public final ImageView ivSetAvatar;

  /**
   * Nested binding for the included address section; that section's own views are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final LayoutAddressBinding layoutAddress;

  @NonNull
  public final LayoutDocumentsBinding layoutDocument;

  @NonNull
  public final LayoutEmergencyBinding layoutEmergency;

  @NonNull
  public final LayoutHealthBinding layoutHealth;

  @NonNull
  public final LayoutQrcodeBinding layoutQrCode;

  /**
   * Declared as MaterialTextView and found under the ID tv_delete_account, the only ID here not
   * spelled like its field.
   */
  @NonNull
  public final MaterialTextView tvDeleteAccount;

  @NonNull
  public final TextView tvProfileDate;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePhone;

  @NonNull
  public final TextView tvTitle;

  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clTopBar,
      @NonNull FrameLayout flProfileRootView, @NonNull ShapeableImageView ivAvatarProfile,
      @NonNull ImageView ivBack, @NonNull ImageView ivEditInfo, @NonNull ImageView ivIconSetAvatar,
      @NonNull ImageView ivSetAvatar, @NonNull LayoutAddressBinding layoutAddress,
      @NonNull LayoutDocumentsBinding layoutDocument, @NonNull LayoutEmergencyBinding layoutEmergency,
      @NonNull LayoutHealthBinding layoutHealth, @NonNull LayoutQrcodeBinding layoutQrCode,
      @NonNull MaterialTextView tvDeleteAccount, @NonNull TextView tvProfileDate,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfilePhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.flProfileRootView = flProfileRootView;
    this.ivAvatarProfile = ivAvatarProfile;
    this.ivBack = ivBack;
    this.ivEditInfo = ivEditInfo;
    this.ivIconSetAvatar = ivIconSetAvatar;
    this.ivSetAvatar = ivSetAvatar;
    this.layoutAddress = layoutAddress;
    this.layoutDocument = layoutDocument;
    this.layoutEmergency = layoutEmergency;
    this.layoutHealth = layoutHealth;
    this.layoutQrCode = layoutQrCode;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvProfileDate = tvProfileDate;
    this.tvProfileName = tvProfileName;
    this.tvProfilePhone = tvProfilePhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a null result breaks out with id naming the view
    // that failed. For example, without ivEditInfo, clTopBar, ivAvatarProfile and ivBack are
    // found, the fourth lookup returns null, and the message names ivEditInfo. The includes and
    // later views are then never searched.
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is taken by cast. A root that is
      // not a FrameLayout throws ClassCastException here, before any lookup after clTopBar.
      FrameLayout flProfileRootView = (FrameLayout) rootView;

      id = R.id.ivAvatarProfile;
      ShapeableImageView ivAvatarProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarProfile == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEditInfo;
      ImageView ivEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInfo == null) {
        break missingId;
      }

      id = R.id.ivIconSetAvatar;
      ImageView ivIconSetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSetAvatar == null) {
        break missingId;
      }

      id = R.id.ivSetAvatar;
      ImageView ivSetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAvatar == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      // The include is found as a plain View because its inner type and children are handled by
      // its nested binding class, not by this one.
      View layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }
      // The include's own root is passed, so the nested binding is built from that subtree rather
      // than from the whole fragment tree.
      LayoutAddressBinding binding_layoutAddress = LayoutAddressBinding.bind(layoutAddress);

      id = R.id.layoutDocument;
      View layoutDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocument == null) {
        break missingId;
      }
      // Same pattern as layoutAddress: find the include, then bind it. A null include breaks out
      // before its nested bind is ever called.
      LayoutDocumentsBinding binding_layoutDocument = LayoutDocumentsBinding.bind(layoutDocument);

      id = R.id.layoutEmergency;
      View layoutEmergency = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmergency == null) {
        break missingId;
      }
      LayoutEmergencyBinding binding_layoutEmergency = LayoutEmergencyBinding.bind(layoutEmergency);

      id = R.id.layoutHealth;
      View layoutHealth = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealth == null) {
        break missingId;
      }
      LayoutHealthBinding binding_layoutHealth = LayoutHealthBinding.bind(layoutHealth);

      id = R.id.layoutQrCode;
      View layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }
      LayoutQrcodeBinding binding_layoutQrCode = LayoutQrcodeBinding.bind(layoutQrCode);

      // This is the first check after the five includes, so reaching it means every nested bind
      // has returned.
      id = R.id.tv_delete_account;
      MaterialTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvProfileDate;
      TextView tvProfileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDate == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvProfilePhone;
      TextView tvProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each include is passed as its nested binding, not as the View found for it, so the layout
      // fields expose the sub-layout bindings.
      return new FragmentProfileBinding((FrameLayout) rootView, clTopBar, flProfileRootView,
          ivAvatarProfile, ivBack, ivEditInfo, ivIconSetAvatar, ivSetAvatar, binding_layoutAddress,
          binding_layoutDocument, binding_layoutEmergency, binding_layoutHealth,
          binding_layoutQrCode, tvDeleteAccount, tvProfileDate, tvProfileName, tvProfilePhone,
          tvTitle);
    }
    // getResourceName yields the full name, for example
    // "ru.renneto.service122:id/tvProfileName".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName needs a valid ID, which id always holds here because only a break reaches
    // this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
