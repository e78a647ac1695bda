/*
 * Gives typed access to the item_img layout, a MaterialCardView root holding one required
 * ImageView. inflate adds the view to the parent only on request and then calls bind, which builds
 * the holder or throws naming the missing id.
 */
package com.zenridor.modscontrollerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenridor.modscontrollerlibrary.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding class for item_img.xml
 */
public final class ItemImgBinding implements ViewBinding {
    /**
     * Holds the same object as card, since the root is itself the card.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView img;

    private ItemImgBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
            @NonNull ImageView img) {
        this.rootView = rootView;
        this.card = card;
        this.img = img;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    @UiThread
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @UiThread
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards leaves the root as the returned view;
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.item_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImgBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a wrong root type fails with a ClassCastException
        // before the missing-view check.
        MaterialCardView card = (MaterialCardView) rootView;

        int id;
        // Leaving the labeled block early skips the constructor and reaches the shared throw
        // below, with id still holding the id that was not found.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            return new ItemImgBinding((MaterialCardView) rootView, card, img);
        }
        // The resource name of the missing id goes into the message to show which view is absent
        // from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
