/*
 * Gives typed access to the phone-number change layout, made of a number field and a save button.
 * inflate builds the view tree from its layout resource and passes the root to bind. bind finds
 * both views by id and wraps them with the root in a holder. A missing view ends in a
 * NullPointerException naming its id. Callers reach the views only through the public final fields
 * and getRoot.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.renneto.service122.R;

public final class LayoutDebugTelephoneChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final MaterialButton mbNumberSave;

  private LayoutDebugTelephoneChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNumber, @NonNull MaterialButton mbNumberSave) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.mbNumberSave = mbNumberSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugTelephoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugTelephoneChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is left to the flag below, and a true
    // flag with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.layout_debug_telephone_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugTelephoneChangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when both views are absent only etNumber is reported.
      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.mbNumberSave;
      MaterialButton mbNumberSave = ViewBindings.findChildViewById(rootView, id);
      if (mbNumberSave == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups have succeeded. A missing view is therefore
      // reported before a root of the wrong type shows up as a ClassCastException.
      return new LayoutDebugTelephoneChangeBinding((ConstraintLayout) rootView, etNumber,
          mbNumberSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
