/*
 * Reports one list position per item, counted straight from getItems().
 */
package com.pelvira.mod3.adapters;

import com.zenridor.modscontrollerlibrary.model.BaseModAdapter;

public class ImageAndAdsAdapter extends BaseModAdapter {

    @Override
    public int getItemCount() {
        return getItems().size();
    }

}
