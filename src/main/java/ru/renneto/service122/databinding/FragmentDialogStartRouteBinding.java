/*
 * Wraps the start-route dialog layout, whose root is a LinearLayout, in an object holding typed
 * references to its views. Callers either get it from inflate, which inflates the layout and hands
 * the new root to bind, or call bind directly on an already inflated root. bind resolves every
 * child by id and only then calls the private constructor, so a returned instance has every field
 * filled. A layout lacking any required id makes bind throw instead of returning.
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

public final class FragmentDialogStartRouteBinding implements ViewBinding {
  /**
   * Same object as llFragmentDialogPermissionsRootView; bind assigns both from the one root view
   * it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFragmentDialogPermissionsRootView;

  @NonNull
  public final LinearLayout llPermissions;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGpsAction;

  @NonNull
  public final TextView tvGpsStatus;

  @NonNull
  public final TextView tvGpsTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes through bind after all lookups have succeeded.
   */
  private FragmentDialogStartRouteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFragmentDialogPermissionsRootView, @NonNull LinearLayout llPermissions,
      @NonNull TextView tvDescription, @NonNull TextView tvGpsAction,
      @NonNull TextView tvGpsStatus, @NonNull TextView tvGpsTitle, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFragmentDialogPermissionsRootView = llFragmentDialogPermissionsRootView;
    this.llPermissions = llPermissions;
    this.tvDescription = tvDescription;
    this.tvGpsAction = tvGpsAction;
    this.tvGpsStatus = tvGpsStatus;
    this.tvGpsTitle = tvGpsTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogStartRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogStartRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; the parent still supplies layout params. Attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_start_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogStartRouteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    LinearLayout llFragmentDialogPermissionsRootView = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw with id still holding the view that was not found.
    missingId: {
      id = R.id.llPermissions;
      LinearLayout llPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llPermissions == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogStartRouteBinding((LinearLayout) rootView,
          llFragmentDialogPermissionsRootView, llPermissions, tvDescription, tvGpsAction,
          tvGpsStatus, tvGpsTitle, tvNegative, tvPositive, tvTitle);
    }
    // Checks run in field order, so only the first missing view is reported: with tvGpsAction and
    // tvTitle both absent, the message names tvGpsAction, in the package:id/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
