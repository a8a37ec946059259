/*
 * Holds a set of restriction types that defaults to every RestrictionType value, so a default
 * filter leaves none out.
 */
package com.sysazo.components.map3.render.manager.roadregulation

import app.map.constant.RestrictionType

data class NTRoadRegulationDrawFilter(
    val regulationTypes: Set<RestrictionType> = RestrictionType.values().toSet()
)
