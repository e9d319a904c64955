/*
 * Gives typed, final references to the twenty views of the fragment_new_request layout: check
 * boxes, text inputs and their TextInputLayouts, image buttons, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up nineteen children by id, takes the root itself as flNewRequestRootView, and constructs
 * the object only when every lookup succeeds. A missing child ends bind with a
 * NullPointerException that names it, so a binding is never returned half filled. getRoot returns
 * the same FrameLayout as flNewRequestRootView.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renneto.service122.R;

public final class FragmentNewRequestBinding implements ViewBinding {
  /**
   * The inflated FrameLayout root, private and final; besides getRoot, it is reachable only as
   * flNewRequestRootView, which bind sets to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBackCall;

  @NonNull
  public final AppCompatCheckBox cbInjured;

  @NonNull
  public final AppCompatCheckBox cbInjuredRequester;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * bind assigns the generic lookup result to this declared type, so the view with id etAddress
   * must be an AppCompatAutoCompleteTextView or a subclass, or bind throws ClassCastException; the
   * same holds for every typed field here.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etAddress;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final FrameLayout flNewRequestRootView;

  @NonNull
  public final ImageButton ibCopyAddress;

  @NonNull
  public final ImageButton ibCopyCoordinates;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCoordinates;

  @NonNull
  public final RecyclerView rvIncidents;

  @NonNull
  public final SwipeRefreshLayout srlReload;

  /**
   * Looked up on its own, like etAddress; bind does not check that the input view sits inside this
   * layout.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextView tvCoordinates;

  @NonNull
  public final TextView tvCoordinatesDescription;

  @NonNull
  public final TextView tvIncidentsTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, and bind passes arguments in that same order. Many share a
   * type, such as the five TextViews, so a swapped argument still compiles; keep the order in step
   * when views are added.
   */
  private FragmentNewRequestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox cbBackCall, @NonNull AppCompatCheckBox cbInjured,
      @NonNull AppCompatCheckBox cbInjuredRequester, @NonNull ConstraintLayout clTopBar,
      @NonNull AppCompatAutoCompleteTextView etAddress, @NonNull TextInputEditText etDescription,
      @NonNull FrameLayout flNewRequestRootView, @NonNull ImageButton ibCopyAddress,
      @NonNull ImageButton ibCopyCoordinates, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCoordinates, @NonNull RecyclerView rvIncidents,
      @NonNull SwipeRefreshLayout srlReload, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilDescription, @NonNull TextView tvCoordinates,
      @NonNull TextView tvCoordinatesDescription, @NonNull TextView tvIncidentsTitle,
      @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbBackCall = cbBackCall;
    this.cbInjured = cbInjured;
    this.cbInjuredRequester = cbInjuredRequester;
    this.clTopBar = clTopBar;
    this.etAddress = etAddress;
    this.etDescription = etDescription;
    this.flNewRequestRootView = flNewRequestRootView;
    this.ibCopyAddress = ibCopyAddress;
    this.ibCopyCoordinates = ibCopyCoordinates;
    this.ivBack = ivBack;
    this.llCoordinates = llCoordinates;
    this.rvIncidents = rvIncidents;
    this.srlReload = srlReload;
    this.tilAddress = tilAddress;
    this.tilDescription = tilDescription;
    this.tvCoordinates = tvCoordinates;
    this.tvCoordinatesDescription = tvCoordinatesDescription;
    this.tvIncidentsTitle = tvIncidentsTitle;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to derive layout params from, so the root's
   * layout_ attributes stay unapplied until it is added somewhere.
   */
  @NonNull
  public static FragmentNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return
    // parent and bind would search the wrong tree; addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_new_request, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRequestBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id and ends in the exception below.
    int id;
    // Nineteen lookups run top to bottom and stop at the first null; with cbInjured and tvTitle
    // both absent, the message names only cbInjured.
    missingId: {
      id = R.id.cbBackCall;
      // findChildViewById walks rootView's children in order, so if two descendants shared this
      // id, the one under the earlier child would be bound.
      AppCompatCheckBox cbBackCall = ViewBindings.findChildViewById(rootView, id);
      if (cbBackCall == null) {
        break missingId;
      }

      id = R.id.cbInjured;
      AppCompatCheckBox cbInjured = ViewBindings.findChildViewById(rootView, id);
      if (cbInjured == null) {
        break missingId;
      }

      id = R.id.cbInjuredRequester;
      AppCompatCheckBox cbInjuredRequester = ViewBindings.findChildViewById(rootView, id);
      if (cbInjuredRequester == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etAddress;
      AppCompatAutoCompleteTextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup, since findChildViewById never matches
      // rootView itself. The cast comes after six lookups, so a root that is not a FrameLayout
      // throws ClassCastException only if those six views were found.
      FrameLayout flNewRequestRootView = (FrameLayout) rootView;

      id = R.id.ibCopyAddress;
      ImageButton ibCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ibCopyAddress == null) {
        break missingId;
      }

      id = R.id.ibCopyCoordinates;
      ImageButton ibCopyCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (ibCopyCoordinates == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCoordinates;
      LinearLayout llCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (llCoordinates == null) {
        break missingId;
      }

      id = R.id.rvIncidents;
      RecyclerView rvIncidents = ViewBindings.findChildViewById(rootView, id);
      if (rvIncidents == null) {
        break missingId;
      }

      id = R.id.srlReload;
      SwipeRefreshLayout srlReload = ViewBindings.findChildViewById(rootView, id);
      if (srlReload == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tvCoordinates;
      TextView tvCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvCoordinates == null) {
        break missingId;
      }

      id = R.id.tvCoordinatesDescription;
      TextView tvCoordinatesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCoordinatesDescription == null) {
        break missingId;
      }

      id = R.id.tvIncidentsTitle;
      TextView tvIncidentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentsTitle == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nineteen views are non-null at this point; the root is cast again and is the same
      // object passed as flNewRequestRootView.
      return new FragmentNewRequestBinding((FrameLayout) rootView, cbBackCall, cbInjured,
          cbInjuredRequester, clTopBar, etAddress, etDescription, flNewRequestRootView,
          ibCopyAddress, ibCopyCoordinates, ivBack, llCoordinates, rvIncidents, srlReload,
          tilAddress, tilDescription, tvCoordinates, tvCoordinatesDescription, tvIncidentsTitle,
          tvSend, tvTitle);
    }
    // Resolving the name uses rootView's resources. A missing tvSend, for example, reads "Missing
    // required view with ID: ru.renneto.service122:id/tvSend".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the last id assigned, which is always the lookup
    // that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
