/*
 * Holds the nine values of a route history entry and converts them to and from
 * kotlinx.serialization form through the nested $serializer. The key is stored as a bare String
 * but crosses the serializer wrapped as RouteHistoryKey, which encodes it inline as a plain
 * string; deserialize unwraps it again. Decoding collects elements in any order into a bitmask.
 * The mask-checking constructor accepts the result only when every element except via was seen,
 * and it leaves via null when via was absent. equals, hashCode and toString cover all nine fields,
 * and toString prints the key through RouteHistoryKey.toDebugString.
 */
package com.sysazo.local.sysazo.domainmodel.route.history;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.LocalDateTime;

import serializers.LocalDateTimeSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RouteHistory {

    public static final Companion Companion = new Companion();

    public final RouteHistoryPoiInput departure;

    public final RouteHistoryPoiInput arrival;

    /**
     * This field may be null. It is the only element the serializer treats as optional, and the
     * only field hashCode checks for null.
     */
    public final List<RouteHistoryPoiInput> via;
    public final LocalDateTime searchTime;
    public final RouteTimeBasis routeTimeBasis;

    /**
     * This is the raw key text. It is serialized wrapped in RouteHistoryKey and printed through
     * RouteHistoryKey.toDebugString.
     */
    public final String key;
    public final RouteHistoryType historyType;
    public final RouteSearchMode searchMode;
    public final ViaOrder viaOrder;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RouteHistory)) return false;
        RouteHistory other = (RouteHistory) object;
        if (!Intrinsics.areEqual(this.departure, other.departure)) return false;
        if (!Intrinsics.areEqual(this.arrival, other.arrival)) return false;
        // Intrinsics.areEqual compares the lists by content and treats two null via lists as
        // equal.
        if (!Intrinsics.areEqual(this.via, other.via)) return false;
        if (!Intrinsics.areEqual(this.searchTime, other.searchTime)) return false;
        // The type-valued fields from here on are compared by reference rather than with equals.
        if (this.routeTimeBasis != other.routeTimeBasis) return false;
        if (!Intrinsics.areEqual(this.key, other.key)) return false;
        if (this.historyType != other.historyType) return false;
        if (this.searchMode != other.searchMode) return false;
        if (this.viaOrder != other.viaOrder) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running hash, which is multiplied by 31 before the next
        // field is added; a null via contributes 0.
        int hash = this.departure.hashCode() * 31;
        hash = (arrival.hashCode() + hash) * 31;
        hash = (hash + (via == null ? 0 : via.hashCode())) * 31;
        hash = (hash + searchTime.hashCode()) * 31;
        hash = (routeTimeBasis.hashCode() + hash) * 31;
        hash = (hash + key.hashCode()) * 31;
        hash = (historyType.hashCode() + hash) * 31;
        hash = (searchMode.hashCode() + hash) * 31;
        return viaOrder.hashCode() + hash;
    }

    // Used by the generated serializer; "via" is the only optional field.
    public RouteHistory(int seen, RouteHistoryPoiInput departure, RouteHistoryPoiInput arrival, List list, LocalDateTime localDateTime, RouteTimeBasis routeTimeBasis, String str, RouteHistoryType routeHistoryType, RouteSearchMode routeSearchMode, ViaOrder viaOrder) {
        // 507 has every bit from 1 to 256 set except 4, the via bit, so seen & 507 == 507 means
        // all eight required elements were decoded. For example, seen = 507 passes with via left
        // null; seen = 511 passes and keeps the decoded list; seen = 475, where bit 32 for key is
        // clear, throws.
        if (507 == (seen & 507)) {
            this.departure = departure;
            this.arrival = arrival;
            // A clear bit 4 means via was not in the input, so the field takes null rather than
            // whatever list argument was passed.
            if ((seen & 4) == 0) {
                this.via = null;
            } else {
                this.via = list;
            }
            this.searchTime = localDateTime;
            this.routeTimeBasis = routeTimeBasis;
            this.key = str;
            this.historyType = routeHistoryType;
            this.searchMode = routeSearchMode;
            this.viaOrder = viaOrder;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 507, RouteHistory.$serializer.INSTANCE.getDescriptor());
        // throwMissingFieldException always throws, so this statement is never reached; it only
        // ends the constructor so Java sees every final field handled.
        throw null;
    }

    @Override
    public final String toString() {
        RouteHistoryPoiInput departure = this.departure;
        RouteHistoryPoiInput arrival = this.arrival;
        List list = this.via;
        LocalDateTime localDateTime = this.searchTime;
        RouteTimeBasis routeTimeBasis = this.routeTimeBasis;
        // The key is printed through toDebugString, so it appears in the same wrapped form as a
        // RouteHistoryKey's own toString.
        String debugString = RouteHistoryKey.toDebugString(key);
        RouteHistoryType routeHistoryType = this.historyType;
        RouteSearchMode routeSearchMode = this.searchMode;
        ViaOrder viaOrder = this.viaOrder;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteHistory(departure=");
        sb.append(departure);
        sb.append(", arrival=");
        sb.append(arrival);
        sb.append(", via=");
        sb.append(list);
        sb.append(", searchTime=");
        sb.append(localDateTime);
        sb.append(", routeTimeBasis=");
        sb.append(routeTimeBasis);
        sb.append(", key=");
        sb.append(debugString);
        sb.append(", historyType=");
        sb.append(routeHistoryType);
        sb.append(", searchMode=");
        sb.append(routeSearchMode);
        sb.append(", viaOrder=");
        sb.append(viaOrder);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer<RouteHistory> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteHistory> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            RouteHistoryPoiInput.$serializer aVar = RouteHistoryPoiInput.$serializer.INSTANCE;
            // The order must match descriptor indices 0–8. via is a nullable list of
            // RouteHistoryPoiInput, and the key uses RouteHistoryKey's serializer, so its schema
            // is the wrapper's rather than String's.
            return new KSerializer[]{aVar, aVar, BuiltinSerializersKt.getNullable(new ArrayListSerializer(aVar)), LocalDateTimeSerializer.INSTANCE, RouteTimeBasis.$serializer.INSTANCE, RouteHistoryKey.$serializer.INSTANCE, RouteHistoryType.$serializer.INSTANCE, RouteSearchMode.$serializer.INSTANCE, ViaOrder.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            RouteHistory.$serializer aVar = new RouteHistory.$serializer();
            INSTANCE = aVar;
            PluginGeneratedSerialDescriptor dVar = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory", aVar, 9);
            dVar.addElement("departure", false);
            dVar.addElement("arrival", false);
            // true marks via as optional; every other element is required, which matches mask 507
            // in the constructor.
            dVar.addElement("via", true);
            dVar.addElement("searchTime", false);
            dVar.addElement("routeTimeBasis", false);
            dVar.addElement("key", false);
            dVar.addElement("historyType", false);
            dVar.addElement("searchMode", false);
            dVar.addElement("viaOrder", false);
            descriptor = dVar;
        }

        @Override
        public final void serialize(Encoder encoder, RouteHistory routeHistory) {
            CompositeEncoder compositeEncoder;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(routeHistory, "value");
            SerialDescriptor serialDescriptor = descriptor;
            compositeEncoder = encoder.beginStructure(serialDescriptor);
            RouteHistoryPoiInput.$serializer poiInputSerializer = RouteHistoryPoiInput.$serializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, poiInputSerializer, routeHistory.departure);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, poiInputSerializer, routeHistory.arrival);
            // via is written when it is non-null, or when the encoder is set to emit default
            // values. Otherwise a null via is omitted, and it decodes back to null because bit 4
            // then stays clear.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || routeHistory.via != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(poiInputSerializer), routeHistory.via);
            }
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, LocalDateTimeSerializer.INSTANCE, routeHistory.searchTime);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, RouteTimeBasis.$serializer.INSTANCE, routeHistory.routeTimeBasis);
            String str = routeHistory.key;
            // The String is wrapped so that RouteHistoryKey.$serializer writes it inline as a
            // plain string.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, RouteHistoryKey.$serializer.INSTANCE, new RouteHistoryKey(str != null ? str : null));
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, RouteHistoryType.$serializer.INSTANCE, routeHistory.historyType);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 7, RouteSearchMode.$serializer.INSTANCE, routeHistory.searchMode);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 8, ViaOrder.$serializer.INSTANCE, routeHistory.viaOrder);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final RouteHistory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            Object departure = null;
            Object arrival = null;
            Object via = null;
            Object searchTime = null;
            Object routeTimeBasis = null;
            Object key = null;
            Object historyType = null;
            Object searchMode = null;
            Object viaOrder = null;
            int seen = 0;
            // Each decoded element sets its own bit: 1 departure, 2 arrival, 4 via, 8 searchTime,
            // 16 routeTimeBasis, 32 key, 64 historyType, 128 searchMode, 256 viaOrder. The current
            // value is passed back in as the previous value, -1 ends the loop, and any unknown
            // index throws.
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        departure = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, RouteHistoryPoiInput.$serializer.INSTANCE, departure);
                        seen |= 1;
                        break;
                    case 1:
                        arrival = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, RouteHistoryPoiInput.$serializer.INSTANCE, arrival);
                        seen |= 2;
                        break;
                    case 2:
                        via = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(RouteHistoryPoiInput.$serializer.INSTANCE), via);
                        seen |= 4;
                        break;
                    case 3:
                        searchTime = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, LocalDateTimeSerializer.INSTANCE, searchTime);
                        seen |= 8;
                        break;
                    case 4:
                        routeTimeBasis = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, RouteTimeBasis.$serializer.INSTANCE, routeTimeBasis);
                        seen |= 16;
                        break;
                    case 5:
                        key = compositeDecoder.decodeSerializableElement(serialDescriptor, 5, RouteHistoryKey.$serializer.INSTANCE, key);
                        seen |= 32;
                        break;
                    case 6:
                        historyType = compositeDecoder.decodeSerializableElement(serialDescriptor, 6, RouteHistoryType.$serializer.INSTANCE, historyType);
                        seen |= 64;
                        break;
                    case 7:
                        searchMode = compositeDecoder.decodeSerializableElement(serialDescriptor, 7, RouteSearchMode.$serializer.INSTANCE, searchMode);
                        seen |= 128;
                        break;
                    case 8:
                        viaOrder = compositeDecoder.decodeSerializableElement(serialDescriptor, 8, ViaOrder.$serializer.INSTANCE, viaOrder);
                        seen |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The key arrives as a RouteHistoryKey and is unwrapped to its String. If the key
            // element never appeared it stays null here, but the constructor then throws because
            // bit 32 is clear.
            RouteHistoryKey routeHistoryKey = (RouteHistoryKey) key;
            return new RouteHistory(seen, (RouteHistoryPoiInput) departure, (RouteHistoryPoiInput) arrival, (List) via,
                    (LocalDateTime) searchTime, (RouteTimeBasis) routeTimeBasis, routeHistoryKey != null ? routeHistoryKey.value : null,
                    (RouteHistoryType) historyType, (RouteSearchMode) searchMode, (ViaOrder) viaOrder);
        }
    }
}
