package com.sysazo.components.map3.options.access.loader.common.value.common.type;

import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf.Data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The root of one Geobuf document: its features, each parsed against the document's shared key
 * list. A document holding a single feature gives a list of one; a bare geometry gives no feature.
 */
public class NTGeoBufRoot {

    private final List<NTGeoBufFeature> mFeatures;

    private NTGeoBufRoot(List<NTGeoBufFeature> features) {
        mFeatures = features;
    }

    public List<NTGeoBufFeature> getFeatures() {
        return mFeatures;
    }

    public static NTGeoBufRoot parse(Data data) {
        return parse(data, false);
    }

    /**
     * usePrecision decodes the coordinates with the document's precision; otherwise the geometry's
     * default precision applies.
     */
    public static NTGeoBufRoot parse(Data data, boolean usePrecision) {
        if (data == null) {
            return null;
        }
        List<Data.Feature> source;
        if (data.hasFeatureCollection()) {
            source = data.getFeatureCollection().getFeaturesList();
        } else if (data.hasFeature()) {
            source = Collections.singletonList(data.getFeature());
        } else {
            source = Collections.emptyList();
        }
        List<String> keys = data.getKeysList();
        List<NTGeoBufFeature> features = new ArrayList<>(source.size());
        for (Data.Feature feature : source) {
            if (usePrecision) {
                features.add(NTGeoBufFeature.parse(feature, keys, data.getPrecision()));
            } else {
                features.add(NTGeoBufFeature.parse(feature, keys));
            }
        }
        return new NTGeoBufRoot(features);
    }
}
