/*
 * Back-navigating screen whose subclasses supply a title, button text and next step.
 */
package com.pelvira.mod3.ui;

public abstract class DialogFragment extends BackPressedFragment {

    public abstract String getDialogTitle();

    public abstract String getDialogButtonTitle();

    public abstract void goToNext();

}
