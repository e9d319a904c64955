/*
 * Wraps the profile documents layout in typed references: four text inputs with their four
 * TextInputLayout containers, two LinearLayout groups, a MaterialButton and two TextViews. inflate
 * creates the tree from R.layout.fragment_profile_documents and hands it to bind. bind resolves
 * all thirteen views by id before the private constructor runs. An id that is not found ends in a
 * NullPointerException carrying its resource name. Unlike the data and emergency bindings, this
 * class has no extra field that aliases the root.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renneto.service122.R;

public final class FragmentProfileDocumentsBinding implements ViewBinding {
  /**
   * Layout root as given to bind, cast to LinearLayout there. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etInsurance;

  @NonNull
  public final TextInputEditText etPassportNumber;

  @NonNull
  public final TextInputEditText etPassportSeries;

  @NonNull
  public final TextInputEditText etSnils;

  @NonNull
  public final MaterialButton mbSave;

  /**
   * The field is named omsSnils but bind looks it up as R.id.oms_snils, so the layout XML uses the
   * underscore form.
   */
  @NonNull
  public final LinearLayout omsSnils;

  @NonNull
  public final LinearLayout passport;

  @NonNull
  public final TextInputLayout tilInsurance;

  @NonNull
  public final TextInputLayout tilPassportNumber;

  @NonNull
  public final TextInputLayout tilPassportSeries;

  @NonNull
  public final TextInputLayout tilSnils;

  @NonNull
  public final TextView tvOptionalData;

  @NonNull
  public final TextView tvTopBarRightText;

  /**
   * Only bind calls this, once every reference has been found.
   */
  private FragmentProfileDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etInsurance, @NonNull TextInputEditText etPassportNumber,
      @NonNull TextInputEditText etPassportSeries, @NonNull TextInputEditText etSnils,
      @NonNull MaterialButton mbSave, @NonNull LinearLayout omsSnils,
      @NonNull LinearLayout passport, @NonNull TextInputLayout tilInsurance,
      @NonNull TextInputLayout tilPassportNumber, @NonNull TextInputLayout tilPassportSeries,
      @NonNull TextInputLayout tilSnils, @NonNull TextView tvOptionalData,
      @NonNull TextView tvTopBarRightText) {
    this.rootView = rootView;
    this.etInsurance = etInsurance;
    this.etPassportNumber = etPassportNumber;
    this.etPassportSeries = etPassportSeries;
    this.etSnils = etSnils;
    this.mbSave = mbSave;
    this.omsSnils = omsSnils;
    this.passport = passport;
    this.tilInsurance = tilInsurance;
    this.tilPassportNumber = tilPassportNumber;
    this.tilPassportSeries = tilPassportSeries;
    this.tilSnils = tilSnils;
    this.tvOptionalData = tvOptionalData;
    this.tvTopBarRightText = tvTopBarRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, attached to a parent only if inflate was asked to
    // attach it.
    return rootView;
  }

  @NonNull
  public static FragmentProfileDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are left for whichever container the caller adds
    // it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, which bind needs
    // for its cast and its searches.
    View root = inflater.inflate(R.layout.fragment_profile_documents, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for which id gets reported. For example, if the first four views are
    // found but mbSave is not, id is R.id.mbSave and the last eight lookups are skipped.
    missingId: {
      id = R.id.etInsurance;
      // A match whose class differs from the declared type fails with ClassCastException on
      // assignment, not with the missing-view message.
      TextInputEditText etInsurance = ViewBindings.findChildViewById(rootView, id);
      if (etInsurance == null) {
        break missingId;
      }

      id = R.id.etPassportNumber;
      TextInputEditText etPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPassportNumber == null) {
        break missingId;
      }

      id = R.id.etPassportSeries;
      TextInputEditText etPassportSeries = ViewBindings.findChildViewById(rootView, id);
      if (etPassportSeries == null) {
        break missingId;
      }

      id = R.id.etSnils;
      TextInputEditText etSnils = ViewBindings.findChildViewById(rootView, id);
      if (etSnils == null) {
        break missingId;
      }

      id = R.id.mbSave;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      // This lookup uses the snake_case id, while every other lookup's id matches its field name.
      id = R.id.oms_snils;
      LinearLayout omsSnils = ViewBindings.findChildViewById(rootView, id);
      if (omsSnils == null) {
        break missingId;
      }

      id = R.id.passport;
      LinearLayout passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }

      id = R.id.tilInsurance;
      TextInputLayout tilInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tilInsurance == null) {
        break missingId;
      }

      id = R.id.tilPassportNumber;
      TextInputLayout tilPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPassportNumber == null) {
        break missingId;
      }

      id = R.id.tilPassportSeries;
      TextInputLayout tilPassportSeries = ViewBindings.findChildViewById(rootView, id);
      if (tilPassportSeries == null) {
        break missingId;
      }

      id = R.id.tilSnils;
      TextInputLayout tilSnils = ViewBindings.findChildViewById(rootView, id);
      if (tilSnils == null) {
        break missingId;
      }

      id = R.id.tvOptionalData;
      TextView tvOptionalData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalData == null) {
        break missingId;
      }

      id = R.id.tvTopBarRightText;
      TextView tvTopBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarRightText == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentProfileDocumentsBinding((LinearLayout) rootView, etInsurance,
          etPassportNumber, etPassportSeries, etSnils, mbSave, omsSnils, passport, tilInsurance,
          tilPassportNumber, tilPassportSeries, tilSnils, tvOptionalData, tvTopBarRightText);
    }
    // The full resource name, such as one ending in id/tilSnils, is far easier to trace than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout mismatch at bind time instead of at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
