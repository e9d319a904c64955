/*
 * Wraps the fragment_status_dialog layout, whose root must be a LinearLayout, in typed fields for
 * its list container and its text views. inflate creates the view tree and passes its root to
 * bind, which finds each child by id in order and throws a NullPointerException naming the first
 * absent one.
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

public final class FragmentStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, set by cast rather than lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llFragmentDialogPermissionsRootView;

  @NonNull
  public final LinearLayout llPermissions;

  @NonNull
  public final TextView tvGpsAction;

  @NonNull
  public final TextView tvGpsStatus;

  @NonNull
  public final TextView tvGpsTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFragmentDialogPermissionsRootView,
      @NonNull LinearLayout llPermissions, @NonNull TextView tvGpsAction,
      @NonNull TextView tvGpsStatus, @NonNull TextView tvGpsTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFragmentDialogPermissionsRootView = llFragmentDialogPermissionsRootView;
    this.llPermissions = llPermissions;
    this.tvGpsAction = tvGpsAction;
    this.tvGpsStatus = tvGpsStatus;
    this.tvGpsTitle = tvGpsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the LinearLayout itself; adding it to
    // parent afterward, when asked, keeps that, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with a ClassCastException; id is
      // still unassigned here, which compiles because no break can occur before the next
      // assignment.
      LinearLayout llFragmentDialogPermissionsRootView = (LinearLayout) rootView;

      id = R.id.llPermissions;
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root appears twice, once for getRoot and
      // once as llFragmentDialogPermissionsRootView.
      return new FragmentStatusDialogBinding((LinearLayout) rootView,
          llFragmentDialogPermissionsRootView, llPermissions, tvGpsAction, tvGpsStatus, tvGpsTitle,
          tvTitle);
    }
    // id names the first view not found, because each lookup sets it just before checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
