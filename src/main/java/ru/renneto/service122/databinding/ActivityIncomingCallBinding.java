/*
 * Binds the incoming call layout to typed fields: call control icons, a status TextView, a
 * TextureView for remote video and a linphone CaptureTextureView for the local camera preview.
 * bind looks up all twelve children in a fixed order. It returns a binding only when every one is
 * present, and otherwise throws with the name of the first missing ID. inflate wraps bind for code
 * that starts from a LayoutInflater instead of an existing view.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.linphone.mediastream.video.capture.CaptureTextureView;

import ru.renneto.service122.R;

public final class ActivityIncomingCallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView hangUp;

  public final ImageView ivOperatorEmpty;

  public final ImageView ivReject;

  public final ImageView ivVideo;

  /**
   * This field is typed as the linphone capture view, so the layout must declare that class under
   * this ID. Otherwise the assignment in bind throws ClassCastException.
   */
  public final CaptureTextureView localPreviewVideoSurface;

  public final TextView registrationStatus;

  /**
   * Only a TextureView is required here, so any TextureView subclass declared with this ID
   * satisfies bind.
   */
  public final TextureView remoteVideoSurface;

  public final TextView textView;

  public final ImageView toggleCamera;

  public final ImageView toggleMicro;

  public final ImageView toggleSpeaker;

  public final ImageView toggleVideo;

  private ActivityIncomingCallBinding(ConstraintLayout rootView,
      ImageView hangUp, ImageView ivOperatorEmpty, ImageView ivReject,
      ImageView ivVideo, CaptureTextureView localPreviewVideoSurface,
      TextView registrationStatus, TextureView remoteVideoSurface,
      TextView textView, ImageView toggleCamera, ImageView toggleMicro,
      ImageView toggleSpeaker, ImageView toggleVideo) {
    this.rootView = rootView;
    this.hangUp = hangUp;
    this.ivOperatorEmpty = ivOperatorEmpty;
    this.ivReject = ivReject;
    this.ivVideo = ivVideo;
    this.localPreviewVideoSurface = localPreviewVideoSurface;
    this.registrationStatus = registrationStatus;
    this.remoteVideoSurface = remoteVideoSurface;
    this.textView = textView;
    this.toggleCamera = toggleCamera;
    this.toggleMicro = toggleMicro;
    this.toggleSpeaker = toggleSpeaker;
    this.toggleVideo = toggleVideo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityIncomingCallBinding inflate(LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the layout parameters declared on the root in
    // the file are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityIncomingCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which bind needs.
    // Attaching is done by hand when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIncomingCallBinding bind(View rootView) {
    // Set before every lookup. When a lookup returns null, the break leaves id pointing at that
    // view's ID.
    int id;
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

      id = R.id.ivReject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The lookup's generic result is cast to the type of each local. A view of the wrong class
      // under an ID therefore throws ClassCastException rather than the missing-view error.
      id = R.id.localPreviewVideoSurface;
      CaptureTextureView localPreviewVideoSurface = ViewBindings.findChildViewById(rootView, id);
      if (localPreviewVideoSurface == null) {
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

      id = R.id.toggleMicro;
      ImageView toggleMicro = ViewBindings.findChildViewById(rootView, id);
      if (toggleMicro == null) {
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

      return new ActivityIncomingCallBinding((ConstraintLayout) rootView, hangUp, ivOperatorEmpty,
          ivReject, ivVideo, localPreviewVideoSurface, registrationStatus, remoteVideoSurface,
          textView, toggleCamera, toggleMicro, toggleSpeaker, toggleVideo);
    }
    // Example: if every view is present except toggleSpeaker, the first ten lookups succeed, id is
    // R.id.toggleSpeaker and toggleVideo is never searched for. The message appends a name of the
    // form package:id/toggleSpeaker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
