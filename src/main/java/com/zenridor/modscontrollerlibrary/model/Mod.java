/*
 * Mod record read from JSON through Gson annotations, plus helpers that turn its relative image
 * and file names into full URLs by prefixing the base_url string resource. The image helpers sort
 * the list from getImages alphabetically in place before picking. The main image is therefore the
 * first name after sorting, the last-image helper takes the final name, and the gallery list skips
 * the first. The file helpers flatten every ModFile into one entry per link, each tagged with its
 * ModFile's name.
 */
package com.zenridor.modscontrollerlibrary.model;

import android.content.Context;

import com.zenridor.modscontrollerlibrary.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Mod extends AdItem implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("images")
    @Expose
    private Images images;
    @SerializedName("modFiles")
    @Expose
    private List<ModFile> modFiles;
    @SerializedName("title")
    @Expose
    private String title;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Images getImages() {
        return images;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public List<ModFile> getModFiles() {
        return modFiles;
    }

    public void setModFiles(List<ModFile> modFiles) {
        this.modFiles = modFiles;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //получить более короткое название
    public String getTitleFormat() {
        // Returns the second dash-separated part without trimming: "Car - Red" gives " Red" and
        // "A-B-C" gives "B". With no dash, split yields one element, index 1 throws, and the whole
        // title comes back. A null title throws NullPointerException, which is not caught.
        try {
            return title.split("-")[1];
        } catch (IndexOutOfBoundsException e) {
            return title;
        }
    }

    public String getMainImgLink(Context context) {
        // Returns an empty string, not null, when there are no images. Example: the names b.jpg
        // and a.jpg give base_url followed by a.jpg.
        String url = "";
        if (images != null) {
            List<String> listImage = images.getImages();
            if (listImage != null && !listImage.isEmpty()) {
                Collections.sort(listImage);
                url = context.getString(R.string.base_url) + listImage.get(0);
            }
        }
        return url;
    }

    public String getLastImgLink(Context context) {
        String url = "";
        if (images != null) {
            List<String> listImage = images.getImages();
            if (listImage != null && !listImage.isEmpty()) {
                Collections.sort(listImage);
                url = context.getString(R.string.base_url) + listImage.get(listImage.size() - 1);
            }
        }
        return url;
    }

    //получить спсиок картинок по url адресам, пропуская первую
    public List<AdItem> getImagesForAdapter(Context context) {
        List<AdItem> listLink = new ArrayList<>();
        if (images != null) {
            List<String> listImage = images.getImages();
            if (listImage != null && !listImage.isEmpty()) {
                Collections.sort(listImage);
                // Starts at 1 to leave out the main image, so three names give two items.
                for (int i = 1; i < listImage.size(); i++) {
                    String url = context.getString(R.string.base_url) + listImage.get(i);
                    listLink.add(new ImageForAdapter(url));
                }
            }
        }
        return listLink;
    }


    public List<AdItem> getModFileForAdapter(Context context) {
        List<AdItem> listLink = new ArrayList<>();
        if (modFiles != null && !modFiles.isEmpty()) {
            for (int i = 0; i < modFiles.size(); i++) {
                ModFile modFile = modFiles.get(i);
                String name = modFile.getName();
                // Each link becomes its own ModFileForAdapter, so a ModFile with three files adds
                // three entries that share one name.
                for (String link : modFile.getFiles()) {
                    String url = context.getString(R.string.base_url) + link;
                    listLink.add(new ModFileForAdapter(name, url));
                }
            }
        }
        return listLink;
    }

    /**
     * Builds the same entries as getModFileForAdapter, but typed as a list of ModFileForAdapter
     * instead of AdItem.
     */
    public List<ModFileForAdapter> getModFileForDownload(Context context) {
        List<ModFileForAdapter> listLink = new ArrayList<>();
        if (modFiles != null && !modFiles.isEmpty()) {
            for (int i = 0; i < modFiles.size(); i++) {
                ModFile modFile = modFiles.get(i);
                String name = modFile.getName();
                for (String link : modFile.getFiles()) {
                    String url = context.getString(R.string.base_url) + link;
                    listLink.add(new ModFileForAdapter(name, url));
                }
            }
        }
        return listLink;
    }

}
