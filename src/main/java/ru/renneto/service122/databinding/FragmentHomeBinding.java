/*
 * Wraps the home screen layout, rooted in a FrameLayout, as typed references to its views and to
 * two nested bindings for included layouts. inflate builds the tree and passes its root to bind.
 * bind checks each id in field order, binds the loading block and the main-button block through
 * their own bind methods, and only then constructs the instance. The first id that cannot be found
 * ends bind with a NullPointerException naming it, so a partly filled binding is never returned.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.renneto.service122.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as flMainRootView; bind uses the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final FrameLayout flMainRootView;

  /**
   * Nested binding whose root is the view found under R.id.includeLoading.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoading;

  @NonNull
  public final ShapeableImageView ivAvatarHome;

  @NonNull
  public final ImageView ivGoToProfile;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOngoingRoute;

  /**
   * Nested binding whose root is the view found under R.id.layoutMainBtn.
   */
  @NonNull
  public final LayoutMainBtnBinding layoutMainBtn;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final TextView tvFCMToken;

  @NonNull
  public final TextView tvHomePhone;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvTourism;

  @NonNull
  public final TextView tvVideoCall;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clProfile,
      @NonNull ConstraintLayout clTopBar, @NonNull FrameLayout flMainRootView,
      @NonNull LayoutLoadingBinding includeLoading, @NonNull ShapeableImageView ivAvatarHome,
      @NonNull ImageView ivGoToProfile, @NonNull ImageView ivMenu, @NonNull ImageView ivOngoingRoute,
      @NonNull LayoutMainBtnBinding layoutMainBtn, @NonNull LinearLayout llButtonContainer,
      @NonNull TextView tvFCMToken, @NonNull TextView tvHomePhone, @NonNull TextView tvMessage,
      @NonNull TextView tvProfileName, @NonNull TextView tvTourism, @NonNull TextView tvVideoCall) {
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.clTopBar = clTopBar;
    this.flMainRootView = flMainRootView;
    this.includeLoading = includeLoading;
    this.ivAvatarHome = ivAvatarHome;
    this.ivGoToProfile = ivGoToProfile;
    this.ivMenu = ivMenu;
    this.ivOngoingRoute = ivOngoingRoute;
    this.layoutMainBtn = layoutMainBtn;
    this.llButtonContainer = llButtonContainer;
    this.tvFCMToken = tvFCMToken;
    this.tvHomePhone = tvHomePhone;
    this.tvMessage = tvMessage;
    this.tvProfileName = tvProfileName;
    this.tvTourism = tvTourism;
    this.tvVideoCall = tvVideoCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root, which bind requires; a given parent
    // still supplies layout params. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clProfile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      // The cast sits between lookups, so it runs only if clProfile and clTopBar were found; a
      // root of another type then fails with ClassCastException.
      FrameLayout flMainRootView = (FrameLayout) rootView;

      id = R.id.includeLoading;
      // Taken as a plain View and handed to the nested binding as its root.
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLoading = LayoutLoadingBinding.bind(includeLoading);

      id = R.id.ivAvatarHome;
      ShapeableImageView ivAvatarHome = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarHome == null) {
        break missingId;
      }

      id = R.id.ivGoToProfile;
      ImageView ivGoToProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToProfile == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivOngoingRoute;
      ImageView ivOngoingRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivOngoingRoute == null) {
        break missingId;
      }

      id = R.id.layoutMainBtn;
      View layoutMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainBtn == null) {
        break missingId;
      }
      // The nested bind runs before llButtonContainer is checked, so if it throws, the later views
      // are not checked.
      LayoutMainBtnBinding binding_layoutMainBtn = LayoutMainBtnBinding.bind(layoutMainBtn);

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.tvFCMToken;
      TextView tvFCMToken = ViewBindings.findChildViewById(rootView, id);
      if (tvFCMToken == null) {
        break missingId;
      }

      id = R.id.tvHomePhone;
      TextView tvHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePhone == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvTourism;
      TextView tvTourism = ViewBindings.findChildViewById(rootView, id);
      if (tvTourism == null) {
        break missingId;
      }

      id = R.id.tvVideoCall;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      // The root is passed twice: as the private rootView that getRoot returns and as the public
      // flMainRootView.
      return new FragmentHomeBinding((FrameLayout) rootView, clProfile, clTopBar, flMainRootView,
          binding_includeLoading, ivAvatarHome, ivGoToProfile, ivMenu, ivOngoingRoute,
          binding_layoutMainBtn, llButtonContainer, tvFCMToken, tvHomePhone, tvMessage,
          tvProfileName, tvTourism, tvVideoCall);
    }
    // id holds the first failed lookup: with ivMenu and tvTourism both missing, ivMenu is
    // reported, in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
