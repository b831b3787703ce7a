/*
 * Holds a title and a drawable resource id for one list row; only the image has a getter.
 */
package com.example.administrator.dwq.model;

public class BannerItem {

    String title;
    int imageRes;

    public BannerItem(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
