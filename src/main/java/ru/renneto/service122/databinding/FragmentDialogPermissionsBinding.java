/*
 * Ties the fragment_dialog_permissions layout, a LinearLayout root with four TextViews, to typed
 * final fields. The inflate overloads produce the tree and pass its root to bind. bind resolves
 * the children by id and only then calls the private constructor, so every field of an instance is
 * non-null and fixed.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class FragmentDialogPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llFragmentDialogPermissionsRootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFragmentDialogPermissionsRootView, @NonNull TextView tvAction,
      @NonNull TextView tvCancel, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFragmentDialogPermissionsRootView = llFragmentDialogPermissionsRootView;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for it, while false keeps
    // the return value the inflated root; attaching happens on the next lines and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ClassCastException here if the root element of the layout is not a LinearLayout.
      LinearLayout llFragmentDialogPermissionsRootView = (LinearLayout) rootView;

      id = R.id.tvAction;
      // Checked in the order tvAction, tvCancel, tvDescription, tvTitle; a null breaks out of the
      // labelled block with id naming that view.
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogPermissionsBinding((LinearLayout) rootView,
          llFragmentDialogPermissionsRootView, tvAction, tvCancel, tvDescription, tvTitle);
    }
    // getResourceName turns the int id into a readable name such as
    // "ru.renneto.service122:id/tvCancel" for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
