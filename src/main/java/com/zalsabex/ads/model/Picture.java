/*
 * Holds a picture's numeric id and image URL, which Gson fills from JSON fields of those names.
 */
package com.zalsabex.ads.model;

public class Picture {
    public int id;
    public String url;
}
