/*
 * Connects the mod-info layout to a ModInfoFragment and a Mod. The constructor maps nine view
 * slots, passes six of them to ActivityModInfoBinding and keeps the root, back image and install
 * button. It also builds two click callbacks and schedules a bind. The first executeBindings
 * attaches the callbacks, and each click then goes through _internalCallbackOnClick, which reads
 * the fragment at click time. Setting either variable sets its own dirty bit and requests a
 * rebind, but neither bit drives a view update.
 */
package com.pelvira.mod3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvira.mod3.BR;
import com.pelvira.mod3.R;

/**
 * The back control calls modInfoFragment.onBackPressed() and the install button calls
 * modInfoFragment.goToInstallModActivity(). The mod variable is only stored.
 */
public class ActivityModInfoBindingImpl extends ActivityModInfoBinding implements com.pelvira.mod3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root, the back control and the install button. Slots 3 to 8 are
        // views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.mod_title, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.mod_descript, 6);
        sViewsWithIds.put(R.id.rv_images, 7);
        sViewsWithIds.put(R.id.ads_native, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityModInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8: the three tagged views take 0 to 2, and the id table fills 3
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityModInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (weapon.box.adslibrary.nativetemplates.TemplateView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is the back control, 2 the install button.
        mCallback1 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 2);
        // Called last, so both callbacks exist before the scheduled bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial-bind flag; only this flag attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts: after only setMod the flags are 0x2 and this returns true, yet the
            // next pass changes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than modInfoFragment or mod leaves both fields untouched and returns false.
        if (BR.modInfoFragment == variableId) {
            setModInfoFragment((com.pelvira.mod3.ui.ModInfoFragment) variable);
        }
        else if (BR.mod == variableId) {
            setMod((com.zenridor.modscontrollerlibrary.model.Mod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModInfoFragment(@Nullable com.pelvira.mod3.ui.ModInfoFragment ModInfoFragment) {
        this.mModInfoFragment = ModInfoFragment;
        synchronized(this) {
            // Flag 0x1 alone can trigger a rebind, but attaching the listeners waits on 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modInfoFragment);
        super.requestRebind();
    }

    public void setMod(@Nullable com.zenridor.modscontrollerlibrary.model.Mod Mod) {
        this.mMod = Mod;
        synchronized(this) {
            // Flag 0x2 for the mod, which is kept in the protected base field; no expression here
            // reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mod);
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
            // Taking and zeroing the flags together under the lock keeps a setter running during
            // the pass from having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read modInfoFragment at click time, so they are attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView1, the back image, gets source id 1, and mboundView2, the install button,
            // gets source id 2.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // modInfoFragment
        com.pelvira.mod3.ui.ModInfoFragment modInfoFragment = mModInfoFragment;
        // modInfoFragment != null
        boolean modInfoFragmentJavaLangObjectNull = (modInfoFragment) != (null);
        // With no fragment set, a click does nothing.
        if (modInfoFragmentJavaLangObjectNull) {
            // Source ids other than 1 and 2 match no case, so the click does nothing.
            switch(sourceId) {
                case 1: {
                    modInfoFragment.onBackPressed();
                    break;
                }
                case 2: {
                    modInfoFragment.goToInstallModActivity();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modInfoFragment
        flag 1 (0x2L): mod
        flag 2 (0x4L): null
    flag mapping end*/
}
