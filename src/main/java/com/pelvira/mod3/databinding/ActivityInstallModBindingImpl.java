/*
 * Connects the install-mod layout to an InstallModFragment. The constructor maps the views into
 * slots, builds two click callbacks and marks the binding dirty, and the first executeBindings
 * attaches the callbacks to the download buttons. Each click goes through
 * _internalCallbackOnClick, which reads the fragment field at that moment and calls downloadSkin
 * with 1 or 2. So setModInstallActivity may run before or after the first bind, since the
 * listeners never capture the fragment. mDirtyFlags, guarded by synchronized(this), is the state
 * shared by the setters and the bind pass.
 */
package com.pelvira.mod3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvira.mod3.BR;
import com.pelvira.mod3.R;

/**
 * The two download buttons call modInstallActivity.downloadSkin(1) (shirt) and downloadSkin(2)
 * (pants).
 */
public class ActivityInstallModBindingImpl extends ActivityInstallModBinding implements com.pelvira.mod3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root and the two download buttons. Slots 3 to 6 are views found by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.mod_title, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.ads_native, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityInstallModBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, one for each index used below (0 to 6): the root
        // and buttons by their tags, the rest through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInstallModBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (weapon.box.adslibrary.nativetemplates.TemplateView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags served only to place these views in their slots, so they are cleared once the
        // views are read out.
        this.download1Btn.setTag(null);
        this.download2Btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the shirt button, 2 the pants button.
        mCallback1 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 2);
        // Runs last, after both callbacks exist, because the bind it schedules attaches them.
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
            // Any set bit counts, so setting only the fragment (0x1) reports pending work even
            // though executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout does not declare that
        // variable.
        if (BR.modInstallActivity == variableId) {
            setModInstallActivity((com.pelvira.mod3.ui.InstallModFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModInstallActivity(@Nullable com.pelvira.mod3.ui.InstallModFragment ModInstallActivity) {
        this.mModInstallActivity = ModInstallActivity;
        synchronized(this) {
            // Only the fragment bit is set; no expression reads the fragment, so the rebind
            // requested below changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modInstallActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a bit set by another thread during
            // the pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read modInstallActivity at click time, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.download1Btn.setOnClickListener(mCallback1);
            this.download2Btn.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // modInstallActivity
        com.pelvira.mod3.ui.InstallModFragment modInstallActivity = mModInstallActivity;
        // modInstallActivity != null
        boolean modInstallActivityJavaLangObjectNull = (modInstallActivity) != (null);
        // With no fragment set, a click does nothing.
        if (modInstallActivityJavaLangObjectNull) {
            // A source id other than 1 or 2 matches no case and the click is ignored.
            switch(sourceId) {
                case 1: {
                    modInstallActivity.downloadSkin(1);
                    break;
                }
                case 2: {
                    modInstallActivity.downloadSkin(2);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modInstallActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
