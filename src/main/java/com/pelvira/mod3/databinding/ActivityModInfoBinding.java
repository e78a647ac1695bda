/*
 * Holds typed references to the views of the mod detail screen and two bindable values, the
 * fragment that handles clicks and the mod. A caller inflates it, then sets the values through the
 * abstract setters, which a concrete subclass must implement.
 */
package com.pelvira.mod3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvira.mod3.R;
import com.pelvira.mod3.ui.ModInfoFragment;
import com.zenridor.modscontrollerlibrary.model.Mod;

import weapon.box.adslibrary.nativetemplates.TemplateView;

/**
 * Binding for R.layout.activity_mod_info: the ad template, app bar, image, title, description and
 * image gallery.
 */
public abstract class ActivityModInfoBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView adsNative;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView modDescript;

  @NonNull
  public final TextView modTitle;

  /**
   * The gallery list; as with any RecyclerView, it shows nothing until code gives it an adapter
   * and a layout manager.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * Read by the back and install clicks. Set it through setModInfoFragment.
   */
  @Bindable
  protected ModInfoFragment mModInfoFragment;

  /**
   * The shown mod. The layout itself reads nothing from it.
   */
  @Bindable
  protected Mod mMod;

  /**
   * The six views arrive in the same alphabetical order as the fields they fill.
   */
  protected ActivityModInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adsNative, AppBarLayout appBar, ImageView img, TextView modDescript,
      TextView modTitle, RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsNative = adsNative;
    this.appBar = appBar;
    this.img = img;
    this.modDescript = modDescript;
    this.modTitle = modTitle;
    this.rvImages = rvImages;
  }

  public abstract void setModInfoFragment(@Nullable ModInfoFragment modInfoFragment);

  public abstract void setMod(@Nullable Mod mod);

  @NonNull
  public static ActivityModInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left detached, so the activity must pass getRoot() to
    // setContentView itself.
    return ViewDataBinding.<ActivityModInfoBinding>inflateInternal(inflater, R.layout.activity_mod_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
