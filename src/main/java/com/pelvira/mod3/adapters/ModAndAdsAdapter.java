/*
 * Reports two list positions for each item, so three items give six, and zero when there are none.
 */
package com.pelvira.mod3.adapters;

import com.zenridor.modscontrollerlibrary.model.BaseModAdapter;

public class ModAndAdsAdapter extends BaseModAdapter {

    @Override
    public int getItemCount() {
        return getItems().isEmpty() ? 0 : getItems().size() * 2;
    }
}
