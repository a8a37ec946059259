package app.map.constant;

/**
 * マップの描画方法の種別
 *
 */
public enum MapRenderType {

	/**
	 * サーフェスビュー
	 *
	 */
	SURFACE,

	/**
	 * テクスチャビュー
	 *
	 */
	TEXTURE,
}
