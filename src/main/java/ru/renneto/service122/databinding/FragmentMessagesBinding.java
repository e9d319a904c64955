/*
 * Gives typed references to the fragment_messages layout's root, its TabLayout and its ViewPager2.
 * The two inflate overloads build the layout, and bind resolves the two children, throwing with
 * the name of the first one that is absent.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.renneto.service122.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMessagesRootView;

  @NonNull
  public final TabLayout tlMessages;

  @NonNull
  public final ViewPager2 vpMessages;

  private FragmentMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMessagesRootView, @NonNull TabLayout tlMessages,
      @NonNull ViewPager2 vpMessages) {
    this.rootView = rootView;
    this.flMessagesRootView = flMessagesRootView;
    this.tlMessages = tlMessages;
    this.vpMessages = vpMessages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any child is checked; flMessagesRootView and getRoot then return
      // the same view.
      FrameLayout flMessagesRootView = (FrameLayout) rootView;

      id = R.id.tlMessages;
      TabLayout tlMessages = ViewBindings.findChildViewById(rootView, id);
      if (tlMessages == null) {
        break missingId;
      }

      id = R.id.vpMessages;
      ViewPager2 vpMessages = ViewBindings.findChildViewById(rootView, id);
      if (vpMessages == null) {
        break missingId;
      }

      return new FragmentMessagesBinding((FrameLayout) rootView, flMessagesRootView, tlMessages,
          vpMessages);
    }
    // If both children are absent, tlMessages is the one named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
