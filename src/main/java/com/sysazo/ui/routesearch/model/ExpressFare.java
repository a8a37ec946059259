/*
 * Mutable, serializable pair of an express fare amount and its fare type string.
 */
package com.sysazo.ui.routesearch.model;

import java.io.Serializable;

public class ExpressFare implements Serializable {
	private static final long serialVersionUID = 1L;

	private String mExpressFareType;
	private int mExpressFare;

	/**
	 * The amount comes first and the type second, the reverse of the field order, so call sites
	 * must not swap them.
	 */
	public ExpressFare(int expressFare, String expressFareType) {
		mExpressFare = expressFare;
		mExpressFareType = expressFareType;
	}

	public String getExpressFareType() {
		return mExpressFareType;
	}

	public void setExpressFareType(String expressFareType) {
		mExpressFareType = expressFareType;
	}

	public int getExpressFare() {
		return mExpressFare;
	}

	public void setExpressFare(int expressFare) {
		mExpressFare = expressFare;
	}
}
