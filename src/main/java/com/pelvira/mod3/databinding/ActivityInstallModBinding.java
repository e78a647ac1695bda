/*
 * Typed access to the activity_install_mod layout: a TemplateView, an app bar, two download
 * buttons, an image and a title text. It also has one bindable variable of type
 * InstallModFragment. Its view fields are fixed at construction. A subclass must supply
 * setModInstallActivity and decide what the variable drives. inflate creates the layout and
 * binding together, and bind wraps a tree already inflated from that layout.
 */
package com.pelvira.mod3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.pelvira.mod3.R;
import com.pelvira.mod3.ui.InstallModFragment;

import weapon.box.adslibrary.nativetemplates.TemplateView;

public abstract class ActivityInstallModBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView adsNative;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton download1Btn;

  @NonNull
  public final MaterialButton download2Btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView modTitle;

  /**
   * Backing field for the bindable variable, written by the subclass setter and returned unchanged
   * by getModInstallActivity.
   */
  @Bindable
  protected InstallModFragment mModInstallActivity;

  /**
   * The views are passed in already looked up from the inflated tree. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ActivityInstallModBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adsNative, AppBarLayout appBar, MaterialButton download1Btn,
      MaterialButton download2Btn, ImageView img, TextView modTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsNative = adsNative;
    this.appBar = appBar;
    this.download1Btn = download1Btn;
    this.download2Btn = download2Btn;
    this.img = img;
    this.modTitle = modTitle;
  }

  public abstract void setModInstallActivity(@Nullable InstallModFragment modInstallActivity);

  @Nullable
  public InstallModFragment getModInstallActivity() {
    return mModInstallActivity;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityInstallModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallModBinding>inflateInternal(inflater, R.layout.activity_install_mod, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root must be attached by the caller.
   */
  @NonNull
  public static ActivityInstallModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallModBinding>inflateInternal(inflater, R.layout.activity_install_mod, null, false, component);
  }

  /**
   * The view must come from activity_install_mod, because the cast in the next overload assumes a
   * binding of this type.
   */
  public static ActivityInstallModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallModBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInstallModBinding)bind(component, view, R.layout.activity_install_mod);
  }
}
