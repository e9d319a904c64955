/*
 * Gives typed access to the checkBox, imageView, ivVideo and tvName children of the
 * item_gallery_image layout. bind looks each one up in that order below the ConstraintLayout root.
 * It builds the binding only when all four are present, and otherwise throws naming the first
 * missing id.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class ItemGalleryImageBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept apart from the four child fields, which bind fills only from
   * lookups below this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  /**
   * A separate ImageView from imageView; both must exist in the layout or bind throws.
   */
  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvName;

  private ItemGalleryImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView imageView, @NonNull ImageView ivVideo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.ivVideo = ivVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself rather than the parent, which bind relies
    // on for its cast and lookups.
    View root = inflater.inflate(R.layout.item_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryImageBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, skips the remaining lookups and lands on the
    // throw.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGalleryImageBinding((ConstraintLayout) rootView, checkBox, imageView, ivVideo,
          tvName);
    }
    // Example: if only ivVideo is absent, checkBox and imageView were found, id equals
    // R.id.ivVideo, and the exception text names that id; tvName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
