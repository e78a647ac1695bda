/*
 * Connects the activity_info_install layout to an InfoInstallActivity: a tap on the card in slot 1
 * calls finish on that activity. No text or image is bound, so attaching the click listener is the
 * only binding work. The dirty mask has bit 0x1 for a new activity and bit 0x2 for a full
 * invalidate, and only 0x2 leads to any work. The mask is read and written only under the
 * binding's lock.
 */
package com.pelvira.mod3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvira.mod3.BR;
import com.pelvira.mod3.R;

public class ActivityInfoInstallBindingImpl extends ActivityInfoInstallBinding implements com.pelvira.mod3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 go to the views with ids. Slot 0 is the root and slot 1 the clickable card,
        // both found without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adBanner, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.img_4, 4);
        sViewsWithIds.put(R.id.img_5, 5);
        sViewsWithIds.put(R.id.img_6, 6);
        sViewsWithIds.put(R.id.img_7, 7);
        sViewsWithIds.put(R.id.img_8, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    private final android.view.View.OnClickListener mCallback13;

    public ActivityInfoInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInfoInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Tags used to locate the two id-less views are cleared, and setRootTag links the root to
        // this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is created here; it stays the same object for the
        // binding's whole life.
        mCallback13 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit is what makes the next pass attach the card listener; it
                // also replaces the field's all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.infoActivity == variableId) {
            // The cast throws if the value is not an InfoInstallActivity.
            setInfoActivity((com.pelvira.mod3.InfoInstallActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoActivity(@Nullable com.pelvira.mod3.InfoInstallActivity InfoActivity) {
        this.mInfoActivity = InfoActivity;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings does nothing for it. Nothing more is needed,
            // because the click handler reads the field when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock lets changes made during the pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        com.pelvira.mod3.InfoInstallActivity infoActivity = mInfoActivity;



        // Only a full invalidate, as at construction, attaches the listener to the card.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback13);
        }
    }
    /**
     * sourceId is not checked, since only one callback exists. The activity is read at tap time,
     * so it can be set after binding; with none set, the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // infoActivity != null
        boolean infoActivityJavaLangObjectNull = false;
        // infoActivity
        com.pelvira.mod3.InfoInstallActivity infoActivity = mInfoActivity;
        // infoActivity != null
        infoActivityJavaLangObjectNull = (infoActivity) != (null);
        if (infoActivityJavaLangObjectNull) {




            infoActivity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
