/*
 * Request body for a paged main listing. Besides the shared client fields it carries page,
 * pageNumber and three int flags: needCreateTime, needRingMusicTime and hasBanner. Gson serializes
 * each field under its @SerializedName key by reading the fields directly. A value set through the
 * constructor or a setter is therefore sent unchanged. Unlike the category ring body, the page
 * size is supplied by the caller.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyGetMain implements Serializable {


	/**
	 * Copies each argument into the field of the same name; page and pageNumber are taken as
	 * given, without bounds checks.
	 */
	public BodyGetMain(int isBuyUser, long productId, int needCreateTime, int needRingMusicTime, int hasBanner,
					   int page, int pageNumber, String version, int cVersion, String cVersionName,
					   String channel,
					   String aid,
					   Long installDays,
					   String local) {
		this.isBuyUser = isBuyUser;
		this.productId = productId;
		this.needCreateTime = needCreateTime;
		this.needRingMusicTime = needRingMusicTime;
		this.hasBanner = hasBanner;
		this.page = page;
		this.pageNumber = pageNumber;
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
	 * Both setProductId overloads write the long productId. An int argument selects this overload
	 * and widens without any change in value.
	 */
	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public String getAid() {
		return aid;
	}

	/**
	 * 渠道名称
	 */
	@SerializedName("channel")
	private String channel;

	/**
	 * 每页数目
	 */
	@SerializedName("pageNumber")
	private int pageNumber;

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
	 * 是否需要创造时间
	 */
	@SerializedName("needCreateTime")
	private int needCreateTime;

	/**
	 * 是否需要铃声时间
	 */
	@SerializedName("needRingMusicTime")
	private int needRingMusicTime;

	/**
	 * banner位展示
	 */
	@SerializedName("hasBanner")
	private int hasBanner;

	/**
	 * 页数
	 */
	@SerializedName("page")
	private int page;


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


	public String getChannel() {
		return channel;
	}

	public int getHasBanner() {
		return hasBanner;
	}

	/**
	 * Boxed Long, so it can be null. Under Gson's default settings a null installDays is left out
	 * of the JSON.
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

	public int getNeedCreateTime() {
		return needCreateTime;
	}

	public int getNeedRingMusicTime() {
		return needRingMusicTime;
	}

	public int getPage() {
		return page;
	}

	/**
	 * The page size this body asks for, as the caller gave it to the constructor or setPageNumber.
	 */
	public int getPageNumber() {
		return pageNumber;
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

	public void setHasBanner(int hasBanner) {
		this.hasBanner = hasBanner;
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

	public void setNeedCreateTime(int needCreateTime) {
		this.needCreateTime = needCreateTime;
	}

	public void setNeedRingMusicTime(int needRingMusicTime) {
		this.needRingMusicTime = needRingMusicTime;
	}

	public void setPage(int page) {
		this.page = page;
	}

	/**
	 * Changing the page size without also changing page moves the window: with page 2, going from
	 * 20 to 30 per page selects items 31 to 60 instead of 21 to 40.
	 */
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setcVersion(int cVersion) {
		this.cVersion = cVersion;
	}

	public void setcVersionName(String cVersionName) {
		this.cVersionName = cVersionName;
	}

	/**
	 * Declared at the end of the class, but the constructor sets it and Gson serializes it under
	 * "local" like the other fields.
	 */
	@SerializedName("local")
	private String local;

}
