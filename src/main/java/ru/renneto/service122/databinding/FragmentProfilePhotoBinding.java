/*
 * Wraps the profile-photo layout in a holder whose fields give typed access to its top bar, photo
 * views and two buttons. inflate turns the layout resource into views and hands the root to bind,
 * which can also take a view inflated elsewhere. bind casts the root first, then looks up eight
 * children by id in a fixed order, and returns a holder only when all are found. Otherwise it
 * throws with the resource name of the first missing id.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.renneto.service122.R;

/**
 * Every field is final and non-null once bind returns.
 */
public final class FragmentProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child; it shares one object with rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout clPhotoProfileRootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout ivAvatarProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivPhotoContainer;

  @NonNull
  public final ImageView ivRemoveBtn;

  @NonNull
  public final MaterialButton mbChooseGallery;

  @NonNull
  public final MaterialButton mbTakePhoto;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private FragmentProfilePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhotoProfileRootView, @NonNull ConstraintLayout clTopBar,
      @NonNull ConstraintLayout ivAvatarProfile, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivPhoto, @NonNull ShapeableImageView ivPhotoContainer,
      @NonNull ImageView ivRemoveBtn, @NonNull MaterialButton mbChooseGallery,
      @NonNull MaterialButton mbTakePhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPhotoProfileRootView = clPhotoProfileRootView;
    this.clTopBar = clTopBar;
    this.ivAvatarProfile = ivAvatarProfile;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivPhotoContainer = ivPhotoContainer;
    this.ivRemoveBtn = ivRemoveBtn;
    this.mbChooseGallery = mbChooseGallery;
    this.mbTakePhoto = mbTakePhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the view returned is the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_profile_photo, parent, false);
    // Passing attachToParent as true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException at once,
      // before any missing-id error can be raised.
      ConstraintLayout clPhotoProfileRootView = (ConstraintLayout) rootView;

      // Setting id before each lookup lets the code after the block report exactly the view that
      // failed.
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivAvatarProfile;
      // The result is held as a ConstraintLayout, so a view of another class under this id fails
      // the cast rather than returning null.
      ConstraintLayout ivAvatarProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarProfile == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoContainer;
      ShapeableImageView ivPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoContainer == null) {
        break missingId;
      }

      id = R.id.ivRemoveBtn;
      ImageView ivRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveBtn == null) {
        break missingId;
      }

      id = R.id.mbChooseGallery;
      MaterialButton mbChooseGallery = ViewBindings.findChildViewById(rootView, id);
      if (mbChooseGallery == null) {
        break missingId;
      }

      id = R.id.mbTakePhoto;
      MaterialButton mbTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (mbTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new FragmentProfilePhotoBinding((ConstraintLayout) rootView, clPhotoProfileRootView,
          clTopBar, ivAvatarProfile, ivBack, ivPhoto, ivPhotoContainer, ivRemoveBtn,
          mbChooseGallery, mbTakePhoto, tvTitle);
    }
    // The int id is turned into its resource name; a layout without mbTakePhoto fails with a
    // message ending in id/mbTakePhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
