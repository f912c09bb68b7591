/*
 * Server configuration bundle holding key/value server settings, festival entries, ad placements
 * keyed by name, and in-app message dialogs. The constructor and setters store references as
 * given, and the getters return them unchanged. The fields are private, so Gson reaches them by
 * reflection under their @SerializedName keys.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.annotations.SerializedName;
import com.messaging.fcm.beans.DialogBeans;
import com.quarolor.fantasy.today.adplatform.beans.AdMessage;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ResponseConfigBean implements Serializable {

    /**
     * Gson matches this list only by the exact key in the annotation, not by the field name. Each
     * entry is one keyName/keyValue pair of Strings.
     */
    @SerializedName("roductSpec")
    private List<ResponseServerBean> serverConfigs;
    /**
     * Festival entries use the shared ResponseFestival type from another package, read under the
     * key written in the annotation.
     */
    @SerializedName("comonFestival")
    private List<ResponseFestival> commonFestivals;
    /** 广告位配置 */
    @SerializedName("placement")
    private Map<String, AdMessage> placements;
    /** 产品站内短信配置 */
    @SerializedName("productMsg")
    private List<DialogBeans> productMsgs;

    /**
     * Takes the four collections in field order and stores each one as passed, including null.
     */
    public ResponseConfigBean(List<ResponseServerBean> serverConfigs, List<ResponseFestival> commonFestivals, Map<String, AdMessage> placements, List<DialogBeans> productMsgs) {
        this.serverConfigs = serverConfigs;
        this.commonFestivals = commonFestivals;
        this.placements = placements;
        this.productMsgs = productMsgs;
    }

    public List<ResponseFestival> getCommonFestivals() {
        return commonFestivals;
    }

    public Map<String, AdMessage> getPlacements() {
        return placements;
    }

    public List<DialogBeans> getProductMsgs() {
        return productMsgs;
    }

    public List<ResponseServerBean> getServerConfigs() {
        return serverConfigs;
    }

    public void setCommonFestivals(List<ResponseFestival> commonFestivals) {
        this.commonFestivals = commonFestivals;
    }

    public void setPlacements(Map<String, AdMessage> placements) {
        this.placements = placements;
    }

    public void setProductMsgs(List<DialogBeans> productMsgs) {
        this.productMsgs = productMsgs;
    }

    public void setServerConfigs(List<ResponseServerBean> serverConfigs) {
        this.serverConfigs = serverConfigs;
    }
}
