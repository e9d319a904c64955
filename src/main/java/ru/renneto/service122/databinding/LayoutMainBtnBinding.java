/*
 * Binds layout_main_btn, whose root is a ConstraintLayout, to fields for an ImageView, a
 * ProgressBar and a RippleBackground from an imported library. inflate creates the tree and
 * optionally attaches it to a parent. bind then finds the three children by id in order and
 * throws, naming the first one that is missing.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skyfishjy.library.RippleBackground;

import ru.renneto.service122.R;

public final class LayoutMainBtnBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class, so layout_main_btn's top
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainButton;

  @NonNull
  public final ProgressBar pbMainBtn;

  /**
   * The lookup result is cast to RippleBackground, so the view under R.id.rbMainButton must be
   * that class or a subclass.
   */
  @NonNull
  public final RippleBackground rbMainButton;

  private LayoutMainBtnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMainButton,
      @NonNull ProgressBar pbMainBtn, @NonNull RippleBackground rbMainButton) {
    this.rootView = rootView;
    this.ivMainButton = ivMainButton;
    this.pbMainBtn = pbMainBtn;
    this.rbMainButton = rbMainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done just below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBtnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks ivMainButton, then pbMainBtn, then rbMainButton, so if several are missing only the
    // first in that order is reported.
    missingId: {
      id = R.id.ivMainButton;
      ImageView ivMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ivMainButton == null) {
        break missingId;
      }

      id = R.id.pbMainBtn;
      ProgressBar pbMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (pbMainBtn == null) {
        break missingId;
      }

      id = R.id.rbMainButton;
      RippleBackground rbMainButton = ViewBindings.findChildViewById(rootView, id);
      if (rbMainButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new LayoutMainBtnBinding((ConstraintLayout) rootView, ivMainButton, pbMainBtn,
          rbMainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
