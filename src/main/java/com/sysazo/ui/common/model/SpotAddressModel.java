/*
 * Holds one address level of a spot and prints only its non-empty parts.
 */
package com.sysazo.ui.common.model;

import android.text.TextUtils;

import java.io.Serializable;

public class SpotAddressModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/** レベル */
	public String level;
	/** 住所コード */
	public String code;
	/** エリア */
	public String area;
	/** 住所 */
	public String name;
	/** フリガナ */
	public String ruby;

	@Override
	public String toString() {
		// Appends ruby, code, name, level and area in that order, skipping null or empty ones; a
		// comma follows each but area, so code 13 and name X alone give {code:13,name:X,}, and all
		// empty gives {}.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		if (!TextUtils.isEmpty(ruby)) {
			sb.append("ruby:").append(ruby).append(",");
		}
		if (!TextUtils.isEmpty(code)) {
			sb.append("code:").append(code).append(",");
		}
		if (!TextUtils.isEmpty(name)) {
			sb.append("name:").append(name).append(",");
		}
		if (!TextUtils.isEmpty(level)) {
			sb.append("level:").append(level).append(",");
		}
		if (!TextUtils.isEmpty(area)) {
			sb.append("area:").append(area);
		}
		sb.append("}");

		return sb.toString();
	}
}
