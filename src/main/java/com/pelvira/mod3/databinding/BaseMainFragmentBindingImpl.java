/*
 * Binds the main list screen's layout: mapBindings collects three views, the root LinearLayout,
 * the settings ImageView and the rv_mods RecyclerView that is handed to the base class. A
 * MainActivity variable arrives through setVariable or setMainActivity, and each change sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock. When the initial-bind bit is set, it attaches one click listener that routes back into
 * _internalCallbackOnClick with source id 1. The constructor calls invalidateAll, so the first
 * bind always attaches that listener.
 */
package com.pelvira.mod3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvira.mod3.BR;
import com.pelvira.mod3.R;

/**
 * A click on the settings icon calls mainActivity.goToSettingsActivity().
 */
public class BaseMainFragmentBindingImpl extends BaseMainFragmentBinding implements com.pelvira.mod3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root and the settings icon; the list is found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_mods, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private final android.view.View.OnClickListener mCallback1;

    public BaseMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange never receives a change to react
        // to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, where it is not read
        // because only one view clicks.
        mCallback1 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial-bind flag; only this flag attaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by setMainActivity after the last bind, means a bind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so a caller can tell that this layout did not
        // take it.
        if (BR.mainActivity == variableId) {
            setMainActivity((com.pelvira.mod3.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainActivity(@Nullable com.pelvira.mod3.MainActivity MainActivity) {
        this.mMainActivity = MainActivity;
        synchronized(this) {
            // Only this bit changes; executeBindings does nothing with it, because the click reads
            // the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainActivity);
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
            // Copying and zeroing under the lock means a flag set while bindings run is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener reads mainActivity at click time, so it is attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mainActivity
        com.pelvira.mod3.MainActivity mainActivity = mMainActivity;
        // mainActivity != null
        boolean mainActivityJavaLangObjectNull = (mainActivity) != (null);
        // With no activity set, a click does nothing.
        if (mainActivityJavaLangObjectNull) {

            mainActivity.goToSettingsActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
