/*
 * Bundles a point node with optional settings for a timetable direction list into one Parcelable
 * value that can be passed between Android components.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable

import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import kotlinx.parcelize.Parcelize
import node.BasePoiNode
import org.threeten.bp.ZonedDateTime
import app.route.RouteItem

/**
 * Keep stops shrinking from removing or renaming the class. Parcelize writes every constructor
 * property. Only node is required; the nullable fields stay null unless a caller sets them.
 */
@Keep
@Parcelize
data class TimetableDirectionListInputArg(
    val node: BasePoiNode,
    val linkFilterType: RouteItem? = null,
    val showTorveRaInput: Boolean = true,
    val navigationId: Int? = null,
    val specifiedTime: ZonedDateTime? = null,
    val fromSydeLiaList: Boolean = false,
    val showConnectedNodes: Boolean = true,
    val creatingRoute: List<OriginalRouteSection>? = null,
    val canAddOriginalRouteSection: Boolean = true,
    val originalRouteName: String? = null,
    val originalRouteKey: OriginalRouteKey? = null
) : Parcelable
