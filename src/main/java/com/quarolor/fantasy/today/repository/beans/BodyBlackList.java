/*
 * Request body of five values that Gson serializes under the keys wise, shado, lip, pt and ur,
 * with plain getters and setters.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyBlackList implements Serializable {

	@SerializedName("wise")
	private String wise;

	@SerializedName("shado")
	private String shado;

	@SerializedName("lip")
	private String lip;

	@SerializedName("pt")
	private int pt;

	@SerializedName("ur")
	private String ur;

	/**
	 * The parameter order (shado, wise, ur, pt, lip) differs from the field order, so callers must
	 * follow this signature rather than the order of the JSON keys.
	 */
	public BodyBlackList(String shado, String wise, String ur, int pt, String lip) {
		this.shado = shado;
		this.wise = wise;
		this.ur = ur;
		this.pt = pt;
		this.lip = lip;
	}

	public String getLip() {
		return lip;
	}

	public int getPt() {
		return pt;
	}

	public String getShado() {
		return shado;
	}

	public String getUr() {
		return ur;
	}

	public String getWise() {
		return wise;
	}

	public void setLip(String lip) {
		this.lip = lip;
	}

	public void setPt(int pt) {
		this.pt = pt;
	}

	public void setShado(String shado) {
		this.shado = shado;
	}

	public void setUr(String ur) {
		this.ur = ur;
	}

	public void setWise(String wise) {
		this.wise = wise;
	}

}
