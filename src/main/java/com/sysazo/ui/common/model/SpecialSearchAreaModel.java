/*
 * Describes a search area by name, address code and address name, node ID and coordinate.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * スペシャル検索検索エリア
 */
public class SpecialSearchAreaModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 検索エリア名 */
	public String name;
	/** ノードの住所(ID) */
	public String addressCode;
	/** ノードの住所名称 */
	public String addressName;
	/** 座標 */
	public CoordinateModel coord;
	/** ノードID */
	public String nodeId;

	public SpecialSearchAreaModel() {
		name = null;
		// coord alone is non-null after construction; the strings start null.
		coord = new CoordinateModel();
		addressName = null;
		addressCode = null;
		nodeId = null;
	}
}
