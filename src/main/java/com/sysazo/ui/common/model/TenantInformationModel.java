/*
 * States whether a spot has a parent or child spot and, for a parent, its name, provider ID and
 * spot ID.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * スポットの親子関係のスポット情報の階層データ
 */
public class TenantInformationModel implements Serializable {
	/** 親IDを持っているか */
	public boolean hasParent;
	/** 子IDを持っているか */
	public boolean hasChild;
	/** 親スポットの名前 */
	public String parent_name;
	/** 親スポットのプロバイダID */
	public String parent_provId;
	/** 親スポットのスポットID */
	public String parent_spotId;

	public TenantInformationModel() {
		// Both flags start false and the parent fields null.
		hasParent = false;
		hasChild = false;
		parent_name = null;
		parent_provId = null;
		parent_spotId = null;
	}
}
