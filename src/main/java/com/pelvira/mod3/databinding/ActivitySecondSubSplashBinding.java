/*
 * View binding for the second sub-splash layout. inflate loads the layout without a parent and
 * passes the root to bind. bind looks up the next button by id and, if the layout lacks it, fails
 * at once with a NullPointerException naming the missing id.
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
 * Binding for the activity_second_sub_splash layout. Its button calls the activity's
 * goToNextActivity through android:onClick.
 */
public final class ActivitySecondSubSplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnNext;

  private ActivitySecondSubSplashBinding(@NonNull View rootView, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondSubSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached; the caller attaches the root.
    return bind(inflater.inflate(R.layout.activity_second_sub_splash, null, false));
  }

  @NonNull
  public static ActivitySecondSubSplashBinding bind(@NonNull View rootView) {
    int id = R.id.btn_next;
    Button btnNext = ViewBindings.findChildViewById(rootView, id);
    // Throwing here, rather than returning a binding with a null field, keeps the @NonNull promise
    // on btnNext. The message carries the full resource name, such as
    // com.pelvira.mod3:id/btn_next.
    if (btnNext == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivitySecondSubSplashBinding(rootView, btnNext);
  }
}
