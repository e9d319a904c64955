/*
 * Gives typed access to the views of the fragment_chat layout: a message list, an audio recorder,
 * call and back buttons, and two text fields. The inflate methods create the layout, and bind
 * collects each child by id into a holder whose fields never change once built. A layout that
 * lacks any of these children fails in bind with the first missing id, rather than later as a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.renneto.service122.R;
import ru.renneto.service122.customView.audioRecorderView.AudioRecorderView;

/**
 * Typed holder for fragment_chat, rooted at a ConstraintLayout.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Project custom view type; the lookup below returns it already typed through a generic cast.
   */
  @NonNull
  public final AudioRecorderView audioRecorderView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCallAudio;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Reachable only through bind, so all seven fields are non-null in any instance.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull AudioRecorderView audioRecorderView, @NonNull ImageView ivBack, @NonNull ImageView ivCallAudio, @NonNull ImageView ivCallVideo, @NonNull RecyclerView rvMessages, @NonNull TextView tvRegion, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.audioRecorderView = audioRecorderView;
    this.ivBack = ivBack;
    this.ivCallAudio = ivCallAudio;
    this.ivCallVideo = ivCallVideo;
    this.rvMessages = rvMessages;
    this.tvRegion = tvRegion;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked for, is done separately below so
    // that bind receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, for the error message after the block.
    int id;
    missingId: {
      // Lookups go in this order; if, say, both tvRegion and tvSubtitle were missing, only
      // tvRegion would be reported.
      id = R.id.audioRecorderView;
      AudioRecorderView audioRecorderView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecorderView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCallAudio;
      ImageView ivCallAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivCallAudio == null) {
        break missingId;
      }

      id = R.id.ivCallVideo;
      ImageView ivCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCallVideo == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout, which is the root type of
      // fragment_chat.
      return new FragmentChatBinding((ConstraintLayout) rootView, audioRecorderView, ivBack, ivCallAudio, ivCallVideo, rvMessages, tvRegion, tvSubtitle);
    }
    // Reached only through a break, with id left on the child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
