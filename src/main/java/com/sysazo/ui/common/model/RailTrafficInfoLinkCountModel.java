/*
 * Pairs a traffic information count with the TransportLinkModel it applies to; link stays null
 * until set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 各鉄道に対する運行情報の詳細です。
 */
public class RailTrafficInfoLinkCountModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 運行情報件数
	 */
	public int count;

	/**
	 * 対象のリンク
	 */
	public TransportLinkModel link;

	public RailTrafficInfoLinkCountModel() {
		link = null;
	}
}
