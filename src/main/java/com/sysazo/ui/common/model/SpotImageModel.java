package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpotImageModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/** ラージサイズ */
	public static final String SCREEN_SIZE_LARGE = "large";
	/** スモールサイズ */
	public static final String SCREEN_SIZE_SMALL = "small";

	/** 画像パス */
	public String path;
	/** 画像キャプション */
	public String caption;
	/** 著作権 */
	public String copyright;
	/** スクリーンサイズ */
	public List<String> screen_sizes;

	public SpotImageModel() {
		path = null;
		caption = null;
		copyright = null;
		// screen_sizes starts empty; its entries can be compared with SCREEN_SIZE_LARGE and
		// SCREEN_SIZE_SMALL.
		screen_sizes = new ArrayList<String>();
	}
}
