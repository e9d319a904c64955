/*
 * Binds the item_request layout: a ConstraintLayout root with three TextViews, reached through
 * final fields once bind has found all of them. Both inflate overloads end in bind, so the same
 * checks run whether the view is new or supplied by the caller.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class ItemRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRequest;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  private ItemRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRequest, @NonNull TextView tvDate, @NonNull TextView tvStatus,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clRequest = clRequest;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the inflater hands back the item root, then adds it to parent
   * only when asked; a null parent with attachToParent true fails in addView.
   */
  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root by cast, so a root of another type fails with ClassCastException
      // before any lookup.
      ConstraintLayout clRequest = (ConstraintLayout) rootView;

      // Lookups run in the order tvDate, tvStatus, tvText; if tvDate is present but tvStatus is
      // not, id is left at R.id.tvStatus and tvText is never searched.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemRequestBinding((ConstraintLayout) rootView, clRequest, tvDate, tvStatus,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
