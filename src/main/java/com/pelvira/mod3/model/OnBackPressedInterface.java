/*
 * Declares one back-press callback that screens implement for their own handling.
 */
package com.pelvira.mod3.model;

public interface OnBackPressedInterface {
    void onBackPressed();
}
