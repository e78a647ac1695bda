/*
 * Gives typed access to the custom_toast layout, whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads end in bind, which looks up the text view and builds the
 * holder.
 */
package com.zenridor.modscontrollerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenridor.modscontrollerlibrary.R;

/**
 * ViewBinding class for custom_toast.xml
 */
public final class CustomToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the root as the
        // returned view; when attachToParent is true the parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastBinding bind(@NonNull View rootView) {
        int id = R.id.text;
        // The search covers only the children of rootView, so a root that is itself the text view
        // is not found.
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            // The resource name of the missing id goes into the message so the failing layout can
            // be identified.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new CustomToastBinding((LinearLayout) rootView, text);
    }
}
