/*
 * Binds the views of the fragment_permission layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload turns the layout into a view tree and passes its root
 * to bind. bind finds each required child by ID, and the private constructor only stores what bind
 * found. A binding holds no state beyond these references, and getRoot hands back the same root
 * that bind received.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class FragmentPermissionBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final ScrollView svPermission;

  @NonNull
  public final TextView tvActionBtn;

  @NonNull
  public final TextView tvPermissionDescription;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private FragmentPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivPermission, @NonNull ScrollView svPermission,
      @NonNull TextView tvActionBtn, @NonNull TextView tvPermissionDescription,
      @NonNull TextView tvPermissionTitle, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.ivBack = ivBack;
    this.ivPermission = ivPermission;
    this.svPermission = svPermission;
    this.tvActionBtn = tvActionBtn;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has none to derive layout parameters from, so the root keeps
    // only what the layout itself declares, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens in one place below; passing
    // parent still lets it build layout parameters for that parent. A true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a null result breaks out with id naming the first
    // missing view in the order clTopBar through tvTitle. For example, a layout without
    // ivPermission stops at the third check and never looks for svPermission.
    missingId: {
      id = R.id.clTopBar;
      // findChildViewById searches below the root, not the root itself, and returns null rather
      // than throwing when no view has the ID.
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPermission;
      ImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.svPermission;
      ScrollView svPermission = ViewBindings.findChildViewById(rootView, id);
      if (svPermission == null) {
        break missingId;
      }

      id = R.id.tvActionBtn;
      TextView tvActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBtn == null) {
        break missingId;
      }

      id = R.id.tvPermissionDescription;
      TextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new FragmentPermissionBinding((ConstraintLayout) rootView, clTopBar, ivBack,
          ivPermission, svPermission, tvActionBtn, tvPermissionDescription, tvPermissionTitle,
          tvSkip, tvTitle);
    }
    // The full resource name, for example "ru.renneto.service122:id/tvSkip", goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches here, so id always holds the ID of a view that was searched for and not
    // found. The caller gets an exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
