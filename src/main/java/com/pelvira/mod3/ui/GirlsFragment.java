/*
 * Lists the girls category with an ad right after the first mod.
 */
package com.pelvira.mod3.ui;

public class GirlsFragment extends BaseMainFragment {
    @Override
    public String getModCategory() {
        return "girls";
    }

    @Override
    public boolean isShowFirstAdInList() {
        return true;
    }
}
