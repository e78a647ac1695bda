/*
 * View binding for the sub-splash layout. It pairs the inflated root with its required next
 * button: inflate creates the view tree with no parent, and bind checks that the button exists
 * before building the binding.
 */
package com.pelvira.mod3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvira.mod3.R;

/**
 * Binding for the activity_sub_splash layout. Its button calls the activity's goToNextActivity
 * through android:onClick.
 */
public final class ActivitySubSplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button nextBtn;

  private ActivitySubSplashBinding(@NonNull View rootView, @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached; the caller attaches the root.
    return bind(inflater.inflate(R.layout.activity_sub_splash, null, false));
  }

  @NonNull
  public static ActivitySubSplashBinding bind(@NonNull View rootView) {
    int id = R.id.next_btn;
    // A null result means the layout has no view with this id, and the check below turns that into
    // an error.
    Button nextBtn = ViewBindings.findChildViewById(rootView, id);
    if (nextBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // Failing here means a layout edit that drops the button breaks at bind time, not later at a
      // use of nextBtn. The message gives the full resource name, such as
      // com.pelvira.mod3:id/next_btn.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivitySubSplashBinding(rootView, nextBtn);
  }
}
