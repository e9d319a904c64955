/*
 * Binds the activity_video layout to typed view references. inflate builds the view tree and calls
 * bind, which finds three child views by id. The root, cast to ConstraintLayout, serves both as
 * the binding's root and as videoChat. A missing id makes bind throw NullPointerException naming
 * that id; otherwise the private constructor stores the views in final fields.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import ru.renneto.service122.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  /**
   * StyledPlayerView comes from ExoPlayer's UI library, so the layout must declare that class
   * under the video id.
   */
  @NonNull
  public final StyledPlayerView video;

  /**
   * The same object getRoot returns, because bind sets it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout videoChat;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownload, @NonNull StyledPlayerView video,
      @NonNull ConstraintLayout videoChat) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.video = video;
    this.videoChat = videoChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view even when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id in "id".
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.video;
      StyledPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // No lookup here: videoChat is taken to be the root itself, so it can never be reported
      // missing, and a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout videoChat = (ConstraintLayout) rootView;

      return new ActivityVideoBinding((ConstraintLayout) rootView, ivBack, ivDownload, video,
          videoChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
