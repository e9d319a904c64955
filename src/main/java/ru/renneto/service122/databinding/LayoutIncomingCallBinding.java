/*
 * Binds layout_incoming_call to fields for two ImageViews and two TextViews under a LinearLayout
 * root. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * finds each child by id in turn and either builds the binding or throws, naming the first id that
 * is missing.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

/**
 * Built only through bind, so once an instance exists none of its four child fields is null.
 */
public final class LayoutIncomingCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnReject;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtTitle;

  private LayoutIncomingCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAccept,
      @NonNull ImageView btnReject, @NonNull TextView text, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.text = text;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. Attaching happens below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.layout_incoming_call, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnAccept, btnReject, text and txtTitle in that order. If both btnReject and txtTitle
   * were absent, the exception would name btnReject because it is checked first.
   */
  @NonNull
  public static LayoutIncomingCallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAccept;
      ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutIncomingCallBinding((LinearLayout) rootView, btnAccept, btnReject, text,
          txtTitle);
    }
    // Reached only after a break, so id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
