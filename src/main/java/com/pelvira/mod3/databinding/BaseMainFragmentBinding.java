/*
 * Gives the main fragment a typed reference to its mod list and a bindable MainActivity that the
 * settings icon's click reads. Unlike the activity bindings, inflate takes a parent and an attach
 * flag.
 */
package com.pelvira.mod3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvira.mod3.MainActivity;
import com.pelvira.mod3.R;

/**
 * Binding for R.layout.base_main_fragment: the list of mods and a settings icon.
 */
public abstract class BaseMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMods;

  /**
   * Read when the settings icon is clicked. Set it through setMainActivity.
   */
  @Bindable
  protected MainActivity mMainActivity;

  protected BaseMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMods = rvMods;
  }

  public abstract void setMainActivity(@Nullable MainActivity mainActivity);

  @NonNull
  public static BaseMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment passes its container with attachToRoot false. The container then only supplies
    // the layout params for the root, and the fragment manager adds the view itself. With true,
    // the view would already be in the container before the fragment manager adds it.
    return ViewDataBinding.<BaseMainFragmentBinding>inflateInternal(inflater, R.layout.base_main_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
