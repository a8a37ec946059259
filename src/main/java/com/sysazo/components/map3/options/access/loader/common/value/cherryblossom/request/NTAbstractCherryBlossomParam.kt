/*
 * Defines the closed set of request parameter types for the cherry blossom APIs, all based on
 * NTBaseRequestParams. The meta request has no fields, the status and entire requests carry a
 * serial, and the partial request also adds a mesh name and a language. Because the class is
 * sealed, a `when` over it can cover every case.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request

import app.map.constant.LanguageCode
import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

internal sealed class NTAbstractCherryBlossomParam : NTBaseRequestParams() {

    /**
     * メタデータ取得APIパラメータ
     */
    internal class NTCherryBlossomMetaRequestParam : NTAbstractCherryBlossomParam() {

        // パラメータを持たないため、同じ型のインスタンス同士は常に等価として扱う
        override fun equals(other: Any?): Boolean = other is NTCherryBlossomMetaRequestParam

        /**
         * This returns a fixed hash so that it agrees with equals, which treats every instance as
         * equal; two separately created meta params therefore collide and match as the same key.
         */
        override fun hashCode(): Int = 0
    }

    /**
     * 状態取得APIパラメータ
     */
    internal data class NTCherryBlossomStatusRequestParam(val serial: String) : NTAbstractCherryBlossomParam()

    /**
     * 桜全体取得APIパラメータ
     */
    internal data class NTCherryBlossomEntireRequestParam(val serial: String) : NTAbstractCherryBlossomParam()

    /**
     * 桜部分取得APIパラメータ
     */
    internal data class NTCherryBlossomPartialRequestParam(val serial: String, val meshName: String, val lang: LanguageCode) : NTAbstractCherryBlossomParam()
}
