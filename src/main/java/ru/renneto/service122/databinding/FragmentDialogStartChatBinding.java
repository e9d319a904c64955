/*
 * Ties the fragment_dialog_start_chat layout, a LinearLayout root containing a nested LinearLayout
 * and five TextViews, to typed final fields. The inflate overloads build the tree and hand its
 * root to bind. bind casts the root, looks up the remaining six views by id and constructs the
 * instance only after all are found. rootView and llFragmentDialogPermissionsRootView end up as
 * the same object.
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

public final class FragmentDialogStartChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFragmentDialogPermissionsRootView;

  /**
   * Found by id lookup, whereas llFragmentDialogPermissionsRootView is the cast root.
   */
  @NonNull
  public final LinearLayout llPermissions;

  @NonNull
  public final TextView tvGpsAction;

  @NonNull
  public final TextView tvGpsStatus;

  @NonNull
  public final TextView tvGpsTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogStartChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFragmentDialogPermissionsRootView,
      @NonNull LinearLayout llPermissions, @NonNull TextView tvGpsAction,
      @NonNull TextView tvGpsStatus, @NonNull TextView tvGpsTitle, @NonNull TextView tvNegative,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFragmentDialogPermissionsRootView = llFragmentDialogPermissionsRootView;
    this.llPermissions = llPermissions;
    this.tvGpsAction = tvGpsAction;
    this.tvGpsStatus = tvGpsStatus;
    this.tvGpsTitle = tvGpsTitle;
    this.tvNegative = tvNegative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogStartChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogStartChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the inflated root, not parent; the addView
    // below covers attaching, and with attachToParent true a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_dialog_start_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogStartChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of another class throws ClassCastException here, before any child lookup.
      LinearLayout llFragmentDialogPermissionsRootView = (LinearLayout) rootView;

      id = R.id.llPermissions;
      // Lookups run llPermissions, tvGpsAction, tvGpsStatus, tvGpsTitle, tvNegative, tvTitle; the
      // first null breaks the labelled block with id left on that view, so later views are not
      // checked.
      LinearLayout llPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llPermissions == null) {
        break missingId;
      }

      id = R.id.tvGpsAction;
      TextView tvGpsAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsAction == null) {
        break missingId;
      }

      id = R.id.tvGpsStatus;
      TextView tvGpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsStatus == null) {
        break missingId;
      }

      id = R.id.tvGpsTitle;
      TextView tvGpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTitle == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field passed in is non-null.
      return new FragmentDialogStartChatBinding((LinearLayout) rootView,
          llFragmentDialogPermissionsRootView, llPermissions, tvGpsAction, tvGpsStatus, tvGpsTitle,
          tvNegative, tvTitle);
    }
    // The failing id is converted to a name like "ru.renneto.service122:id/tvGpsStatus" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
