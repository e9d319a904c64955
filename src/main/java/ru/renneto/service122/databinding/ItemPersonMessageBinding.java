/*
 * Wraps the views of the item_person_message layout in one object, so callers reach each child
 * through a final field instead of repeated lookups. Callers either inflate the layout, optionally
 * adding it to a parent, or pass an already inflated root to bind. Both routes end in bind, which
 * looks up all eleven children and fails at the first one it cannot find. The root must be a
 * LinearLayout, and every field is set once in the private constructor.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class ItemPersonMessageBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind fills it by casting the view it was given rather
   * than by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivFromOperator;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final ProgressBar pbStatus;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUploadingStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemPersonMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView ivFromOperator,
      @NonNull ImageView ivMedia, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayAudio,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llAudio, @NonNull ProgressBar pbStatus,
      @NonNull TextView tvChatMessage, @NonNull TextView tvTime,
      @NonNull TextView tvUploadingStatus) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.ivFromOperator = ivFromOperator;
    this.ivMedia = ivMedia;
    this.ivPlay = ivPlay;
    this.ivPlayAudio = ivPlayAudio;
    this.ivStatus = ivStatus;
    this.llAudio = llAudio;
    this.pbStatus = pbStatus;
    this.tvChatMessage = tvChatMessage;
    this.tvTime = tvTime;
    this.tvUploadingStatus = tvUploadingStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it later.
   */
  @NonNull
  public static ItemPersonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so that layout params come from it, but always with attach false, so the
   * inflater returns the item root rather than the parent. The root is then added by hand when
   * attachToParent is true; passing true with a null parent throws NullPointerException from
   * addView.
   */
  @NonNull
  public static ItemPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order, and id always holds the id being searched. If
   * clMessage, ivFromOperator and ivMedia are found but ivPlay is not, the break leaves id at
   * R.id.ivPlay, and the later views are never searched.
   */
  @NonNull
  public static ItemPersonMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.ivFromOperator;
      ImageView ivFromOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivFromOperator == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayAudio;
      ImageView ivPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAudio == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.pbStatus;
      ProgressBar pbStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbStatus == null) {
        break missingId;
      }

      id = R.id.tvChatMessage;
      TextView tvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUploadingStatus;
      TextView tvUploadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadingStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemPersonMessageBinding((LinearLayout) rootView, clMessage, ivFromOperator,
          ivMedia, ivPlay, ivPlayAudio, ivStatus, llAudio, pbStatus, tvChatMessage, tvTime,
          tvUploadingStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
