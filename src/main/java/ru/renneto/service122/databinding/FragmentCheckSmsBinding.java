/*
 * Gives typed access to the views of the fragment_check_sms layout: the code input, the resend
 * text and timer, help and back buttons, and an included loading layout. Inflate creates the
 * layout and bind resolves each child by id. The included layout is wrapped in its own
 * LayoutLoadingBinding, which is created as soon as its root is found, before the remaining
 * lookups. The finished holder exposes the root twice: through getRoot and through
 * clFragmentCheckSmsRootView.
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

/**
 * Typed holder for fragment_check_sms, rooted at a ConstraintLayout.
 */
public final class FragmentCheckSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; the layout's root view has an id of its own, so it also gets a
   * public field.
   */
  @NonNull
  public final ConstraintLayout clFragmentCheckSmsRootView;

  @NonNull
  public final EditText etCode;

  /**
   * A nested binding rather than a raw view, so callers reach the loading layout's children
   * through its own fields.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSmsSendTo;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private FragmentCheckSmsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFragmentCheckSmsRootView, @NonNull EditText etCode, @NonNull LayoutLoadingBinding includeLoading, @NonNull ImageView ivBack, @NonNull ImageView ivHelp, @NonNull TextView tvRepeat, @NonNull TextView tvSmsSendTo, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.clFragmentCheckSmsRootView = clFragmentCheckSmsRootView;
    this.etCode = etCode;
    this.includeLoading = includeLoading;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.tvRepeat = tvRepeat;
    this.tvSmsSendTo = tvSmsSendTo;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_check_sms, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent has nothing to
      // add the view to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckSmsBinding bind(@NonNull View rootView) {
    // Cast happens before any lookup, so a root of another type fails with ClassCastException and
    // not with the missing-view error.
    ConstraintLayout clFragmentCheckSmsRootView = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }
      // The include tag's id lands on the included layout's root, so it is first found as a plain
      // View of any type.
      id = R.id.includeLoading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for children missing inside the loading
      // layout, before ivBack is even checked.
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
      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }
      id = R.id.tvSmsSendTo;
      TextView tvSmsSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsSendTo == null) {
        break missingId;
      }
      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }
      // rootView and clFragmentCheckSmsRootView are passed as the same cast view.
      return new FragmentCheckSmsBinding((ConstraintLayout) rootView, clFragmentCheckSmsRootView, etCode, binding_includeLoading, ivBack, ivHelp, tvRepeat, tvSmsSendTo, tvTimer);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
