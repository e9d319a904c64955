/*
 * Binds the bottom_fragment_about_app layout to typed view references. inflate creates the view
 * tree and passes its root to bind. bind looks up twenty-four descendants by id, takes the root
 * itself as flHelpRootView, and hands everything to the private constructor. The lookups run in a
 * fixed order and stop at the first absent id, so the exception names only that id. Every field is
 * final and non-null, since the constructor is reached only after each lookup has returned a view.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renneto.service122.R;

public final class BottomFragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Not a separate child: bind fills it with the root, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout flHelpRootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The binding sets nothing on this list, including no adapter; it only exposes the view.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llDebugInfo;

  /**
   * The numbered text views are bound by id alone; their fields and lookups follow string order,
   * with text10 and text11 before text2.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactPhone1;

  @NonNull
  public final TextView tvContactPhone2;

  /**
   * Bound from the id tv_main_url, the one id in this layout not spelled like its field.
   */
  @NonNull
  public final TextView tvMainUrl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and then the twenty-five other views in field order; many parameters share the
   * TextView type, so two swapped arguments still compile, and this signature must stay in step
   * with the call in bind.
   */
  private BottomFragmentAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull ConstraintLayout flHelpRootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull ListView listView,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llDebugInfo, @NonNull TextView text1,
      @NonNull TextView text10, @NonNull TextView text11, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull TextView tvAppVersion, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContactEmail, @NonNull TextView tvContactPhone1,
      @NonNull TextView tvContactPhone2, @NonNull TextView tvMainUrl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.flHelpRootView = flHelpRootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.listView = listView;
    this.llAbout = llAbout;
    this.llDebugInfo = llDebugInfo;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.tvAppVersion = tvAppVersion;
    this.tvCompanyName = tvCompanyName;
    this.tvContactEmail = tvContactEmail;
    this.tvContactPhone1 = tvContactPhone1;
    this.tvContactPhone2 = tvContactPhone2;
    this.tvMainUrl = tvMainUrl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent LayoutParams and stays unattached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.bottom_fragment_about_app, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentAboutAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id in "id".
    int id;
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      // The root stands for flHelpRootView, so there is no lookup or null check; this cast is
      // where the root's type is first checked.
      ConstraintLayout flHelpRootView = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llDebugInfo;
      LinearLayout llDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDebugInfo == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Because the ids are checked in string order, a layout missing both text2 and text10 gets a
      // message naming text10.
      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvContactEmail;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvContactPhone1;
      TextView tvContactPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone1 == null) {
        break missingId;
      }

      id = R.id.tvContactPhone2;
      TextView tvContactPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone2 == null) {
        break missingId;
      }

      // The id is tv_main_url even though the field is tvMainUrl, so renaming either one means
      // changing this line.
      id = R.id.tv_main_url;
      TextView tvMainUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUrl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, and this second cast of the root cannot fail once the
      // cast for flHelpRootView has succeeded.
      return new BottomFragmentAboutAppBinding((ConstraintLayout) rootView, clTopBar,
          flHelpRootView, ivClose, ivLogo, listView, llAbout, llDebugInfo, text1, text10, text11,
          text2, text3, text4, text5, text6, text7, text8, text9, tvAppVersion, tvCompanyName,
          tvContactEmail, tvContactPhone1, tvContactPhone2, tvMainUrl, tvTitle);
    }
    // The message carries the resource name of the first missing id, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
