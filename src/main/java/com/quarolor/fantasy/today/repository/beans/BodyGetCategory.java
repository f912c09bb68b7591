/*
 * Request body carrying client details: product id, buyer flag, version code and name, channel,
 * Android id, install days and local. Gson serializes each field under the key named in its
 * @SerializedName, and the getters and setters only read or replace single fields. Nothing here
 * checks or changes a value, so whatever the constructor or a setter receives is what goes into
 * the JSON.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyGetCategory implements Serializable {

	public BodyGetCategory(int isBuyUser, long productId, String version, int cVersion, String cVersionName,
						   String channel, String aid, Long installDays, String local) {
		this.isBuyUser = isBuyUser;
		this.productId = productId;
		this.cVersion = cVersion;
		this.cVersionName = cVersionName;
		this.channel = channel;
		this.aid = aid;
		this.installDays = installDays;
		this.local = local;
	}

	/**
	 * 客户端版号(versionCode)
	 */
	@SerializedName("cVersion")
	private int cVersion;

	/**
	 * 客户端版本(versionName)
	 */
	@SerializedName("cVersionName")
	private String cVersionName;

	/**
	 * 渠道名称
	 */
	@SerializedName("channel")
	private String channel;

	/**
	 * An int flag rather than a boolean, so Gson writes it as a JSON number.
	 */
	@SerializedName("isBuyUser")
	private int isBuyUser;

	/**
	 * 产品ID
	 */
	@SerializedName("productId")
	private long productId;

	/**
	 * Under Gson's default settings a null field is left out, so a null local produces no "local"
	 * key at all.
	 */
	@SerializedName("local")
	private String local;

	/**
	 * 安装天数
	 */
	@SerializedName("installDays")
	private Long installDays;

	/**
	 * 安卓ID
	 */
	@SerializedName("aid")
	private String aid;


	public String getAid() {
		return aid;
	}

	public String getChannel() {
		return channel;
	}

	/**
	 * Boxed Long, so it is null when the constructor got null. Gson then leaves installDays out of
	 * the request.
	 */
	public Long getInstallDays() {
		return installDays;
	}

	public int getIsBuyUser() {
		return isBuyUser;
	}

	public String getLocal() {
		return local;
	}

	public long getProductId() {
		return productId;
	}

	public int getcVersion() {
		return cVersion;
	}

	public String getcVersionName() {
		return cVersionName;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setInstallDays(Long installDays) {
		this.installDays = installDays;
	}

	public void setIsBuyUser(int isBuyUser) {
		this.isBuyUser = isBuyUser;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setcVersion(int cVersion) {
		this.cVersion = cVersion;
	}

	public void setcVersionName(String cVersionName) {
		this.cVersionName = cVersionName;
	}

}
