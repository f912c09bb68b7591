/*
 * Extends the server-config request body with an adid value, which Gson serializes under the
 * "adid" key.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

public class BodyAdConfig extends BodyServerConfig {

	public BodyAdConfig(long productId, int isBuyUser, String version, int cVersion, String cVersionName, String channel,
						long installDays, String adid, String local) {
		// Every shared value goes to BodyServerConfig; this class stores only adid.
		super(productId, isBuyUser, version, cVersion, cVersionName, channel, installDays, local);
		this.adid = adid;
	}

	/**
	 * 广告id
	 */
	@SerializedName("adid")
	private String adid;

	public String getAdid() {
		return adid;
	}

	public void setAdid(String adid) {
		this.adid = adid;
	}

}
