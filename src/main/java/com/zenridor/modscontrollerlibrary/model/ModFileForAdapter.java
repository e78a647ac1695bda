package com.zenridor.modscontrollerlibrary.model;

import java.io.Serializable;

/**
 * name is the ModFile's name, link a full URL, as built by Mod.getModFileForDownload.
 */
public class ModFileForAdapter extends AdItem implements Serializable {

    private String name;
    private String link;

    public ModFileForAdapter(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getLink() {
        return link;
    }

}
