/*
 * Binds the camera scanner layout to typed fields. The layout is a ConstraintLayout holding a
 * DecoratedBarcodeView, three ImageViews and a header TextView. inflate creates the tree and hands
 * it to bind. bind checks the five children in order and stops at the first missing one with a
 * NullPointerException that names its ID.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.renneto.service122.R;

public final class ActivityCameraScannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DecoratedBarcodeView bvScanner;

  public final ImageView ivBack;

  public final ImageView ivGallery;

  public final ImageView ivScannerFrame;

  public final TextView tvScannerHeader;

  private ActivityCameraScannerBinding(ConstraintLayout rootView,
      DecoratedBarcodeView bvScanner, ImageView ivBack,
      ImageView ivGallery, ImageView ivScannerFrame,
      TextView tvScannerHeader) {
    this.rootView = rootView;
    this.bvScanner = bvScanner;
    this.ivBack = ivBack;
    this.ivGallery = ivGallery;
    this.ivScannerFrame = ivScannerFrame;
    this.tvScannerHeader = tvScannerHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCameraScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCameraScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that its root comes back, and it is added to
    // parent only when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_camera_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCameraScannerBinding bind(View rootView) {
    // Holds the ID of the current lookup, so the throw below can report the one that caused the
    // break.
    int id;
    missingId: {
      id = R.id.bvScanner;
      DecoratedBarcodeView bvScanner = ViewBindings.findChildViewById(rootView, id);
      if (bvScanner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivScannerFrame;
      ImageView ivScannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivScannerFrame == null) {
        break missingId;
      }

      id = R.id.tvScannerHeader;
      TextView tvScannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerHeader == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new ActivityCameraScannerBinding((ConstraintLayout) rootView, bvScanner, ivBack,
          ivGallery, ivScannerFrame, tvScannerHeader);
    }
    // Example: if ivGallery is missing, bvScanner and ivBack have already been found and id equals
    // R.id.ivGallery. The message ends with that resource name, and ivScannerFrame is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
