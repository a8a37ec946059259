package com.sysazo.domain.model.transfer.annotation

import com.sysazo.view.routesearch.model.mocha.annotation.TransportInformationMocha
import java.io.Serializable

/**
 * アノテーション情報.
 *
 * @property link リンク
 * @property transportInformation 交通情報
 */
data class AnnotationMocha(
        val link: LinkAnnotationMocha?,
        val transportInformation: TransportInformationMocha?) : Serializable
