/*
 * Holds one permission entry: an int index, an icon drawable, display text and the array of
 * permission names it asks for, with plain getters and setters. The SerializedName annotations
 * give Gson JSON keys equal to the field names.
 */
package com.quarolor.fantasy.today.ui.dialog.permission.beans;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PermissionBottom implements Serializable {
    @SerializedName("index")
    private int index;
    @SerializedName("iconRes")
    private Drawable iconRes;
    @SerializedName("content")
    private String content;

    @SerializedName("requestPermissions")
    private String[] requestPermissions;

    /**
     * Stores the array reference as given, so later edits to that array by the caller show through
     * getRequestPermissions.
     */
    public PermissionBottom(int index, Drawable iconRes, String content, String[] requestPermissions) {
        this.index = index;
        this.iconRes = iconRes;
        this.content = content;
        this.requestPermissions = requestPermissions;
    }


    public String getContent() {
        return content;
    }

    public Drawable getIconRes() {
        return iconRes;
    }

    public int getIndex() {
        return index;
    }

    public String[] getRequestPermissions() {
        return requestPermissions;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconRes(Drawable iconRes) {
        this.iconRes = iconRes;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRequestPermissions(String[] requestPermissions) {
        this.requestPermissions = requestPermissions;
    }
}
