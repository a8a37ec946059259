/*
 * Records whether a taxi can be called for the area; false until set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * タクシー エリアチェック
 */
public class TaxiAreaCheckModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/** タクシーを呼べるか */
	public boolean canCallTaxi;

	public TaxiAreaCheckModel() {
		canCallTaxi = false;
	}
}
