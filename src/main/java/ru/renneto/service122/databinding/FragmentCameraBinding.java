/*
 * Gives typed access to the views of the fragment_camera layout: a camera preview, a video player
 * and six image buttons. Either inflate method creates the layout and passes its root to bind,
 * which looks up every required child by id and wraps them in one immutable holder. Callers read
 * the public fields and getRoot, and never the layout ids.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import ru.renneto.service122.R;

/**
 * Typed holder for fragment_camera, rooted at a ConstraintLayout.
 */
public final class FragmentCameraBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivDeny;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final StyledPlayerView video;

  /**
   * Private, so every instance comes from bind, and only after all eight children have been found
   * non-null.
   */
  private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAgree, @NonNull ImageView ivBack, @NonNull ImageView ivChange, @NonNull ImageView ivDeny, @NonNull ImageView ivPhoto, @NonNull ImageView ivTakePhoto, @NonNull PreviewView previewView, @NonNull StyledPlayerView video) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivDeny = ivDeny;
    this.ivPhoto = ivPhoto;
    this.ivTakePhoto = ivTakePhoto;
    this.previewView = previewView;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container; the
    // overload below handles this null parent only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated root itself reaches bind; passing true to
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Lookups run in field order and each one breaks out of this labelled block on null, skipping
    // the constructor below.
    missingId: {
      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivDeny;
      ImageView ivDeny = ViewBindings.findChildViewById(rootView, id);
      if (ivDeny == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.video;
      StyledPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentCameraBinding((ConstraintLayout) rootView, ivAgree, ivBack, ivChange, ivDeny, ivPhoto, ivTakePhoto, previewView, video);
    }
    // getResourceName turns the numeric id into its resource name, for example a package-qualified
    // "id/ivPhoto", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
