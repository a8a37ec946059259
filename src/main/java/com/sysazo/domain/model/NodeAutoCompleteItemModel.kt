package com.sysazo.domain.model

import java.io.Serializable

/**
 * hasSpotType is false when types is null, and a match needs an exact string equal to
 * SpotType.typeStr.
 */
data class NodeAutoCompleteItemModel(
	/**	 ノードID	 */
	val id: String,
	/**	 スポット名	 */
	val name: String,
	/**	 スポット名のルビ	 */
	val ruby: String? = null,
	/**	 緯度経度情報	 */
	val coord: CoordinateModel,
	/**	 住所コード	 */
	val addressCode: String,
	/**	 区分	 */
	val division: String? = null,
	/**	 国名	 */
	val country: String? = null,
	/** スポット種別 */
	val types: List<String>? = null,
	/**	 住所名	 */
	val addressName: String? = null
) : Serializable
{
	/**
	 * スポット種別を指定してスポット種別を所有するか確認
	 * @param type 検索するスポット種別
	 * @return スポット種別を所有するか
	 */
	fun hasSpotType(type: SpotModel.SpotType): Boolean = types?.contains(type.typeStr) ?: false
}
