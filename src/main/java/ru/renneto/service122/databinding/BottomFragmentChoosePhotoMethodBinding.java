/*
 * Binds the bottom_fragment_choose_photo_method layout, whose root is a FrameLayout holding four
 * MaterialButton descendants found by id. inflate builds the tree and calls bind. bind casts the
 * root first, then looks up the buttons in a fixed order. It either throws NullPointerException
 * naming the first absent id or returns a binding that holds every button.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.renneto.service122.R;

public final class BottomFragmentChoosePhotoMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, so this field and getRoot refer to one object.
   */
  @NonNull
  public final FrameLayout flPhotoChooseMethodRootView;

  @NonNull
  public final MaterialButton mbAudio;

  @NonNull
  public final MaterialButton mbChooseGallery;

  @NonNull
  public final MaterialButton mbTakePhoto;

  @NonNull
  public final MaterialButton mbVideoCam;

  private BottomFragmentChoosePhotoMethodBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPhotoChooseMethodRootView, @NonNull MaterialButton mbAudio,
      @NonNull MaterialButton mbChooseGallery, @NonNull MaterialButton mbTakePhoto,
      @NonNull MaterialButton mbVideoCam) {
    this.rootView = rootView;
    this.flPhotoChooseMethodRootView = flPhotoChooseMethodRootView;
    this.mbAudio = mbAudio;
    this.mbChooseGallery = mbChooseGallery;
    this.mbTakePhoto = mbTakePhoto;
    this.mbVideoCam = mbVideoCam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentChoosePhotoMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentChoosePhotoMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.bottom_fragment_choose_photo_method, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentChoosePhotoMethodBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another class fails with ClassCastException
    // even when buttons are missing, and the missing-id message can only follow for a FrameLayout
    // root.
    FrameLayout flPhotoChooseMethodRootView = (FrameLayout) rootView;

    // Each required view is looked up in turn; the first missing one leaves its id in "id".
    int id;
    missingId: {
      // Buttons are checked in the order mbAudio, mbChooseGallery, mbTakePhoto, mbVideoCam; if
      // only mbTakePhoto and mbVideoCam are absent, the message names mbTakePhoto.
      id = R.id.mbAudio;
      MaterialButton mbAudio = ViewBindings.findChildViewById(rootView, id);
      if (mbAudio == null) {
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

      id = R.id.mbVideoCam;
      MaterialButton mbVideoCam = ViewBindings.findChildViewById(rootView, id);
      if (mbVideoCam == null) {
        break missingId;
      }

      return new BottomFragmentChoosePhotoMethodBinding((FrameLayout) rootView,
          flPhotoChooseMethodRootView, mbAudio, mbChooseGallery, mbTakePhoto, mbVideoCam);
    }
    // getResourceName turns the integer id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
