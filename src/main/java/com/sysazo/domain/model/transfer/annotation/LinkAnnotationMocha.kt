package com.sysazo.domain.model.transfer.annotation

import java.io.Serializable

/**
 * リンクアノテーション情報
 *
 * @property hasOutOfWarranty 保障外の情報があるかどうか
 * @property warrantiesList 保障外の情報
 */
data class LinkAnnotationMocha(val hasOutOfWarranty: Boolean, val warrantiesList: List<LinkWarrantyMocha>) : Serializable
