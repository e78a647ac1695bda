/*
 * Typed access to the activity_info_install layout: an AdView banner, an app bar and five images,
 * plus one bindable variable holding an InfoInstallActivity. The view fields are set once in the
 * constructor. The subclass supplies setInfoActivity and decides what the variable drives. inflate
 * builds the layout and the binding at once, and bind wraps a tree already inflated from that
 * layout.
 */
package com.pelvira.mod3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelvira.mod3.InfoInstallActivity;
import com.pelvira.mod3.R;

public abstract class ActivityInfoInstallBinding extends ViewDataBinding {
  @NonNull
  public final AdView adBanner;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  /**
   * Written only through the subclass setter; getInfoActivity returns whatever was last set, or
   * null.
   */
  @Bindable
  protected InfoInstallActivity mInfoActivity;

  /**
   * Each view comes in already found in the inflated tree and is stored once. _localFieldCount
   * counts the observable fields the subclass watches.
   */
  protected ActivityInfoInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adBanner, AppBarLayout appBar, ImageView img4, ImageView img5, ImageView img6,
      ImageView img7, ImageView img8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.appBar = appBar;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
  }

  public abstract void setInfoActivity(@Nullable InfoInstallActivity infoActivity);

  @Nullable
  public InfoInstallActivity getInfoActivity() {
    return mInfoActivity;
  }

  /**
   * attachToRoot decides whether the new tree joins root or only borrows its layout parameters.
   */
  @NonNull
  public static ActivityInfoInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoInstallBinding>inflateInternal(inflater, R.layout.activity_info_install, root, attachToRoot, component);
  }

  /**
   * Without a parent, the caller has to attach the returned root itself.
   */
  @NonNull
  public static ActivityInfoInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoInstallBinding>inflateInternal(inflater, R.layout.activity_info_install, null, false, component);
  }

  public static ActivityInfoInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from activity_info_install.
   */
  @Deprecated
  public static ActivityInfoInstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoInstallBinding)bind(component, view, R.layout.activity_info_install);
  }
}
