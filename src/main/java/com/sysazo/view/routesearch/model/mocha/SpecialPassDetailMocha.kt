/*
 * Serializable pair of an optional id and facility name, used as the details entries of
 * SpecialPassMocha.
 */
package com.sysazo.view.routesearch.model.mocha

import java.io.Serializable

/**
 * 回避したいエリアの詳細データ
 * @param name 施設名称
 */
data class SpecialPassDetailMocha @JvmOverloads constructor(
        val id: String? = null,
        val name: String? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
