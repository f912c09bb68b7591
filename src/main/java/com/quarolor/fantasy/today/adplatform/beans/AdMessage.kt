/*
 * Carries one ad slot's settings, mapped from JSON by Gson through the SerializedName keys.
 */
package com.quarolor.fantasy.today.adplatform.beans

import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As Serializable, writing it out needs each LogStatus in ads to be serializable too.
 */
data class AdMessage (
    @SerializedName("dayMaxTimes") var dayMaxTimes : Int, // 单广告位日限制观看次数
    @SerializedName("intervalTimes") var intervalTimes : Int, // 广告两次展示之间的间隔时间
    @SerializedName("firstTimes") var firstTimes : Int, // 用户打开app后，展示第一个广告前的等待时间
    @SerializedName("ads") var ads : List<LogStatus> // 广告列表
) : Serializable
