package com.sysazo.components.map3.render.manager.mapspot;

import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Style mapper keyed by the spot's tags. A key maps either to a style or to a nested mapper (a
 * group with its own child keys). The spot's tags are tried in order and the first mapped one
 * decides; a spot with no mapped tag gets the default mapping's style, or none.
 */
public class NTMapSpotLetteringSimpleStyleMapper implements INTMapSpotLetteringStyleMapper {

    private final Map<String, NTMapSpotLetteringStyleInfo> mStyleMap = new HashMap<>();
    private final Map<String, INTMapSpotLetteringStyleMapper> mMapperMap = new HashMap<>();
    private INTMapSpotLetteringStyleMapper mDefaultMapping;

    public void putMapping(String key, NTMapSpotLetteringStyleInfo styleInfo) {
        mMapperMap.remove(key);
        mStyleMap.put(key, styleInfo);
    }

    public void putMapping(String key, INTMapSpotLetteringStyleMapper mapper) {
        mStyleMap.remove(key);
        mMapperMap.put(key, mapper);
    }

    public void setDefaultMapping(INTMapSpotLetteringStyleMapper mapper) {
        mDefaultMapping = mapper;
    }

    /**
     * Every tag this mapper and its nested simple mappers have a mapping for; the condition asks
     * the server for spots with these tags.
     */
    public Set<String> getTagSet() {
        Set<String> tags = new LinkedHashSet<>(mStyleMap.keySet());
        for (Map.Entry<String, INTMapSpotLetteringStyleMapper> entry : mMapperMap.entrySet()) {
            tags.add(entry.getKey());
            if (entry.getValue() instanceof NTMapSpotLetteringSimpleStyleMapper) {
                tags.addAll(((NTMapSpotLetteringSimpleStyleMapper) entry.getValue()).getTagSet());
            }
        }
        return tags;
    }

    @Override
    public NTMapSpotLetteringStyleInfo getStyle(NTMapSpotData data) {
        for (String tag : data.getTags()) {
            NTMapSpotLetteringStyleInfo styleInfo = mStyleMap.get(tag);
            if (styleInfo != null) {
                return styleInfo;
            }
            INTMapSpotLetteringStyleMapper mapper = mMapperMap.get(tag);
            if (mapper != null) {
                return mapper.getStyle(data);
            }
        }
        return mDefaultMapping != null ? mDefaultMapping.getStyle(data) : null;
    }
}
