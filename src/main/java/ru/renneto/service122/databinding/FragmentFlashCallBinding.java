/*
 * Wraps the flash-call screen layout, rooted in a ConstraintLayout, as typed references to its
 * views plus a nested LayoutLoadingBinding for the included loading block. inflate creates the
 * view tree and passes its root to bind. bind finds each child by id, binds the included block
 * through LayoutLoadingBinding.bind, and only then constructs the instance. If any required id is
 * absent, bind throws a NullPointerException naming that id instead of returning.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class FragmentFlashCallBinding implements ViewBinding {
  /**
   * Same object as clFragmentCheckSmsRootView, since bind casts the root once and passes it for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFragmentCheckSmsRootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final EditText etCode;

  /**
   * Holds a binding, not a view: the view found under R.id.includeLoading becomes the root of this
   * nested binding.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvCallManual;

  @NonNull
  public final TextView tvCheckSms;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private FragmentFlashCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentCheckSmsRootView, @NonNull ConstraintLayout clTopBar,
      @NonNull EditText etCode, @NonNull LayoutLoadingBinding includeLoading,
      @NonNull ImageView ivBack, @NonNull ImageView ivHelp, @NonNull TextView tvCallManual,
      @NonNull TextView tvCheckSms, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFragmentCheckSmsRootView = clFragmentCheckSmsRootView;
    this.clTopBar = clTopBar;
    this.etCode = etCode;
    this.includeLoading = includeLoading;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.tvCallManual = tvCallManual;
    this.tvCheckSms = tvCheckSms;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the layout root itself, which bind needs; a given
    // parent only contributes layout params. Attaching is then done explicitly, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_flash_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashCallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    ConstraintLayout clFragmentCheckSmsRootView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.includeLoading;
      // Found as a plain View and handed to LayoutLoadingBinding.bind as that binding's root.
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, so if it throws, the exception leaves bind before
      // ivBack and the later views are checked.
      LayoutLoadingBinding binding_includeLoading = LayoutLoadingBinding.bind(includeLoading);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tvCallManual;
      TextView tvCallManual = ViewBindings.findChildViewById(rootView, id);
      if (tvCallManual == null) {
        break missingId;
      }

      id = R.id.tvCheckSms;
      TextView tvCheckSms = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSms == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentFlashCallBinding((ConstraintLayout) rootView,
          clFragmentCheckSmsRootView, clTopBar, etCode, binding_includeLoading, ivBack, ivHelp,
          tvCallManual, tvCheckSms, tvTimer, tvTitle);
    }
    // id still holds the id of the first failed lookup: with etCode missing, the later views are
    // never checked and the message names etCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
