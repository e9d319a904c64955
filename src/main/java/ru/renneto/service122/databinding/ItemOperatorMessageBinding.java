/*
 * Gives typed access to the item_operator_message layout under a LinearLayout root: one
 * ConstraintLayout, four ImageViews, an inner LinearLayout and two TextViews, all required.
 * inflate builds the view tree and hands its root to bind. bind looks up the eight children by id
 * in field order and builds the binding only when all are present. The first missing child stops
 * the search and is reported in a NullPointerException, and the later children are not looked up.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class ItemOperatorMessageBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot; it is distinct from llAudio, which bind finds by a
   * child lookup.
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

  /**
   * An inner LinearLayout found among the root's descendants, not the root itself.
   */
  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after each of the eight lookups returned non-null.
   */
  private ItemOperatorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView ivFromOperator,
      @NonNull ImageView ivMedia, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayAudio,
      @NonNull LinearLayout llAudio, @NonNull TextView tvChatMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.ivFromOperator = ivFromOperator;
    this.ivMedia = ivMedia;
    this.ivPlay = ivPlay;
    this.ivPlayAudio = ivPlayAudio;
    this.llAudio = llAudio;
    this.tvChatMessage = tvChatMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperatorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is what reaches bind; a parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_operator_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatorMessageBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the throw after the block can name it.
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

      // The lookup is typed: if the view with this id is not a LinearLayout, the assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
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

      return new ItemOperatorMessageBinding((LinearLayout) rootView, clMessage, ivFromOperator,
          ivMedia, ivPlay, ivPlayAudio, llAudio, tvChatMessage, tvTime);
    }
    // Example: with ivPlayAudio missing, clMessage through ivPlay were found and id is
    // R.id.ivPlayAudio. llAudio, tvChatMessage and tvTime are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
