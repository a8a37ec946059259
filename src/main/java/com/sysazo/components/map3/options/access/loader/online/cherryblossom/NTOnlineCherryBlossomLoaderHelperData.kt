/*
 * Bundles the base URL, header provider, base datum and callbacks that a cherry blossom loader
 * helper uses to queue requests, check whether it may request, map errors or cancellation to an
 * NTRequestResult, report that result and trigger updates.
 */
package com.sysazo.components.map3.options.access.loader.online.cherryblossom

import com.android.volley.VolleyError
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest
import app.network.headers.HeaderProvider

/**
 * As a data class, equals compares the function fields by identity, so copies built with separate
 * lambdas differ.
 */
data class NTOnlineCherryBlossomLoaderHelperData(
    val baseUrl: String,
    val webHeaderListener: HeaderProvider,
    val baseDatum: NTDatum,
    val onAddRequest: (List<NTStringRequest>) -> Unit,
    val onCheckRequestable: () -> Boolean,
    val onRequestError: (VolleyError) -> NTAbstractOnlineLoader.NTRequestResult,
    val onRequestCancel: () -> NTAbstractOnlineLoader.NTRequestResult,
    val onEndMapRequest: (NTAbstractOnlineLoader.NTRequestResult) -> Unit,
    val onUpdate: () -> Unit
)
