/*
 * Combines an app-info result, wrapped in ResponseResult, with a list of ad trigger rules read
 * from the "appInfo" and "triggerRule" keys. The constructor stores both references as given, and
 * the getters return those same references. A list the caller changes later therefore changes
 * inside this bean as well.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.github.dranorix.repository.beans.ResponseResult;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseAppInfoBean implements Serializable {

    @SerializedName("appInfo")
    private ResponseResult<ResponseAppInfo> appInfo;
    @SerializedName("triggerRule")
    private List<ResponseAdRules> triggerRule;

    public ResponseAppInfoBean(ResponseResult<ResponseAppInfo> appInfo, List<ResponseAdRules> triggerRule) {
        this.appInfo = appInfo;
        this.triggerRule = triggerRule;
    }

    public ResponseResult<ResponseAppInfo> getAppInfo() {
        return appInfo;
    }

    public List<ResponseAdRules> getTriggerRule() {
        return triggerRule;
    }

    public void setAppInfo(ResponseResult<ResponseAppInfo> appInfo) {
        this.appInfo = appInfo;
    }

    public void setTriggerRule(List<ResponseAdRules> triggerRule) {
        this.triggerRule = triggerRule;
    }
}
