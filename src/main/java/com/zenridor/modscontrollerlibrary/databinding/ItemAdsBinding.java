/*
 * Gives typed access to the item_ads layout, whose root view is the native ad template itself.
 * inflate creates the view and passes it to bind, which wraps the same object as both root and
 * adsNative, so no child lookup can fail.
 */
package com.zenridor.modscontrollerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenridor.modscontrollerlibrary.R;

import weapon.box.adslibrary.nativetemplates.TemplateView;

/**
 * ViewBinding class for item_ads.xml
 */
public final class ItemAdsBinding implements ViewBinding {
    @NonNull
    private final TemplateView rootView;

    @NonNull
    public final TemplateView adsNative;

    private ItemAdsBinding(@NonNull TemplateView rootView, @NonNull TemplateView adsNative) {
        this.rootView = rootView;
        this.adsNative = adsNative;
    }

    @Override
    @NonNull
    public TemplateView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdsBinding bind(@NonNull View rootView) {
        // The check throws with the name "rootView" even though the parameter is annotated
        // non-null, giving a clear message when a caller passes null anyway.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is reused as adsNative; any other root type fails this cast with a
        // ClassCastException.
        TemplateView adsNative = (TemplateView)rootView;

        return new ItemAdsBinding((TemplateView)rootView, adsNative);
    }
}
