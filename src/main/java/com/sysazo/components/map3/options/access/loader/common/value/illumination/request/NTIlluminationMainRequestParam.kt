/*
 * Holds the serial and mesh name of an illumination request as two non-null strings, added to the
 * NTBaseRequestParams base.
 */
package com.sysazo.components.map3.options.access.loader.common.value.illumination.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

internal data class NTIlluminationMainRequestParam(

        /**
         * The serial.
         */
        val serial: String,

        /**
         * The mesh name.
         */
        val meshName: String
) : NTBaseRequestParams()
