/*
 * Connects the settings layout to SettingsActivity. All six views are found by their binding tags,
 * so no id table is built. The constructor keeps the root, the back image and four text rows, and
 * creates five click callbacks numbered 1 to 5. The first executeBindings attaches them, and
 * _internalCallbackOnClick maps each source id to finish or one of the activity's four public
 * actions, reading the activity field at click time. setActivity only sets a dirty bit and
 * requests a rebind.
 */
package com.pelvira.mod3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvira.mod3.BR;

/**
 * The back control finishes the activity; the four rows call its goToInfoInstallActivity, share,
 * rateApp and openPrivacyPolicy.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.pelvira.mod3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every bound view is tagged: slot 0 is the root, 1 the back control, 2 to 5 the rows.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, all filled from tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Source ids follow the slots: 1 back, 2 how to use, 3 share, 4 rate, 5 privacy policy.
        mCallback1 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 5);
        // Must follow the callback setup, since the bind it schedules hands these listeners to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial-bind flag; only this flag attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the 0x1 left by setActivity, even though only 0x2
            // changes views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity id is accepted; any other id returns false and leaves mActivity alone.
        if (BR.activity == variableId) {
            setActivity((com.pelvira.mod3.SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.pelvira.mod3.SettingsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks flag 0x1; no expression reads the activity, so the rebind requested below
            // attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a bit set by a concurrent setter for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read activity at click time, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the callback whose source id matches its slot number, so the switch
            // below relies on this slot order.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.pelvira.mod3.SettingsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, a click does nothing.
        if (activityJavaLangObjectNull) {
            // Source ids outside 1 to 5 match no case and are ignored.
            switch(sourceId) {
                case 1: {
                    // finish() is called directly on the activity, so back needs no method of its
                    // own in SettingsActivity.
                    activity.finish();
                    break;
                }
                case 2: {
                    activity.goToInfoInstallActivity();
                    break;
                }
                case 3: {
                    activity.share();
                    break;
                }
                case 4: {
                    activity.rateApp();
                    break;
                }
                case 5: {
                    activity.openPrivacyPolicy();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
