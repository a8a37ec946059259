package com.sysazo.components.map3.options.access.loader.common.value.palette.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteMainInfo;

/**
 * Pairs a main request with the palette loaded for it. Nothing here checks that the info belongs
 * to that request.
 */
public final class NTPaletteMainRequestResult extends NTBaseRequestResult<NTPaletteMainRequestParam> {
    private final NTPaletteMainInfo mainInfo;

    public final NTPaletteMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTPaletteMainRequestResult(NTPaletteMainRequestParam requestParam, NTPaletteMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
