/*
 * Binds the activity_outgoing_call layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up eleven child views by id and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. A binding therefore
 * exists only when every one of its final fields holds a found view. A layout lacking any of the
 * ids makes bind throw rather than return a partial binding.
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

public final class ActivityOutgoingCallBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the same object bind received, stored without copying.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callStatus;

  @NonNull
  public final ImageView hangUp;

  @NonNull
  public final ImageView ivOperatorEmpty;

  /**
   * Typed as the Linphone CaptureTextureView, so the layout must declare that class under this id;
   * a view of another class makes bind fail with ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final CaptureTextureView localPreviewVideoSurface;

  @NonNull
  public final TextView registrationStatus;

  /**
   * Looked up under R.id.remote_video_surface, whose spelling differs from this field's name.
   */
  @NonNull
  public final TextureView remoteVideoSurface;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView toggleCamera;

  @NonNull
  public final ImageView toggleMicro;

  @NonNull
  public final ImageView toggleSpeaker;

  @NonNull
  public final ImageView toggleVideo;

  /**
   * Private, so bind is the only way to create a binding, and it passes only views it has already
   * checked against null.
   */
  private ActivityOutgoingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callStatus, @NonNull ImageView hangUp, @NonNull ImageView ivOperatorEmpty,
      @NonNull CaptureTextureView localPreviewVideoSurface,
      @NonNull TextView registrationStatus, @NonNull TextureView remoteVideoSurface,
      @NonNull TextView textView2, @NonNull ImageView toggleCamera,
      @NonNull ImageView toggleMicro, @NonNull ImageView toggleSpeaker,
      @NonNull ImageView toggleVideo) {
    this.rootView = rootView;
    this.callStatus = callStatus;
    this.hangUp = hangUp;
    this.ivOperatorEmpty = ivOperatorEmpty;
    this.localPreviewVideoSurface = localPreviewVideoSurface;
    this.registrationStatus = registrationStatus;
    this.remoteVideoSurface = remoteVideoSurface;
    this.textView2 = textView2;
    this.toggleCamera = toggleCamera;
    this.toggleMicro = toggleMicro;
    this.toggleSpeaker = toggleSpeaker;
    this.toggleVideo = toggleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * LayoutParams and the caller must add the root to a hierarchy.
   */
  @NonNull
  public static ActivityOutgoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutgoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams for the root; attaching is
    // left to addView below, so bind receives the layout's own root rather than the parent that an
    // attaching inflate returns.
    View root = inflater.inflate(R.layout.activity_outgoing_call, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutgoingCallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id in "id".
    int id;
    missingId: {
      id = R.id.callStatus;
      TextView callStatus = ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.hangUp;
      ImageView hangUp = ViewBindings.findChildViewById(rootView, id);
      // Example: if callStatus is found but hangUp is not, the break leaves id as R.id.hangUp, and
      // the lookups after it are never run.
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

      id = R.id.registrationStatus;
      TextView registrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (registrationStatus == null) {
        break missingId;
      }

      id = R.id.remote_video_surface;
      TextureView remoteVideoSurface = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoSurface == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      // The cast runs only after every lookup succeeds, so a missing id is reported before a root
      // of the wrong type, which throws ClassCastException here.
      return new ActivityOutgoingCallBinding((ConstraintLayout) rootView, callStatus, hangUp,
          ivOperatorEmpty, localPreviewVideoSurface, registrationStatus, remoteVideoSurface,
          textView2, toggleCamera, toggleMicro, toggleSpeaker, toggleVideo);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows an id
    // such as id/hangUp rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
