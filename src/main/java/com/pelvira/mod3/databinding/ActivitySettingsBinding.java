package com.pelvira.mod3.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvira.mod3.R;
import com.pelvira.mod3.SettingsActivity;

/**
 * Binding for R.layout.activity_settings. Its rows and back control have no ids, so it has no view
 * fields; their clicks call the activity.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Read on every click. Set it through setActivity.
   */
  @Bindable
  protected SettingsActivity mActivity;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable SettingsActivity activity);

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, DataBindingUtil.getDefaultComponent());
  }
}
