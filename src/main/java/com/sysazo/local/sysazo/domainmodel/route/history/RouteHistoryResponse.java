/*
 * Bundles the routes from a route history lookup with the search condition, search mode and
 * optional unused-section details, and converts the bundle through kotlinx.serialization. The
 * $serializer decodes the four elements in any order into a presence bitmask. The mask-taking
 * constructor then enforces that routes, condition and searchMode were seen, and nulls
 * unUseSectionInfo when it was not. Both lists go through ArrayListSerializer, with each Route
 * handled by RouteSerializer. Encoding writes the same elements at the same indices and leaves out
 * a null unUseSectionInfo unless the encoder asks for defaults.
 */
package com.sysazo.local.sysazo.domainmodel.route.history;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.UnUseSectionInfo;
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchConditionContentsResponseParameter;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serializers.RouteSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class RouteHistoryResponse {

    public static final Companion Companion = new Companion();

    /**
     * Required; decoded element by element with RouteSerializer into the list that
     * ArrayListSerializer builds.
     */
    public final List<Route> routes;

    /**
     * Serialized under the key "condition", not under this field's name.
     */
    public final RouteSearchConditionContentsResponseParameter conditionParameter;

    public final RouteSearchMode searchMode;

    /**
     * Optional and serialized under "unuseSectionInfo", whose letter case differs from this field;
     * null when that key was absent.
     */
    public final List<UnUseSectionInfo> unUseSectionInfo;

    /**
     * seen carries one bit per descriptor index, and 7 covers bits 0 to 2, the three required
     * elements. seen 15 or 7 passes. seen 0b1011, with searchMode missing, gives 11 & 7 = 3 and
     * fails.
     */
    public RouteHistoryResponse(
            int seen,
            List routes,
            RouteSearchConditionContentsResponseParameter conditionParameter,
            RouteSearchMode searchMode,
            List unUseSectionInfo
    ) {
        // routes, condition and searchMode are required; unUseSectionInfo is optional
        if (7 != (seen & 7)) {
            // Throws MissingFieldException listing the absent element names from the descriptor,
            // so the throw on the next line is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.routes = routes;
        this.conditionParameter = conditionParameter;
        this.searchMode = searchMode;
        // Bit 8 stands for index 3; when it is clear the passed list is ignored and the field is
        // null.
        if ((seen & 8) == 0) {
            this.unUseSectionInfo = null;
        } else {
            this.unUseSectionInfo = unUseSectionInfo;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteHistoryResponse)) {
            return false;
        }
        RouteHistoryResponse routeHistoryResponse = (RouteHistoryResponse) obj;
        if (!Intrinsics.areEqual(this.routes, routeHistoryResponse.routes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conditionParameter, routeHistoryResponse.conditionParameter)) {
            return false;
        }
        if (this.searchMode != routeHistoryResponse.searchMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unUseSectionInfo, routeHistoryResponse.unUseSectionInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The three required fields are
        // dereferenced directly, and a null unUseSectionInfo adds 0.
        return (((((this.routes.hashCode() * 31) + this.conditionParameter.hashCode()) * 31) + this.searchMode.hashCode()) * 31) + (this.unUseSectionInfo == null ? 0 : this.unUseSectionInfo.hashCode());
    }

    @Override
    public final String toString() {
        // A null unUseSectionInfo prints as "null" through string concatenation.
        return "RouteHistoryResponse(routes=" + this.routes + ", conditionParameter=" + this.conditionParameter + ", searchMode=" + this.searchMode + ", unUseSectionInfo=" + this.unUseSectionInfo + ')';
    }

    public static final class Companion {
        public final KSerializer<RouteHistoryResponse> serializer() {
            return RouteHistoryResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteHistoryResponse> {

        public static final RouteHistoryResponse.$serializer INSTANCE = new RouteHistoryResponse.$serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element order here fixes indices 0 to 3. The names "condition" and
            // "unuseSectionInfo" differ from the Java field names, so these strings, not the
            // fields, decide the encoded keys.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("routes", false);
            pluginGeneratedSerialDescriptor.addElement("condition", false);
            pluginGeneratedSerialDescriptor.addElement("searchMode", false);
            pluginGeneratedSerialDescriptor.addElement("unuseSectionInfo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public RouteHistoryResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // The result of decodeSequentially is ignored; the loop below handles elements in any
            // order.
            compositeDecoderBeginStructure.decodeSequentially();
            // The locals map as follows: objDecodeSerializableElement2 is routes (index 0),
            // objDecodeSerializableElement3 is condition (1), objDecodeSerializableElement is
            // searchMode (2) and objDecodeNullableSerializableElement is unUseSectionInfo (3).
            Object objDecodeSerializableElement = null;
            boolean z = true;
            Object objDecodeNullableSerializableElement = null;
            Object objDecodeSerializableElement2 = null;
            Object objDecodeSerializableElement3 = null;
            int i = 0;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // The nested ifs act as a switch on the index. -1 ends the loop, 0 to 3 each
                // decode one element and set bit 1 << index, and anything else throws.
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex != 0) {
                        if (iDecodeElementIndex != 1) {
                            if (iDecodeElementIndex != 2) {
                                if (iDecodeElementIndex != 3) {
                                    throw new UnknownFieldException(iDecodeElementIndex);
                                }
                                // A new ArrayListSerializer wraps the element serializer on each
                                // call. Nullable decoding lets an explicit null arrive as null
                                // while still setting bit 8.
                                objDecodeNullableSerializableElement = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer(UnUseSectionInfo.$serializer.INSTANCE), objDecodeNullableSerializableElement);
                                i |= 8;
                            } else {
                                objDecodeSerializableElement = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, RouteSearchMode.$serializer.INSTANCE, objDecodeSerializableElement);
                                i |= 4;
                            }
                        } else {
                            // The condition serializer is taken from that type's Companion rather
                            // than from a $serializer singleton.
                            objDecodeSerializableElement3 = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, RouteSearchConditionContentsResponseParameter.Companion.serializer(), objDecodeSerializableElement3);
                            i |= 2;
                        }
                    } else {
                        objDecodeSerializableElement2 = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(RouteSerializer.INSTANCE), objDecodeSerializableElement2);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The constructor performs the required-field check on i; with all four keys present,
            // i is 1+2+4+8 = 15.
            return new RouteHistoryResponse(i, (List) objDecodeSerializableElement2, (RouteSearchConditionContentsResponseParameter) objDecodeSerializableElement3, (RouteSearchMode) objDecodeSerializableElement, (List) objDecodeNullableSerializableElement);
        }

        @Override
        public void serialize(Encoder encoder, RouteHistoryResponse routeHistoryResponse) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(RouteSerializer.INSTANCE), routeHistoryResponse.routes);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, RouteSearchConditionContentsResponseParameter.Companion.serializer(), routeHistoryResponse.conditionParameter);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, RouteSearchMode.$serializer.INSTANCE, routeHistoryResponse.searchMode);
            // Written only when non-null or when the encoder wants defaults written; otherwise the
            // key is left out and decoding restores null.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || routeHistoryResponse.unUseSectionInfo != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer(UnUseSectionInfo.$serializer.INSTANCE), routeHistoryResponse.unUseSectionInfo);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order matches the descriptor, and only the optional list is made nullable.
            return new KSerializer[]{new ArrayListSerializer(RouteSerializer.INSTANCE), RouteSearchConditionContentsResponseParameter.Companion.serializer(), RouteSearchMode.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(UnUseSectionInfo.$serializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
