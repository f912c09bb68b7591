/*
 * One ring item as sent by the server, carrying its category data alongside its own ring data in a
 * single flat object. Java serialization is supported through a fixed version id.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseRing implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes. Changing the value makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 556L;

    /** banner图片 */
    @SerializedName("banner")
    public String banner;
    /** 类别主键 */
    @SerializedName("categoryId")
    public long categoryId;
    /** 类别图片 */
    @SerializedName("categoryImg")
    public String categoryImg;
    /** 类别名称 */
    @SerializedName("categoryName")
    public String categoryName;
    /** 类别排序 */
    @SerializedName("categorySort")
    public int categorySort;
    @SerializedName("categoryType")
    public int categoryType;
    /**
     * createTime is kept as the raw String from the JSON and is not parsed here, as is unlockTime
     * further down.
     */
    @SerializedName("createTime")
    public String createTime;
    /**
     * group, groupimg and groupname come from lower-case JSON keys, so the annotation, not the
     * field name, decides the match.
     */
    @SerializedName("group")
    public String group;
    @SerializedName("groupimg")
    public String groupimg;
    @SerializedName("groupname")
    public String groupname;
    /** 是否新增 */
    @SerializedName("isNew")
    public int isNew;
    /**
     * itemId is stored separately from ringId. Both are primitive longs that default to 0 when
     * their key is absent.
     */
    @SerializedName("itemId")
    public long itemId;
    /** 产品铃声id */
    @SerializedName("ringId")
    public long ringId;
    /** 铃声图片 */
    @SerializedName("ringImg")
    public String ringImg;
    /** 铃声关键字 */
    @SerializedName("ringKeyword")
    public String ringKeyword;
    /** 铃声音乐时长 */
    @SerializedName("ringMusicTime")
    public String ringMusicTime;
    /** 铃声音乐资源路径 */
    @SerializedName("ringMusicUrl")
    public String ringMusicUrl;
    /** 铃声名称 */
    @SerializedName("ringName")
    public String ringName;
    /** 产品排序 */
    @SerializedName("sort")
    public int sort;
    /** 产品类型 */
    @SerializedName("type")
    public int type;
    /** 解锁时间 */
    @SerializedName("unlockTime")
    public String unlockTime;
    /** 会员类型 */
    @SerializedName("userType")
    public int userType;

}
