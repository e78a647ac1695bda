package com.zenridor.modscontrollerlibrary.model;

import java.io.Serializable;

/**
 * Adapter item holding one image URL, which BaseModAdapter gives view type 1. titleTop is a boxed
 * Boolean that stays null until setTitleTop is called.
 */
public class ImageForAdapter extends AdItem implements Serializable {

    private Boolean titleTop;
    private String link;

    public ImageForAdapter(String link) {
        this.link = link;
    }

    public Boolean getTitleTop() {
        return titleTop;
    }

    public void setTitleTop(Boolean titleTop) {
        this.titleTop = titleTop;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
