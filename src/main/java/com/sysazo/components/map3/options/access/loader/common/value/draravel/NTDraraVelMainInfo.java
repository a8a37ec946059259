/*
 * Turns a Geobuf protobuf payload into a list of point features, each pairing a property set with
 * a location. Callers go through the companion: createFromProtoBufData parses the bytes, walks the
 * decoded features, keeps only point geometries and reads five properties from each.
 * createDefaultValue supplies the empty-list result used whenever the input is empty or parsing
 * fails. Instances only expose the list they were built with.
 */
package com.sysazo.components.map3.options.access.loader.common.value.draravel;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.parse.NTDraraVelPointFeature;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.parse.NTDraraVelProperty;
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufFeature;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufGeometry;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufPointGeometry;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.protobuf.InvalidProtocolBufferException;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;


public final class NTDraraVelMainInfo {
    /**
     * Property keys read from each feature; the first two are read as longs, the other three as
     * strings.
     */
    private static final String KEY_NTJ_CODE = "ntjcode";
    private static final String KEY_PRIORITY = "priority";
    private static final String KEY_PROVIDER_ID = "providerid";
    private static final String KEY_SPOT_ID = "spotid";
    private static final String KEY_SPOT_NAME = "spotname";
    public static final Companion Companion = new Companion(null);
    private final List<NTDraraVelPointFeature> pointFeatureList;

    /**
     * Public entry used by the companion; the marker argument is ignored and the raw list is cast
     * without checking its element type.
     */
    public NTDraraVelMainInfo(List list, DefaultConstructorMarker defaultConstructorMarker) {
        this((List<NTDraraVelPointFeature>) list);
    }

    private NTDraraVelMainInfo(List<NTDraraVelPointFeature> list) {
        this.pointFeatureList = list;
    }

    public final List<NTDraraVelPointFeature> getPointFeatureList() {
        return this.pointFeatureList;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns an empty list rather than null, so callers can iterate the result without a null
         * check.
         */
        public final NTDraraVelMainInfo createDefaultValue() {
            return new NTDraraVelMainInfo(EmptyList.INSTANCE, null);
        }

        public final NTDraraVelMainInfo createFromProtoBufData(byte[] protoBufData) {
            Intrinsics.checkNotNullParameter(protoBufData, "protoBufData");
            // Empty input short-circuits to the empty result without touching the parser.
            if (protoBufData.length == 0) {
                return createDefaultValue();
            }
            // Filled in feature order; discarded if a caught exception interrupts the loop, since
            // the catch blocks return the default instead.
            List pointFeatureList = new ArrayList();
            try {
                Geobuf.Data parseFrom = Geobuf.Data.parseFrom(protoBufData);
                if (parseFrom == null) {
                    return createDefaultValue();
                }
                // A null root yields the empty result, as does a null message above.
                NTGeoBufRoot parse = NTGeoBufRoot.parse(parseFrom, true);
                if (parse == null) {
                    return createDefaultValue();
                }
                Iterable<NTGeoBufFeature> features = parse.getFeatures();
                Intrinsics.checkNotNullExpressionValue(features, "features");
                for (NTGeoBufFeature feature : features) {
                    Intrinsics.checkNotNullExpressionValue(feature, "feature");
                    NTGeoBufGeometry geometry = feature.getGeometry();
                    Intrinsics.checkNotNullExpressionValue(geometry, "feature.geometry");
                    // Only POINT features are kept; others are skipped with no trace, as are
                    // points whose asPointGeometry returns null.
                    if (geometry.getGeometryType() == Geobuf.Data.Geometry.Type.POINT) {
                        NTGeoBufPointGeometry asPointGeometry = feature.getGeometry().asPointGeometry();
                        if (asPointGeometry != null) {
                            // Each string property must be present: a null lookup fails the
                            // not-null check with an exception that neither catch clause handles,
                            // so it reaches the caller.
                            String propertyAsString = feature.getPropertyAsString(NTDraraVelMainInfo.KEY_PROVIDER_ID);
                            Intrinsics.checkNotNullExpressionValue(propertyAsString, "feature.getPropertyAsString(KEY_PROVIDER_ID)");
                            String propertyAsString2 = feature.getPropertyAsString(NTDraraVelMainInfo.KEY_SPOT_ID);
                            Intrinsics.checkNotNullExpressionValue(propertyAsString2, "feature.getPropertyAsString(KEY_SPOT_ID)");
                            String propertyAsString3 = feature.getPropertyAsString(NTDraraVelMainInfo.KEY_SPOT_NAME);
                            Intrinsics.checkNotNullExpressionValue(propertyAsString3, "feature.getPropertyAsString(KEY_SPOT_NAME)");
                            // The long properties are narrowed by an int cast that keeps the low
                            // 32 bits, e.g. 4294967298 becomes 2; argument order here is
                            // providerId, spotId, spotName, ntjCode, priority.
                            NTDraraVelProperty nTDraraVelProperty = new NTDraraVelProperty(propertyAsString, propertyAsString2, propertyAsString3, (int) feature.getPropertyAsLong(NTDraraVelMainInfo.KEY_NTJ_CODE), (int) feature.getPropertyAsLong(NTDraraVelMainInfo.KEY_PRIORITY));
                            NTGeoLocation location = asPointGeometry.getLocation();
                            Intrinsics.checkNotNullExpressionValue(location, "pointGeometry.location");
                            pointFeatureList.add(new NTDraraVelPointFeature(nTDraraVelProperty, location));
                        }
                    }
                }
                return new NTDraraVelMainInfo(pointFeatureList, null);
            } catch (InvalidProtocolBufferException unused) {
                return createDefaultValue();
            } catch (IndexOutOfBoundsException unused2) {
                return createDefaultValue();
            }
        }
    }
}
