package com.sysazo.components.map3.render.manager.mapspot;

import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

/**
 * Chooses the lettering style of each map spot. A null style means the spot gets no lettering.
 */
public interface INTMapSpotLetteringStyleMapper {

    NTMapSpotLetteringStyleInfo getStyle(NTMapSpotData data);
}
