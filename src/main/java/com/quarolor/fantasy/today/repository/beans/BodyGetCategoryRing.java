/*
 * Paged request body for one category. It carries the category id, page number, search query and
 * the shared client details, and Gson serializes each field under its @SerializedName key. The
 * page size is not taken from callers; the constructor fixes it.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyGetCategoryRing implements Serializable {

	public BodyGetCategoryRing(long categoryId, long productId, int isBuyUser, int page, int cVersion,
							   String query, String cVersionName, String channel, String aid, long installDays, String local) {
		this.categoryId = categoryId;
		this.productId = productId;
		this.isBuyUser = isBuyUser;
		this.page = page;
		this.cVersion = cVersion;
		this.query = query;
		this.cVersionName = cVersionName;
		this.channel = channel;
		this.aid = aid;
		this.installDays = installDays;
		this.local = local;
		// pageNumber has no constructor parameter, getter or setter. Every body built by this
		// constructor sends pageNumber 30, so page 2 asks for items 31 to 60.
		pageNumber = 30;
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
	 * 搜索关键字
	 */
	@SerializedName("query")
	private String query;

	/**
	 * 分类id
	 */
	@SerializedName("categoryId")
	private long categoryId;

	/**
	 * 页数
	 */
	@SerializedName("page")
	private int page;


	/**
	 * 安卓ID
	 */
	@SerializedName("aid")
	private String aid;

	public String getAid() {
		return aid;
	}

	/**
	 * 安装天数
	 */
	@SerializedName("installDays")
	private long installDays;


	/**
	 * Under Gson's default settings null fields are left out, so a null local, query or aid
	 * produces no key in the JSON.
	 */
	@SerializedName("local")
	private String local;

	public long getCategoryId() {
		return categoryId;
	}

	public String getChannel() {
		return channel;
	}

	/**
	 * Primitive long here, unlike the boxed Long in the other request bodies, so installDays
	 * cannot be null and always appears in the JSON.
	 */
	public long getInstallDays() {
		return installDays;
	}

	public int getIsBuyUser() {
		return isBuyUser;
	}

	public String getLocal() {
		return local;
	}

	public int getPage() {
		return page;
	}

	public long getProductId() {
		return productId;
	}

	public String getQuery() {
		return query;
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

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setInstallDays(long installDays) {
		this.installDays = installDays;
	}

	public void setIsBuyUser(int isBuyUser) {
		this.isBuyUser = isBuyUser;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	/**
	 * Changing the page leaves pageNumber at 30, so the page size stays the same from one page to
	 * the next.
	 */
	public void setPage(int page) {
		this.page = page;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public void setcVersion(int cVersion) {
		this.cVersion = cVersion;
	}

	public void setcVersionName(String cVersionName) {
		this.cVersionName = cVersionName;
	}
}
