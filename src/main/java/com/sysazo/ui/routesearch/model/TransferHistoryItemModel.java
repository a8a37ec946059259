/*
 * Holds one saved transfer-route history entry: its key, date and time, start name, up to three
 * via names, goal name, an LCC flag and basis, all as public strings that are null until set.
 */
package com.sysazo.ui.routesearch.model;

import java.io.Serializable;

/**
 * 乗換経路履歴の項目
 *
 */
public class TransferHistoryItemModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 履歴のキー */
	public String key;
	/** 日時 */
	public String dateTime;
	/** 出発地名 */
	public String startName;
	/** 中継地1名 */
	public String viaName1;
	/** 中継地2名 */
	public String viaName2;
	/** 中継地3名 */
	public String viaName3;
	/** 到着地名 */
	public String goalName;
	/** LCCフラグ */
	public String lccFlg;
    public String basis;
	
}
