/*
 * Supplies the "trending" category and turns on the first-ad-in-list option for the base list
 * screen.
 */
package com.pelvira.mod3.ui;

public class TrendFragment extends BaseMainFragment {

    @Override
    public String getModCategory() {
        return "trending";
    }

    @Override
    public boolean isShowFirstAdInList() {
        return true;
    }

}
