/*
 * Typed access to the views of the activity_dialog layout, plus one bindable variable holding a
 * DialogFragment. The constructor fills the view fields once and they never change. A subclass
 * supplies setDialogFragment and the logic that moves the variable's data into the views. The
 * static inflate methods create the view tree and the binding together, while bind wraps views
 * already inflated from that layout.
 */
package com.pelvira.mod3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelvira.mod3.R;
import com.pelvira.mod3.ui.DialogFragment;

import weapon.box.adslibrary.nativetemplates.TemplateView;

public abstract class ActivityDialogBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView adsNative;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final MaterialCardView closeBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView title;

  /**
   * Backing field of the bindable variable; the subclass setter writes it, and getDialogFragment
   * only reads it.
   */
  @Bindable
  protected DialogFragment mDialogFragment;

  /**
   * The views arrive already looked up from the inflated layout. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adsNative, MaterialButton btnOk, ImageView checkIv,
      MaterialCardView closeBtn, ImageView img, ProgressBar progressCircular, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsNative = adsNative;
    this.btnOk = btnOk;
    this.checkIv = checkIv;
    this.closeBtn = closeBtn;
    this.img = img;
    this.progressCircular = progressCircular;
    this.title = title;
  }

  public abstract void setDialogFragment(@Nullable DialogFragment dialogFragment);

  @Nullable
  public DialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, null, false, component);
  }

  /**
   * The view must be the root of an activity_dialog layout, because the cast assumes the binding
   * found for it has this type.
   */
  public static ActivityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDialogBinding)bind(component, view, R.layout.activity_dialog);
  }
}
