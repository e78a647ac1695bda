/*
 * Gives the activity typed references to the banner and the bottom navigation bar of
 * activity_main; inflate builds them through the library's data-binding inflation with the default
 * component.
 */
package com.pelvira.mod3.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvira.mod3.R;

/**
 * Binding for R.layout.activity_main: the banner and the bottom navigation. The layout binds no
 * variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adBanner;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Subclasses pass in the views found in the inflated layout; the base class keeps the root and
   * the count of observed local fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adBanner, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.navView = navView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
