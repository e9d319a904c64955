/*
 * Ties the fragment_dialog_call_to_region layout, a ConstraintLayout root holding three TextViews,
 * to typed final fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id and calls the private constructor, so an instance only exists once
 * every view was found.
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

public final class FragmentDialogCallToRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout llFragmentDialogPermissionsRootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogCallToRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llFragmentDialogPermissionsRootView, @NonNull TextView tvCall,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFragmentDialogPermissionsRootView = llFragmentDialogPermissionsRootView;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCallToRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCallToRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, since with true it would return parent rather than the new
    // root and bind would search the wrong view; attaching is done by hand below, and
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_call_to_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCallToRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout llFragmentDialogPermissionsRootView = (ConstraintLayout) rootView;

      id = R.id.tvCall;
      // A null result breaks out of the labelled block with id still set to the failing id, so
      // only the first missing view is reported, checked in the order tvCall, tvCancel, tvTitle.
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogCallToRegionBinding((ConstraintLayout) rootView,
          llFragmentDialogPermissionsRootView, tvCall, tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
