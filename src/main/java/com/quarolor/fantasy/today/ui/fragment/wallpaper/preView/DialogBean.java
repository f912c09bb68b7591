/*
 * Data for one row of the item dialog: icon drawable, title, a new flag, whether to show the
 * right-hand icon, and optional extra text. SerializedName gives Gson keys equal to the field
 * names.
 */
package com.quarolor.fantasy.today.ui.fragment.wallpaper.preView;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DialogBean implements Serializable {
    @SerializedName("imageId")
    private Drawable imageId;
    @SerializedName("text")
    private String text;
    @SerializedName("isNew")
    private boolean isNew;
    @SerializedName("hasRightIcon")
    private boolean hasRightIcon;

    @SerializedName("extraText")
    private String extraText;

    /**
     * Short form: isNew and hasRightIcon stay false and extraText stays null, so the adapter hides
     * the right icon and leaves the extra text view untouched.
     */
    public DialogBean(Drawable imageId, String text) {
        this.imageId = imageId;
        this.text = text;
    }

    /**
     * An extraText of "" hides the extra text view in the adapter, while null leaves it as it is.
     */
    public DialogBean(Drawable imageId, String text, boolean isNew, boolean hasRightIcon, String extraText) {
        this.imageId = imageId;
        this.text = text;
        this.isNew = isNew;
        this.hasRightIcon = hasRightIcon;
        this.extraText = extraText;
    }

    public String getExtraText() {
        return extraText;
    }

    public Drawable getImageId() {
        return imageId;
    }

    public String getText() {
        return text;
    }

    public boolean isHasRightIcon() {
        return hasRightIcon;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setHasRightIcon(boolean hasRightIcon) {
        this.hasRightIcon = hasRightIcon;
    }

    public void setImageId(Drawable imageId) {
        this.imageId = imageId;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setText(String text) {
        this.text = text;
    }
}
