/*
 * Gives typed, ready-made references to each view of the profile data form, so callers never
 * repeat id lookups. inflate builds the tree from R.layout.fragment_profile_data and passes its
 * root to bind. bind resolves every required view by id before it calls the private constructor,
 * and the fields then stay fixed for the object's lifetime. bind can also wrap a tree inflated
 * elsewhere. If a required id is missing, it throws a NullPointerException naming that id, so it
 * never returns a half-filled instance.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renneto.service122.R;

public final class FragmentProfileDataBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the given view to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final TextInputEditText etBirthDay;

  @NonNull
  public final TextInputEditText etFatherName;

  @NonNull
  public final AppCompatAutoCompleteTextView etGenderType;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etSurname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBirthDay;

  @NonNull
  public final LinearLayout llName;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout svProfileDataRootView;

  @NonNull
  public final TextInputLayout tilBirthDay;

  @NonNull
  public final TextInputLayout tilFatherName;

  @NonNull
  public final TextInputLayout tilGenderLayout;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilSurname;

  @NonNull
  public final TextView tvActionBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopBarRightText;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null.
   */
  private FragmentProfileDataBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull TextInputEditText etBirthDay,
      @NonNull TextInputEditText etFatherName,
      @NonNull AppCompatAutoCompleteTextView etGenderType, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etSurname, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBirthDay, @NonNull LinearLayout llName,
      @NonNull LinearLayout svProfileDataRootView, @NonNull TextInputLayout tilBirthDay,
      @NonNull TextInputLayout tilFatherName, @NonNull TextInputLayout tilGenderLayout,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilSurname,
      @NonNull TextView tvActionBtn, @NonNull TextView tvTitle,
      @NonNull TextView tvTopBarRightText) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.etBirthDay = etBirthDay;
    this.etFatherName = etFatherName;
    this.etGenderType = etGenderType;
    this.etName = etName;
    this.etSurname = etSurname;
    this.ivBack = ivBack;
    this.llBirthDay = llBirthDay;
    this.llName = llName;
    this.svProfileDataRootView = svProfileDataRootView;
    this.tilBirthDay = tilBirthDay;
    this.tilFatherName = tilFatherName;
    this.tilGenderLayout = tilGenderLayout;
    this.tilName = tilName;
    this.tilSurname = tilSurname;
    this.tvActionBtn = tvActionBtn;
    this.tvTitle = tvTitle;
    this.tvTopBarRightText = tvTopBarRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view given to bind. After inflate(inflater, parent, true) it is already a child
    // of parent.
    return rootView;
  }

  @NonNull
  public static FragmentProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false makes
    // inflate return the layout root itself; with true it would return parent, and bind would cast
    // and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and each writes its id into id before searching, so a break
    // leaves id naming exactly the view that was not found. For example, if clTopBar and
    // etBirthDay are found but etFatherName is not, id equals R.id.etFatherName and the remaining
    // fourteen lookups never run.
    missingId: {
      id = R.id.clTopBar;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is assigned to the declared type unchecked, so a view with this id but a different
      // class fails with ClassCastException rather than the missing-view error.
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etBirthDay;
      TextInputEditText etBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDay == null) {
        break missingId;
      }

      id = R.id.etFatherName;
      TextInputEditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.etGenderType;
      AppCompatAutoCompleteTextView etGenderType = ViewBindings.findChildViewById(rootView, id);
      if (etGenderType == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSurname;
      TextInputEditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBirthDay;
      LinearLayout llBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (llBirthDay == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // No lookup and no break here: the root itself serves as svProfileDataRootView. Only the
      // cast can fail, with ClassCastException if the root is not a LinearLayout.
      LinearLayout svProfileDataRootView = (LinearLayout) rootView;

      id = R.id.tilBirthDay;
      TextInputLayout tilBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tilBirthDay == null) {
        break missingId;
      }

      id = R.id.tilFatherName;
      TextInputLayout tilFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tilFatherName == null) {
        break missingId;
      }

      id = R.id.tilGenderLayout;
      TextInputLayout tilGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (tilGenderLayout == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilSurname;
      TextInputLayout tilSurname = ViewBindings.findChildViewById(rootView, id);
      if (tilSurname == null) {
        break missingId;
      }

      id = R.id.tvActionBtn;
      TextView tvActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopBarRightText;
      TextView tvTopBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarRightText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root is passed twice, as
      // rootView and as svProfileDataRootView.
      return new FragmentProfileDataBinding((LinearLayout) rootView, clTopBar, etBirthDay,
          etFatherName, etGenderType, etName, etSurname, ivBack, llBirthDay, llName,
          svProfileDataRootView, tilBirthDay, tilFatherName, tilGenderLayout, tilName, tilSurname,
          tvActionBtn, tvTitle, tvTopBarRightText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tvTitle gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a layout that lacks a required view at bind time, before any field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
