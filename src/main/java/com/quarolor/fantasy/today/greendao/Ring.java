/*
 * Holds one ring item as Gson reads it from JSON and as a list adapter of the
 * BaseRecyclerViewAdapterHelper library shows it. Each JSON key is bound to a public field through
 * @SerializedName, and every field also has a plain getter and setter. The full constructor fills
 * every field except itemType, and getItemType returns itemType alone to choose the row layout.
 * Implementing Serializable lets an instance be passed whole where Java serialization is used.
 */
package com.quarolor.fantasy.today.greendao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Ring implements Serializable, MultiItemEntity {


    /**
     * A plain int with no check here, so any value from JSON is accepted, including ones outside
     * the TYPE_ constants below.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("isDownload")
    public boolean isDownload;
    @SerializedName("isFav")
    public boolean isFav;
    /**
     * Boxed, so it stays null when the JSON key is absent.
     */
    @SerializedName("isNew")
    public Integer isNew;
    /**
     * categoryId and ringId are boxed Longs and may be null, unlike the primitive ringMusicTime.
     */
    @SerializedName("categoryId")
    public Long categoryId;
    @SerializedName("ringId")
    public Long ringId;
    @SerializedName("createTime")
    public Date createTime;
    @SerializedName("recentSetTime")
    public Date recentSetTime;
    @SerializedName("ringMusicTime")
    public long ringMusicTime;
    @SerializedName("userType")
    public int userType;
    @SerializedName("group")
    public String group;
    @SerializedName("unlockTime")
    public int unlockTime;
    @SerializedName("groupimg")
    public String groupimg;
    @SerializedName("groupname")
    public String groupname;
    public int itemType;
    @SerializedName("sort")
    public int sort;
    /**
     * TYPE_FREE to TYPE_PLAY_SUB take the distinct values 0 to 4.
     */
    public  static final  int TYPE_FREE = 0; // 免费
    public  static final  int TYPE_LOCK = 1;
    public  static final  int TYPE_SUB = 2;
    public  static final  int TYPE_PLAY_LOCK = 3;
    public  static final  int TYPE_PLAY_SUB = 4;

    @SerializedName("ringCategory")
    public String ringCategory;
    @SerializedName("ringName")
    public String ringName;
    @SerializedName("ringImg")
    public String ringImg;
    @SerializedName("ringMusicUrl")
    public String ringMusicUrl;
    @SerializedName("ringVideoUrl")
    public String ringVideoUrl;
    @SerializedName("ringKeyword")
    public String ringKeyword;

    /**
     * Arguments are taken by position in an order unlike the field order, and many of them share
     * the types String or int, so swapped arguments compile without error; itemType is not among
     * them.
     */
    public Ring(String ringName, String ringMusicUrl,
                String ringVideoUrl,
                String ringImg, String ringKeyword,
                String ringCategory,int type,
                Long ringId,Long categoryId,boolean isFav,Integer isNew,
                String group,String groupimg, int userType,String groupname,int sort,long ringMusicTime,
                Date createTime,boolean isDownload,int unlockTime,Date recentSetTime) {
        this.ringName = ringName;
        this.ringMusicUrl = ringMusicUrl;
        this.ringVideoUrl = ringVideoUrl;
        this.ringImg = ringImg;
        this.ringKeyword = ringKeyword;
        this.ringCategory = ringCategory;
        this.type = type;
        this.ringId = ringId;
        this.categoryId = categoryId;
        this.isFav = isFav;
        this.isNew = isNew;
        this.group = group;
        this.groupimg = groupimg;
        this.userType = userType;
        this.groupname = groupname;
        this.sort = sort;
        this.ringMusicTime = ringMusicTime;
        this.createTime = createTime;
        this.isDownload = isDownload;
        this.unlockTime = unlockTime;
        this.recentSetTime = recentSetTime;
    }
    /**
     * Leaves object fields null, numeric fields 0 and booleans false.
     */
    public Ring(){

    }
    /**
     * RING_LAYOUT and RING_PACKAGE_LAYOUT are 0 and 1, distinct values for itemType.
     */
    public static final int RING_LAYOUT = 0;
    public static final int RING_PACKAGE_LAYOUT = 1;


    public Long getCategoryId() {
        return this.categoryId;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getGroup() {
        return this.group;
    }

    public String getGroupimg() {
        return this.groupimg;
    }

    public String getGroupname() {
        return this.groupname;
    }

    public boolean getIsDownload() {
        return this.isDownload;
    }

    public boolean getIsFav() {
        return this.isFav;
    }
    /**
     * May return null; unboxing the result into an int throws a NullPointerException.
     */
    public Integer getIsNew() {
        return this.isNew;
    }
    /**
     * Required by MultiItemEntity. It returns the untouched itemType, not type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public Date getRecentSetTime() {
        return this.recentSetTime;
    }

    public String getRingCategory() {
        return this.ringCategory;
    }

    public Long getRingId() {
        return this.ringId;
    }

    public String getRingImg() {
        return this.ringImg;
    }

    public String getRingKeyword() {
        return this.ringKeyword;
    }

    public long getRingMusicTime() {
        return this.ringMusicTime;
    }

    public String getRingMusicUrl() {
        return this.ringMusicUrl;
    }

    public String getRingName() {
        return this.ringName;
    }

    public String getRingVideoUrl() {
        return this.ringVideoUrl;
    }

    public int getSort() {
        return this.sort;
    }

    public int getType() {
        return this.type;
    }

    public int getUnlockTime() {
        return this.unlockTime;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupimg(String groupimg) {
        this.groupimg = groupimg;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    /**
     * The only method that sets itemType, so a caller must use it before the adapter needs
     * RING_PACKAGE_LAYOUT.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRecentSetTime(Date recentSetTime) {
        this.recentSetTime = recentSetTime;
    }

    public void setRingCategory(String ringCategory) {
        this.ringCategory = ringCategory;
    }

    public void setRingId(Long ringId) {
        this.ringId = ringId;
    }

    public void setRingImg(String ringImg) {
        this.ringImg = ringImg;
    }

    public void setRingKeyword(String ringKeyword) {
        this.ringKeyword = ringKeyword;
    }

    public void setRingMusicTime(long ringMusicTime) {
        this.ringMusicTime = ringMusicTime;
    }

    public void setRingMusicUrl(String ringMusicUrl) {
        this.ringMusicUrl = ringMusicUrl;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public void setRingVideoUrl(String ringVideoUrl) {
        this.ringVideoUrl = ringVideoUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlockTime(int unlockTime) {
        this.unlockTime = unlockTime;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }


    /**
     * A fixed UID makes Java serialization skip its version check when the fields of this class
     * change, so old data is read into the new layout field by field.
     */
    private static final long serialVersionUID = 1L;
}
