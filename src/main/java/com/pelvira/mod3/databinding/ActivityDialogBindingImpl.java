/*
 * Connects the activity_dialog views to a DialogFragment. The fragment's dialogTitle and
 * dialogButtonTitle fill the title and button texts, and a tap on the button calls its goToNext.
 * Changes are tracked in a two-bit dirty mask: setting the fragment sets bit 0x1, and a full
 * invalidate sets bit 0x2. executeBindings clears the mask and does only the work those bits call
 * for. The mask is only touched while synchronized on the binding.
 */
package com.pelvira.mod3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvira.mod3.BR;
import com.pelvira.mod3.R;

public class ActivityDialogBindingImpl extends ActivityDialogBinding implements com.pelvira.mod3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids get slots 3 to 7. Slots 0 to 2 hold the root, the title and the
        // button, which are found without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.progress_circular, 4);
        sViewsWithIds.put(R.id.check_iv, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.ads_native, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback8;

    public ActivityDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (weapon.box.adslibrary.nativetemplates.TemplateView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Views located through binding tags have those tags cleared once found. setRootTag then
        // marks the root as belonging to this binding.
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is created here; executeBindings attaches it to the
        // button.
        mCallback8 = new com.pelvira.mod3.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces the listener to be attached and the texts to be read on the
                // next pass. It also replaces the all-ones starting value of mDirtyFlags.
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
        // Any other id returns false.
        if (BR.dialogFragment == variableId) {
            setDialogFragment((com.pelvira.mod3.ui.DialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogFragment(@Nullable com.pelvira.mod3.ui.DialogFragment DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes the texts but leaves the click
            // listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change made during this pass
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogFragmentDialogButtonTitle = null;
        java.lang.String dialogFragmentDialogTitle = null;
        com.pelvira.mod3.ui.DialogFragment dialogFragment = mDialogFragment;

        // Either bit causes the texts to be read again. With no fragment both stay null, which
        // leaves the two TextViews empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dialogFragment != null) {
                    // read dialogFragment.dialogButtonTitle
                    dialogFragmentDialogButtonTitle = dialogFragment.getDialogButtonTitle();
                    // read dialogFragment.dialogTitle
                    dialogFragmentDialogTitle = dialogFragment.getDialogTitle();
                }
        }
        // Only a full invalidate, such as the one at construction, attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOk.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOk, dialogFragmentDialogButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dialogFragmentDialogTitle);
        }
    }
    /**
     * sourceId is ignored because only one callback exists. The fragment is read at click time, so
     * a fragment set after the listener was attached still gets the call; with none set, the click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = false;
        // dialogFragment
        com.pelvira.mod3.ui.DialogFragment dialogFragment = mDialogFragment;



        dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
        if (dialogFragmentJavaLangObjectNull) {




            dialogFragment.goToNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
