/*
 * Wraps the fragment_route layout in one object whose public final fields give typed access to its
 * child views, so callers need not look each one up. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or calls bind directly on a view
 * tree inflated elsewhere. bind looks up every required child by id in a fixed order and stops at
 * the first absent one, throwing a NullPointerException that names that id. The root must be a
 * RelativeLayout because it is cast without a check, and the included loading layout is wrapped by
 * its own nested binding.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.warkiz.widget.IndicatorSeekBar;

import ru.renneto.service122.R;

/**
 * Implements ViewBinding, so getRoot returns the layout's RelativeLayout root and every other
 * field is a child found under it.
 */
public final class FragmentRouteBinding implements ViewBinding {
  /**
   * The inflated layout's root; bind stores the same object here and in clRouteRootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clDeleteRoute;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clInterval;

  @NonNull
  public final ConstraintLayout clRouteEnd;

  /**
   * Not looked up by id: bind fills it with the root view itself, so clRouteRootView and getRoot()
   * are one object.
   */
  @NonNull
  public final RelativeLayout clRouteRootView;

  @NonNull
  public final ConstraintLayout clRouteStart;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final TextInputEditText etContactPhone;

  @NonNull
  public final AppCompatAutoCompleteTextView etEndDateTime;

  @NonNull
  public final AppCompatAutoCompleteTextView etEndLocation;

  @NonNull
  public final AppCompatAutoCompleteTextView etName;

  @NonNull
  public final AppCompatAutoCompleteTextView etStartDateTime;

  @NonNull
  public final AppCompatAutoCompleteTextView etStartLocation;

  /**
   * A nested binding rather than a view, built by LayoutLoadingBinding.bind over the root of the
   * included layout, so the loading views are reached through this field's own members.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoading;

  @NonNull
  public final IndicatorSeekBar isbInterval;

  @NonNull
  public final ImageView ivAdultMinus;

  @NonNull
  public final ImageView ivAdultPlus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChildMinus;

  @NonNull
  public final ImageView ivChildPlus;

  @NonNull
  public final ImageView ivContact;

  /**
   * Unlike the other iv fields this is an ImageButton; the layout must declare that type under
   * this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton ivDeleteBtn;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivInterval;

  @NonNull
  public final ImageView ivRouteEnd;

  @NonNull
  public final ImageView ivRouteStart;

  @NonNull
  public final RecyclerView rvRouteDots;

  @NonNull
  public final ScrollView svRoute;

  @NonNull
  public final TextInputLayout tilContactPhone;

  @NonNull
  public final TextInputLayout tilEndDateTime;

  @NonNull
  public final TextInputLayout tilEndLocation;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilStartDateTime;

  @NonNull
  public final TextInputLayout tilStartLocation;

  @NonNull
  public final TextView tvAdultSize;

  @NonNull
  public final TextView tvChildSize;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvIntervalValue;

  @NonNull
  public final TextView tvRouteEnd;

  @NonNull
  public final TextView tvRouteEndCoordinates;

  @NonNull
  public final TextView tvRouteStart;

  @NonNull
  public final TextView tvRouteStartCoordinates;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (sixteen
   * TextViews, seven ConstraintLayouts), so a swapped argument in bind's call would still compile
   * but wire the wrong view to a field; the order here and there must match.
   */
  private FragmentRouteBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clContact,
      @NonNull ConstraintLayout clDeleteRoute, @NonNull ConstraintLayout clGroup,
      @NonNull ConstraintLayout clInterval, @NonNull ConstraintLayout clRouteEnd,
      @NonNull RelativeLayout clRouteRootView, @NonNull ConstraintLayout clRouteStart,
      @NonNull ConstraintLayout clTopBar, @NonNull TextInputEditText etContactPhone,
      @NonNull AppCompatAutoCompleteTextView etEndDateTime,
      @NonNull AppCompatAutoCompleteTextView etEndLocation,
      @NonNull AppCompatAutoCompleteTextView etName,
      @NonNull AppCompatAutoCompleteTextView etStartDateTime,
      @NonNull AppCompatAutoCompleteTextView etStartLocation,
      @NonNull LayoutLoadingBinding includeLoading, @NonNull IndicatorSeekBar isbInterval,
      @NonNull ImageView ivAdultMinus, @NonNull ImageView ivAdultPlus, @NonNull ImageView ivBack,
      @NonNull ImageView ivChildMinus, @NonNull ImageView ivChildPlus, @NonNull ImageView ivContact,
      @NonNull ImageButton ivDeleteBtn, @NonNull ImageView ivGroup, @NonNull ImageView ivInterval,
      @NonNull ImageView ivRouteEnd, @NonNull ImageView ivRouteStart,
      @NonNull RecyclerView rvRouteDots, @NonNull ScrollView svRoute,
      @NonNull TextInputLayout tilContactPhone, @NonNull TextInputLayout tilEndDateTime,
      @NonNull TextInputLayout tilEndLocation, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilStartDateTime, @NonNull TextInputLayout tilStartLocation,
      @NonNull TextView tvAdultSize, @NonNull TextView tvChildSize, @NonNull TextView tvContact,
      @NonNull TextView tvGroup, @NonNull TextView tvInterval, @NonNull TextView tvIntervalValue,
      @NonNull TextView tvRouteEnd, @NonNull TextView tvRouteEndCoordinates,
      @NonNull TextView tvRouteStart, @NonNull TextView tvRouteStartCoordinates,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    // Only stores references; all lookups and null checks have already been done by bind.
    this.rootView = rootView;
    this.clContact = clContact;
    this.clDeleteRoute = clDeleteRoute;
    this.clGroup = clGroup;
    this.clInterval = clInterval;
    this.clRouteEnd = clRouteEnd;
    this.clRouteRootView = clRouteRootView;
    this.clRouteStart = clRouteStart;
    this.clTopBar = clTopBar;
    this.etContactPhone = etContactPhone;
    this.etEndDateTime = etEndDateTime;
    this.etEndLocation = etEndLocation;
    this.etName = etName;
    this.etStartDateTime = etStartDateTime;
    this.etStartLocation = etStartLocation;
    this.includeLoading = includeLoading;
    this.isbInterval = isbInterval;
    this.ivAdultMinus = ivAdultMinus;
    this.ivAdultPlus = ivAdultPlus;
    this.ivBack = ivBack;
    this.ivChildMinus = ivChildMinus;
    this.ivChildPlus = ivChildPlus;
    this.ivContact = ivContact;
    this.ivDeleteBtn = ivDeleteBtn;
    this.ivGroup = ivGroup;
    this.ivInterval = ivInterval;
    this.ivRouteEnd = ivRouteEnd;
    this.ivRouteStart = ivRouteStart;
    this.rvRouteDots = rvRouteDots;
    this.svRoute = svRoute;
    this.tilContactPhone = tilContactPhone;
    this.tilEndDateTime = tilEndDateTime;
    this.tilEndLocation = tilEndLocation;
    this.tilName = tilName;
    this.tilStartDateTime = tilStartDateTime;
    this.tilStartLocation = tilStartLocation;
    this.tvAdultSize = tvAdultSize;
    this.tvChildSize = tvChildSize;
    this.tvContact = tvContact;
    this.tvGroup = tvGroup;
    this.tvInterval = tvInterval;
    this.tvIntervalValue = tvIntervalValue;
    this.tvRouteEnd = tvRouteEnd;
    this.tvRouteEndCoordinates = tvRouteEndCoordinates;
    this.tvRouteStart = tvRouteStart;
    this.tvRouteStartCoordinates = tvRouteStartCoordinates;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, which a fragment can return as its view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true, parent.addView is
   * called on null and throws a NullPointerException.
   */
  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false even when attaching, because inflate with true
    // returns the parent instead of the layout root, and bind must receive the root to cast it to
    // RelativeLayout. Passing parent still lets the root's layout parameters be generated for that
    // container.
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    // Attaching by hand after inflation gives the same placement as attachToRoot true while
    // keeping root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all these ids, not only one produced by inflate; a root that
   * is not a RelativeLayout fails at the first cast with a ClassCastException rather than the
   * missing-id message.
   */
  @NonNull
  public static FragmentRouteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: if both
      // clContact and tvTitle were missing, only clContact would be named, since the block is left
      // at the first null.
      id = R.id.clContact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.clDeleteRoute;
      ConstraintLayout clDeleteRoute = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteRoute == null) {
        break missingId;
      }

      id = R.id.clGroup;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.clInterval;
      ConstraintLayout clInterval = ViewBindings.findChildViewById(rootView, id);
      if (clInterval == null) {
        break missingId;
      }

      id = R.id.clRouteEnd;
      ConstraintLayout clRouteEnd = ViewBindings.findChildViewById(rootView, id);
      if (clRouteEnd == null) {
        break missingId;
      }

      // No id is assigned here because nothing is looked up; the cast reuses rootView, and id
      // keeps the previous value, which is harmless because no break follows before the next
      // assignment.
      RelativeLayout clRouteRootView = (RelativeLayout) rootView;

      id = R.id.clRouteStart;
      ConstraintLayout clRouteStart = ViewBindings.findChildViewById(rootView, id);
      if (clRouteStart == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      TextInputEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etEndDateTime;
      AppCompatAutoCompleteTextView etEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndDateTime == null) {
        break missingId;
      }

      id = R.id.etEndLocation;
      AppCompatAutoCompleteTextView etEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (etEndLocation == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatAutoCompleteTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etStartDateTime;
      AppCompatAutoCompleteTextView etStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartDateTime == null) {
        break missingId;
      }

      id = R.id.etStartLocation;
      AppCompatAutoCompleteTextView etStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (etStartLocation == null) {
        break missingId;
      }

      // Found as a plain View because its children are bound by the nested binding below rather
      // than stored here.
      id = R.id.includeLoading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so a view missing inside the included
      // layout makes it fail first, with whatever error LayoutLoadingBinding.bind raises, even if
      // later ids here are also absent.
      LayoutLoadingBinding binding_includeLoading = LayoutLoadingBinding.bind(includeLoading);

      // The generic lookup returns the declared field type, so the layout must declare the
      // IndicatorSeekBar widget from the com.warkiz library under this id.
      id = R.id.isbInterval;
      IndicatorSeekBar isbInterval = ViewBindings.findChildViewById(rootView, id);
      if (isbInterval == null) {
        break missingId;
      }

      id = R.id.ivAdultMinus;
      ImageView ivAdultMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivAdultMinus == null) {
        break missingId;
      }

      id = R.id.ivAdultPlus;
      ImageView ivAdultPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAdultPlus == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChildMinus;
      ImageView ivChildMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivChildMinus == null) {
        break missingId;
      }

      id = R.id.ivChildPlus;
      ImageView ivChildPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivChildPlus == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivDeleteBtn;
      ImageButton ivDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBtn == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.ivInterval;
      ImageView ivInterval = ViewBindings.findChildViewById(rootView, id);
      if (ivInterval == null) {
        break missingId;
      }

      id = R.id.ivRouteEnd;
      ImageView ivRouteEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteEnd == null) {
        break missingId;
      }

      id = R.id.ivRouteStart;
      ImageView ivRouteStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteStart == null) {
        break missingId;
      }

      // Only found; nothing here sets an adapter or layout manager, so the caller must do that
      // before the list shows any items.
      id = R.id.rvRouteDots;
      RecyclerView rvRouteDots = ViewBindings.findChildViewById(rootView, id);
      if (rvRouteDots == null) {
        break missingId;
      }

      // Found like every other child; whether it encloses the other form views is set by the
      // layout, not here.
      id = R.id.svRoute;
      ScrollView svRoute = ViewBindings.findChildViewById(rootView, id);
      if (svRoute == null) {
        break missingId;
      }

      id = R.id.tilContactPhone;
      TextInputLayout tilContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPhone == null) {
        break missingId;
      }

      id = R.id.tilEndDateTime;
      TextInputLayout tilEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tilEndDateTime == null) {
        break missingId;
      }

      id = R.id.tilEndLocation;
      TextInputLayout tilEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilEndLocation == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilStartDateTime;
      TextInputLayout tilStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tilStartDateTime == null) {
        break missingId;
      }

      id = R.id.tilStartLocation;
      TextInputLayout tilStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilStartLocation == null) {
        break missingId;
      }

      // tvAdultSize and tvChildSize sit beside the plus and minus images found above; this binding
      // only supplies the views and holds no counts itself.
      id = R.id.tvAdultSize;
      TextView tvAdultSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultSize == null) {
        break missingId;
      }

      id = R.id.tvChildSize;
      TextView tvChildSize = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSize == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvInterval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tvIntervalValue;
      TextView tvIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalValue == null) {
        break missingId;
      }

      id = R.id.tvRouteEnd;
      TextView tvRouteEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteEnd == null) {
        break missingId;
      }

      id = R.id.tvRouteEndCoordinates;
      TextView tvRouteEndCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteEndCoordinates == null) {
        break missingId;
      }

      id = R.id.tvRouteStart;
      TextView tvRouteStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStart == null) {
        break missingId;
      }

      id = R.id.tvRouteStartCoordinates;
      TextView tvRouteStartCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStartCoordinates == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // both root fields hold the same instance.
      return new FragmentRouteBinding((RelativeLayout) rootView, clContact, clDeleteRoute, clGroup,
          clInterval, clRouteEnd, clRouteRootView, clRouteStart, clTopBar, etContactPhone,
          etEndDateTime, etEndLocation, etName, etStartDateTime, etStartLocation,
          binding_includeLoading, isbInterval, ivAdultMinus, ivAdultPlus, ivBack, ivChildMinus,
          ivChildPlus, ivContact, ivDeleteBtn, ivGroup, ivInterval, ivRouteEnd, ivRouteStart,
          rvRouteDots, svRoute, tilContactPhone, tilEndDateTime, tilEndLocation, tilName,
          tilStartDateTime, tilStartLocation, tvAdultSize, tvChildSize, tvContact, tvGroup,
          tvInterval, tvIntervalValue, tvRouteEnd, tvRouteEndCoordinates, tvRouteStart,
          tvRouteStartCoordinates, tvSave, tvTitle);
    }
    // Reached only through a break, when id holds the last id tried; getResourceName turns that
    // integer into its full name, of the form package:id/tvSave when tvSave is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names the id, so a layout change that removes
    // or renames a view shows which one at bind time rather than as a later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
