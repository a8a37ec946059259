/*
 * Holds the outcome of one palette meta request; the param goes to the base result class and the
 * NTPaletteMetaInfoGroup stays here, whose getMetaInfo returns null for any region the group does
 * not list.
 */
package com.sysazo.components.map3.options.access.loader.common.value.palette.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteMetaInfoGroup;

/**
 * Pairs a meta request with the meta info group loaded for it.
 */
public final class NTPaletteMetaRequestResult extends NTBaseRequestResult<NTPaletteMetaRequestParam> {
    private final NTPaletteMetaInfoGroup metaInfoGroup;

    public final NTPaletteMetaInfoGroup getMetaInfoGroup() {
        return this.metaInfoGroup;
    }

    public NTPaletteMetaRequestResult(NTPaletteMetaRequestParam requestParam, NTPaletteMetaInfoGroup metaInfoGroup) {
        super(requestParam);
        this.metaInfoGroup = metaInfoGroup;
    }
}
