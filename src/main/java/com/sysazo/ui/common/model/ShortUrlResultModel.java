/*
 * Holds a URL shortening reply: short URL, original, status and error text, each null by default.
 */
package com.sysazo.ui.common.model;

public class ShortUrlResultModel {
	public String shorturl;
	public String errorInfo;
	public String status;
	public String original;

	public ShortUrlResultModel() {
		shorturl = null;
		errorInfo = null;
		status = null;
		original = null;
	}
}
