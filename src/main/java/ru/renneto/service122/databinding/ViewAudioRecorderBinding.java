/*
 * Binds the view_audio_recorder resource, holding final references to a ConstraintLayout root and
 * twenty-four child views of mixed types: image views, linear, frame and constraint layouts, a
 * progress bar, a TextInputLayout, a TextInputEditText and text views. Both inflate overloads end
 * in bind, which does one id lookup per child in declaration order. bind either returns a complete
 * binding or throws, naming the first id not found. It never returns a partial binding, so every
 * public field is non-null once a caller holds an instance.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renneto.service122.R;

public final class ViewAudioRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a FrameLayout, so bind's lookup for this id must find a FrameLayout; a different
   * view class under the same id fails the typed assignment with ClassCastException.
   */
  @NonNull
  public final FrameLayout clSend;

  /**
   * A nested ConstraintLayout found by id, distinct from the root, which has the same type but is
   * stored privately and exposed through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * etMessage and tilMessage are looked up independently and neither is derived from the other, so
   * both ids must exist in the layout.
   */
  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewLockArrow;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivAudioPause;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioRecord;

  @NonNull
  public final ImageView ivAudioRemove;

  @NonNull
  public final ImageView ivAudioSend;

  @NonNull
  public final ImageView ivCancelArrow;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivStatusRecord;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ConstraintLayout layoutAudioListener;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final ProgressBar pbAudio;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIntegrate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeRecord;

  /**
   * The constructor is private so that instances come only from bind, which ensures all
   * twenty-five arguments are non-null. The parameter order must match the argument order in
   * bind's final call: many neighbouring parameters share a type, so a swap would still compile.
   */
  private ViewAudioRecorderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout clSend,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText etMessage,
      @NonNull ImageView imageViewLock, @NonNull ImageView imageViewLockArrow,
      @NonNull ImageView ivAttach, @NonNull ImageView ivAudioPause, @NonNull ImageView ivAudioPlay,
      @NonNull ImageView ivAudioRecord, @NonNull ImageView ivAudioRemove,
      @NonNull ImageView ivAudioSend, @NonNull ImageView ivCancelArrow, @NonNull ImageView ivSend,
      @NonNull ImageView ivStatusRecord, @NonNull ImageView ivStop,
      @NonNull ConstraintLayout layoutAudioListener, @NonNull LinearLayout layoutCancel,
      @NonNull LinearLayout layoutLock, @NonNull ProgressBar pbAudio,
      @NonNull TextInputLayout tilMessage, @NonNull TextView tvCancel, @NonNull TextView tvIntegrate,
      @NonNull TextView tvTime, @NonNull TextView tvTimeRecord) {
    this.rootView = rootView;
    this.clSend = clSend;
    this.constraintLayout = constraintLayout;
    this.etMessage = etMessage;
    this.imageViewLock = imageViewLock;
    this.imageViewLockArrow = imageViewLockArrow;
    this.ivAttach = ivAttach;
    this.ivAudioPause = ivAudioPause;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioRecord = ivAudioRecord;
    this.ivAudioRemove = ivAudioRemove;
    this.ivAudioSend = ivAudioSend;
    this.ivCancelArrow = ivCancelArrow;
    this.ivSend = ivSend;
    this.ivStatusRecord = ivStatusRecord;
    this.ivStop = ivStop;
    this.layoutAudioListener = layoutAudioListener;
    this.layoutCancel = layoutCancel;
    this.layoutLock = layoutLock;
    this.pbAudio = pbAudio;
    this.tilMessage = tilMessage;
    this.tvCancel = tvCancel;
    this.tvIntegrate = tvIntegrate;
    this.tvTime = tvTime;
    this.tvTimeRecord = tvTimeRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, narrowing the View type that
    // ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static ViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; addView attaches the view separately
    // and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_audio_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioRecorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step below overwrites id before its lookup, so on any break id names exactly the child
    // that was not found, and later children are never searched.
    missingId: {
      // For example, if clSend and constraintLayout are found but etMessage is not, the block
      // exits at the third check with id equal to R.id.etMessage.
      id = R.id.clSend;
      FrameLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.imageViewLockArrow;
      ImageView imageViewLockArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockArrow == null) {
        break missingId;
      }

      id = R.id.ivAttach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.ivAudioPause;
      ImageView ivAudioPause = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPause == null) {
        break missingId;
      }

      id = R.id.ivAudioPlay;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.ivAudioRecord;
      ImageView ivAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioRecord == null) {
        break missingId;
      }

      id = R.id.ivAudioRemove;
      ImageView ivAudioRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioRemove == null) {
        break missingId;
      }

      id = R.id.ivAudioSend;
      ImageView ivAudioSend = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioSend == null) {
        break missingId;
      }

      id = R.id.ivCancelArrow;
      ImageView ivCancelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelArrow == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivStatusRecord;
      ImageView ivStatusRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusRecord == null) {
        break missingId;
      }

      id = R.id.ivStop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // The container children are looked up the same way as the image views. Only the ids listed
      // in this method get fields; any other view in the hierarchy can be reached only through
      // findViewById on these references or on the root.
      id = R.id.layoutAudioListener;
      ConstraintLayout layoutAudioListener = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioListener == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layoutLock;
      LinearLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.pbAudio;
      ProgressBar pbAudio = ViewBindings.findChildViewById(rootView, id);
      if (pbAudio == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvIntegrate;
      TextView tvIntegrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every local is non-null and the constructor
      // call below cannot receive a null.
      id = R.id.tvTimeRecord;
      TextView tvTimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRecord == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type fails with
      // ClassCastException rather than with the missing-view exception.
      return new ViewAudioRecorderBinding((ConstraintLayout) rootView, clSend, constraintLayout,
          etMessage, imageViewLock, imageViewLockArrow, ivAttach, ivAudioPause, ivAudioPlay,
          ivAudioRecord, ivAudioRemove, ivAudioSend, ivCancelArrow, ivSend, ivStatusRecord, ivStop,
          layoutAudioListener, layoutCancel, layoutLock, pbAudio, tilMessage, tvCancel, tvIntegrate,
          tvTime, tvTimeRecord);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
