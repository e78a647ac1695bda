/*
 * Lists the boys category with no ad right after the first mod.
 */
package com.pelvira.mod3.ui;

public class BoysFragment extends BaseMainFragment {
    @Override
    public String getModCategory() {
        return "boys";
    }

    @Override
    public boolean isShowFirstAdInList() {
        return false;
    }
}
