/*
 * Bundles the inputs for route search condition settings into one Parcelable: an existing
 * condition, a search mode, a section transfer method and data for validation. Every field
 * defaults to null, so callers pass only what they have.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import kotlinx.parcelize.Parcelize
import route3.TransferMethod

@Keep
@Parcelize
data class RouteSearchConditionSettingsInputArg(
    val routeSearchCondition: RouteSearchCondition? = null,
    val routeSearchMode: RouteSearchMode? = null,
    val useSectionTransferMethod: TransferMethod? = null,
    val validationInput: ValidationInput? = null,
) : Parcelable {

    /**
     * Departure and arrival may each be null. The via list is never null but may be empty.
     */
    @Parcelize
    data class ValidationInput(
        val departureInput: RoutePoiInput?,
        val arrivalInput: RoutePoiInput?,
        val viaInputList: List<RoutePoiInput>,
    ) : Parcelable
}
