/*
 * Holds the numeric status that Gson reads from a response's "status" JSON field.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponseStatus implements Serializable {

	/**
	 * 状态码
	 */
	@SerializedName("status")
	public int status;

}
