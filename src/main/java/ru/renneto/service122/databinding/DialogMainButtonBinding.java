/*
 * Binds the dialog_main_button layout to typed fields. inflate creates the view tree and passes it
 * to bind, which finds the one required child, layoutMainBtn, and wraps it in its own
 * LayoutMainBtnBinding. A missing child makes bind throw rather than return a partial binding.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.renneto.service122.R;

/**
 * Typed holder for dialog_main_button, rooted at a ConstraintLayout.
 */
public final class DialogMainButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutMainBtnBinding layoutMainBtn;

  private DialogMainButtonBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutMainBtnBinding layoutMainBtn) {
    this.rootView = rootView;
    this.layoutMainBtn = layoutMainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the root view itself is returned; it is added by hand
    // when requested. With a null parent and attachToParent true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_main_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutMainBtn;
      View layoutMainBtn = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block skips the return and reaches the throw with id still
      // holding R.id.layoutMainBtn, so the message names that view.
      if (layoutMainBtn == null) {
        break missingId;
      }
      LayoutMainBtnBinding binding_layoutMainBtn = LayoutMainBtnBinding.bind(layoutMainBtn);

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogMainButtonBinding((ConstraintLayout) rootView, binding_layoutMainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
