/*
 * Gives typed, final references to the views of the fragment_incoming_call layout, so callers need
 * no lookups of their own. Both inflate overloads create the layout and pass its root to bind.
 * bind resolves ten child views in a fixed order and constructs the object only once every one of
 * them is found. When one is absent, bind throws with that view's resource name instead of
 * returning. The root is held privately and returned by getRoot, the one member the ViewBinding
 * interface requires.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.linphone.mediastream.video.capture.CaptureTextureView;

import ru.renneto.service122.R;

public final class FragmentIncomingCallBinding implements ViewBinding {
  /**
   * The inflated layout root; it is private and final, so callers reach it only through getRoot
   * and it cannot change after bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hangUp;

  @NonNull
  public final ImageView ivOperatorEmpty;

  /**
   * bind assigns its generic lookup result to this declared type, so the view with this id must be
   * a CaptureTextureView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CaptureTextureView localPreviewVideoSurface;

  @NonNull
  public final ImageView muteMic;

  @NonNull
  public final TextView registrationStatus;

  @NonNull
  public final TextureView remoteVideoSurface;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView toggleCamera;

  @NonNull
  public final ImageView toggleSpeaker;

  @NonNull
  public final ImageView toggleVideo;

  /**
   * Private, so instances come only from bind, after all ten views have passed its null checks;
   * the constructor itself checks nothing.
   */
  private FragmentIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hangUp, @NonNull ImageView ivOperatorEmpty,
      @NonNull CaptureTextureView localPreviewVideoSurface, @NonNull ImageView muteMic,
      @NonNull TextView registrationStatus, @NonNull TextureView remoteVideoSurface,
      @NonNull TextView textView, @NonNull ImageView toggleCamera,
      @NonNull ImageView toggleSpeaker, @NonNull ImageView toggleVideo) {
    this.rootView = rootView;
    this.hangUp = hangUp;
    this.ivOperatorEmpty = ivOperatorEmpty;
    this.localPreviewVideoSurface = localPreviewVideoSurface;
    this.muteMic = muteMic;
    this.registrationStatus = registrationStatus;
    this.remoteVideoSurface = remoteVideoSurface;
    this.textView = textView;
    this.toggleCamera = toggleCamera;
    this.toggleSpeaker = toggleSpeaker;
    this.toggleVideo = toggleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // inflater returns the layout's own root; with true it would return the parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_incoming_call, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomingCallBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id and ends in the exception below.
    int id;
    // Checks stop at the first null, so the order here decides what is reported: if
    // ivOperatorEmpty and toggleVideo were both absent, the message names ivOperatorEmpty.
    missingId: {
      id = R.id.hangUp;
      ImageView hangUp = ViewBindings.findChildViewById(rootView, id);
      if (hangUp == null) {
        break missingId;
      }

      id = R.id.ivOperatorEmpty;
      ImageView ivOperatorEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorEmpty == null) {
        break missingId;
      }

      id = R.id.localPreviewVideoSurface;
      CaptureTextureView localPreviewVideoSurface = ViewBindings.findChildViewById(rootView, id);
      if (localPreviewVideoSurface == null) {
        break missingId;
      }

      id = R.id.muteMic;
      ImageView muteMic = ViewBindings.findChildViewById(rootView, id);
      if (muteMic == null) {
        break missingId;
      }

      id = R.id.registrationStatus;
      TextView registrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (registrationStatus == null) {
        break missingId;
      }

      id = R.id.remoteVideoSurface;
      TextureView remoteVideoSurface = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoSurface == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toggleCamera;
      ImageView toggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (toggleCamera == null) {
        break missingId;
      }

      id = R.id.toggleSpeaker;
      ImageView toggleSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (toggleSpeaker == null) {
        break missingId;
      }

      id = R.id.toggleVideo;
      ImageView toggleVideo = ViewBindings.findChildViewById(rootView, id);
      if (toggleVideo == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a root of another type yields
      // ClassCastException here rather than the missing-view exception.
      return new FragmentIncomingCallBinding((ConstraintLayout) rootView, hangUp, ivOperatorEmpty,
          localPreviewVideoSurface, muteMic, registrationStatus, remoteVideoSurface, textView,
          toggleCamera, toggleSpeaker, toggleVideo);
    }
    // getResourceName yields package:type/entry, so a missing hangUp reads "Missing required view
    // with ID: ru.renneto.service122:id/hangUp".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
