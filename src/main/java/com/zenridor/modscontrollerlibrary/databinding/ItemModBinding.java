/*
 * Gives typed access to the item_mod layout, a MaterialCardView root holding an image, a title and
 * a title container. inflate creates the view, adds it to the parent only on request and hands it
 * to bind, which looks up the three children in turn. The first missing child stops binding with
 * an exception that names it.
 */
package com.zenridor.modscontrollerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenridor.modscontrollerlibrary.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding class for item_mod.xml
 */
public final class ItemModBinding implements ViewBinding {
    /**
     * Holds the same object as card, since the layout's root is the card itself.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleContainer;

    private ItemModBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
            @NonNull ImageView img, @NonNull TextView title,
            @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.card = card;
        this.img = img;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    @UiThread
    public static ItemModBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @UiThread
    public static ItemModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps the root as the returned view;
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.item_mod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemModBinding bind(@NonNull View rootView) {
        int id;
        // The root is cast before any lookup, so a wrong root type fails with a ClassCastException
        // before any missing-view check.
        MaterialCardView card = (MaterialCardView) rootView;

        // Each lookup sets id first, so when a later child is missing the throw below reports that
        // child and not an earlier one. For example, if img is found but title is not, id holds
        // R.id.title at the break.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed.
            return new ItemModBinding((MaterialCardView) rootView, card, img, title, titleContainer);
        }
        // The resource name of the missing id goes into the message to show which view is absent
        // from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
