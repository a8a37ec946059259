/*
 * Paging figures for a list: page size, offset and total count, all zero by default.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * オフセット情報
 */
public class SpotListCountModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/** 取得件数 */
	public int limit;
	/** オフセット */
	public int offset;
	/** 全体件数 */
	public int total;
}
