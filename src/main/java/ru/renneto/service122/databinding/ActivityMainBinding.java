/*
 * Binds the main activity layout, whose root is a DrawerLayout containing a NavigationView and a
 * ViewPager2. inflate creates the tree and passes it to bind. bind casts the root, finds the two
 * children by ID and throws a NullPointerException naming the first one that is missing.
 */
package ru.renneto.service122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;

import ru.renneto.service122.R;

public final class ActivityMainBinding implements ViewBinding {
  private final DrawerLayout rootView;

  /**
   * Refers to the same DrawerLayout as rootView.
   */
  public final DrawerLayout drawerLayoutRootView;

  public final NavigationView navView;

  public final ViewPager2 vpMain;

  private ActivityMainBinding(DrawerLayout rootView,
      DrawerLayout drawerLayoutRootView, NavigationView navView,
      ViewPager2 vpMain) {
    this.rootView = rootView;
    this.drawerLayoutRootView = drawerLayoutRootView;
    this.navView = navView;
    this.vpMain = vpMain;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast directly instead of being looked up, because findChildViewById searches
      // only below the root. A root that is not a DrawerLayout throws ClassCastException before
      // any ID check.
      DrawerLayout drawerLayoutRootView = (DrawerLayout) rootView;

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayoutRootView, navView, vpMain);
    }
    // At this point id is R.id.navView or R.id.vpMain, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
