/*
 * Describes one ad's creative as Gson maps it from JSON: media, texts, target link, call-to-action
 * and update time.
 */
package com.quarolor.fantasy.today.adplatform.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only adid, mediaType, rewardedTime, showCta and updateTime are non-null types; the media, text
 * and link fields are nullable, so readers must handle null for each.
 */
data class PlatformMessage (
    @SerializedName("adid") var adid : String,// 广告 ID
    @SerializedName("mediaType") var mediaType : Int,// 媒介类型
    @SerializedName("mediaVideo") var mediaVideo : String?,// 视频地址
    @SerializedName("mediaImage") var mediaImage : String?,// gif 或者图片链接地址
    @SerializedName("iconImage") var iconImage : String?, // 图标
    @SerializedName("title") var title: String?,// 标题
    @SerializedName("description") var description : String?, // 描述
    @SerializedName("rewardedTime") var rewardedTime : Int,
    @SerializedName("link") var link : String?,//去跳转的链接
    @SerializedName("showCta") var showCta : Boolean,//是否显示CTA
    @SerializedName("ctaText") var ctaText : String?,//CTA的文本
    @SerializedName("updateTime") var updateTime : Long//更新时间
) : Serializable
