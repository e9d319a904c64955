/*
 * Binds the spinner date picker dialog layout to typed fields: a DatePicker and three
 * MaterialTextViews under a ConstraintLayout root. inflate builds
 * R.layout.dialog_fragment_spinner_date_picker and hands its root to bind, which finds the four
 * children in order and builds the binding only when all exist; the first missing one triggers a
 * NullPointerException naming its id.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.renneto.service122.R;

public final class DialogFragmentSpinnerDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed DatePicker, so a view of another type under R.id.dp_date makes bind fail with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final DatePicker dpDate;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvConfirm;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup returned non-null.
   */
  private DialogFragmentSpinnerDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker dpDate, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvConfirm, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.dpDate = dpDate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params; addView below attaches when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_spinner_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSpinnerDatePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The layout ids are snake_case, so a missing picker is reported as
      // "ru.renneto.service122:id/dp_date".
      id = R.id.dp_date;
      DatePicker dpDate = ViewBindings.findChildViewById(rootView, id);
      if (dpDate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after the four lookups, so it must be a ConstraintLayout or
      // binding fails with ClassCastException.
      return new DialogFragmentSpinnerDatePickerBinding((ConstraintLayout) rootView, dpDate,
          tvCancel, tvConfirm, tvTitle);
    }
    // For a missing tv_cancel the message ends in "ru.renneto.service122:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
