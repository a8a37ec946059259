/*
 * Models a timetable entry for a transport departure and converts it to and from
 * kotlinx.serialization formats. TimetableOperation declares the read-only accessors,
 * DelayedTimetableOperation adds delay and ticket accessors, and Normal and DepartureArrival are
 * the two immutable concrete records; DepartureArrival also carries an arrival time and a
 * timeMinute string. Each concrete record has a nested $serializer. It writes elements in
 * descriptor index order and skips optional ones left at their defaults. On reading, it collects
 * elements into locals while setting one bit per index seen. The record's constructor then uses
 * that mask to choose defaults and to reject input that lacks a required element. The abstract
 * type itself serializes through TimetableOperationSerializer.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.Company;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;

import serializers.IsoZonedDateTimeSerializer;
import serializers.TimetableOperationSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serialization of the abstract type goes through the serializer class named here rather than a
 * generated one; each concrete subclass instead carries its own generated $serializer.
 */
@Serializable(with = TimetableOperationSerializer.class)
public abstract class TimetableOperation {

    /**
     * Static holder standing in for a Kotlin companion object, so Java callers reach the abstract
     * type's serializer as TimetableOperation.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Neither constructor stores anything; the abstract type holds no state of its own.
     */
    public TimetableOperation() {
    }

    /**
     * The marker is never read; it only gives subclasses a separate signature, which they select
     * with super(null).
     */
    public TimetableOperation(DefaultConstructorMarker marker) {
    }

    /**
     * In both concrete subclasses id is a required serialized element read with
     * decodeStringElement, so decoded instances always have a non-null id.
     */
    public abstract String getId();

    /**
     * Both subclasses store null here when the company element was absent from the input.
     */
    public abstract Company getCompany();

    public abstract String getName();

    /**
     * Required in both subclasses and serialized as an element through IsoZonedDateTimeSerializer.
     */
    public abstract ZonedDateTime getDepartureTime();

    /**
     * Null in both subclasses when the longName element was absent; showLongName is a separate
     * required flag.
     */
    public abstract String getLongName();

    public abstract boolean isShowLongName();

    /**
     * Kept as a plain string, not parsed or validated here; null when absent.
     */
    public abstract String getColor();

    /**
     * Both subclasses substitute RecommendedTextColorType.WHITE when the element is absent, so
     * decoded instances never return null here.
     */
    public abstract RecommendedTextColorType getRecommendedTextColor();

    public abstract boolean isFirstDeparture();

    /**
     * Decoded with BaseNodeImpl.Companion.serializer() and null when the element was absent.
     */
    public abstract BaseNodeImpl getDestination();

    /**
     * False when the element was absent, because both constructors replace a missing value with
     * false.
     */
    public abstract boolean hasBusLocation();

    public abstract TimetablePlatformInfo getPlatformInfo();

    /**
     * Both subclasses read and write this under the wire key congestionRate, not congestionLevel.
     */
    public abstract TransportCongestionLevel getCongestionLevel();

    /**
     * Plain departure record with sixteen serialized elements, indexes 0 to 15. The same index is
     * used for element position, for the childSerializers entry and for the constructor bit (index
     * n is bit 1 << n). Field declarations, descriptor entries, serialize, the deserialize switch
     * and the constructor masks must all change together when an element is added or moved.
     */
    @Serializable
    public static final class Normal extends DelayedTimetableOperation {

        /**
         * Lets callers write Normal.Companion.serializer() as they would in Kotlin.
         */
        public static final Companion Companion = new Companion();

        /**
         * Descriptor index 0 with wire key congestionRate; null when absent.
         */
        public final TransportCongestionLevel congestionLevel;
        /**
         * Boxed Integer so an absent delay stays null and can be told apart from a delay of zero.
         */
        public final Integer delayMinute;
        public final ZonedDateTime delayUpdateTime;
        /**
         * Optional string, stored as received.
         */
        public final String ticketUrl;
        public final ZonedDateTime departureTime;
        public final String id;
        public final String name;
        public final String longName;
        /**
         * Required boolean, so it has no default and must be present in every decoded record.
         */
        public final boolean showLongName;
        public final String color;
        /**
         * Optional on the wire, but it defaults to WHITE rather than null.
         */
        public final RecommendedTextColorType recommendedTextColor;
        public final boolean isFirstDeparture;
        public final BaseNodeImpl destination;
        public final TimetablePlatformInfo platformInfo;
        /**
         * Wire key is hasBuslocation, spelled with a lowercase l; false when absent.
         */
        public final boolean hasBusLocation;
        public final Company company;

        /**
         * The deserializer calls this with seen set to the bit mask of decoded element indexes.
         * For each optional element whose bit is clear, the matching argument is ignored and the
         * default is stored instead. Example: seen = 0x970 means only the five required elements
         * arrived, so every optional reference field is null, recommendedTextColor is WHITE and
         * hasBusLocation is false.
         */
        public Normal(int seen, TransportCongestionLevel congestionLevel, Integer delayMinute,
                      ZonedDateTime delayUpdateTime, String ticketUrl, ZonedDateTime departureTime, String id,
                      String name, String longName, boolean showLongName, String color,
                      RecommendedTextColorType recommendedTextColor, boolean isFirstDeparture,
                      BaseNodeImpl destination, TimetablePlatformInfo platformInfo, boolean hasBusLocation,
                      Company company) {
            // Selects the DelayedTimetableOperation marker constructor; null is the only value
            // passed for the unused marker.
            super(null);
            // departureTime, id, name, showLongName and isFirstDeparture must all have been read
            if (2416 != (seen & 0x970)) {
                // Example: a record that lacks id gives seen & 0x970 = 0x950, which is not 0x970,
                // so this path runs. The library helper throws a MissingFieldException that names
                // the absent elements, looking them up in the descriptor.
                PluginExceptionsKt.throwMissingFieldException(seen, 2416, $serializer.INSTANCE.getDescriptor());
                // Never reached, since the helper throws; it tells the Java compiler the branch
                // ends, so the final fields count as definitely assigned below.
                throw null;
            }
            // Bit 0 is descriptor index 0, congestionRate.
            if ((seen & 1) == 0) {
                this.congestionLevel = null;
            } else {
                this.congestionLevel = congestionLevel;
            }
            // Bits 1, 2 and 3 are delayMinute, delayUpdateTime and ticketUrl, indexes 1 to 3.
            if ((seen & 2) == 0) {
                this.delayMinute = null;
            } else {
                this.delayMinute = delayMinute;
            }
            if ((seen & 4) == 0) {
                this.delayUpdateTime = null;
            } else {
                this.delayUpdateTime = delayUpdateTime;
            }
            if ((seen & 8) == 0) {
                this.ticketUrl = null;
            } else {
                this.ticketUrl = ticketUrl;
            }
            // These three fields and the two required booleans are copied without testing their
            // bits, because the mask check above has already proven them present.
            this.departureTime = departureTime;
            this.id = id;
            this.name = name;
            // Bit 0x80 is index 7, longName.
            if ((seen & 0x80) == 0) {
                this.longName = null;
            } else {
                this.longName = longName;
            }
            this.showLongName = showLongName;
            // Bit 0x200 is index 9, color.
            if ((seen & 0x200) == 0) {
                this.color = null;
            } else {
                this.color = color;
            }
            // Bit 0x400 is index 10. An absent color type becomes WHITE, the same value serialize
            // treats as the default and omits.
            this.recommendedTextColor = (seen & 0x400) == 0 ? RecommendedTextColorType.WHITE : recommendedTextColor;
            this.isFirstDeparture = isFirstDeparture;
            // Bits 0x1000 and 0x2000 are indexes 12 and 13, destination and platformInfo.
            if ((seen & 0x1000) == 0) {
                this.destination = null;
            } else {
                this.destination = destination;
            }
            if ((seen & 0x2000) == 0) {
                this.platformInfo = null;
            } else {
                this.platformInfo = platformInfo;
            }
            // Bit 0x4000 is index 14. Absence yields false, which matches serialize, since it
            // omits the element when the flag is false.
            this.hasBusLocation = (seen & 0x4000) == 0 ? false : hasBusLocation;
            // Bit 0x8000 is index 15, company, the highest bit this record uses.
            if ((seen & 0x8000) == 0) {
                this.company = null;
            } else {
                this.company = company;
            }
        }

        /**
         * Each getter returns its field unchanged; serialize reads some values through these
         * getters and some from the fields directly, and both give the same result.
         */
        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final ZonedDateTime getDepartureTime() {
            return departureTime;
        }

        @Override
        public final String getLongName() {
            return longName;
        }

        @Override
        public final boolean isShowLongName() {
            return showLongName;
        }

        @Override
        public final String getColor() {
            return color;
        }

        @Override
        public final RecommendedTextColorType getRecommendedTextColor() {
            return recommendedTextColor;
        }

        @Override
        public final boolean isFirstDeparture() {
            return isFirstDeparture;
        }

        @Override
        public final BaseNodeImpl getDestination() {
            return destination;
        }

        @Override
        public final TimetablePlatformInfo getPlatformInfo() {
            return platformInfo;
        }

        @Override
        public final TransportCongestionLevel getCongestionLevel() {
            return congestionLevel;
        }

        /**
         * Implements the DelayedTimetableOperation accessor; null when the delayMinute element was
         * absent.
         */
        @Override
        public final Integer getDelayMinute() {
            return delayMinute;
        }

        /**
         * Null unless the delayUpdateTime element was decoded.
         */
        @Override
        public final ZonedDateTime getDelayUpdateTime() {
            return delayUpdateTime;
        }

        @Override
        public final String getTicketUrl() {
            return ticketUrl;
        }

        /**
         * Reports the decoded flag, or false when the element was absent.
         */
        @Override
        public final boolean hasBusLocation() {
            return hasBusLocation;
        }

        @Override
        public final Company getCompany() {
            return company;
        }

        /**
         * Value equality over all sixteen fields in declaration order. Intrinsics.areEqual treats
         * two nulls as equal and otherwise calls equals, while enums and booleans are compared
         * with != directly.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // The instanceof test also rejects DepartureArrival, so a Normal never equals a
            // DepartureArrival even when every shared field matches.
            if (!(o instanceof Normal)) return false;

            Normal normal = (Normal) o;

            if (congestionLevel != normal.congestionLevel) return false;
            if (!Intrinsics.areEqual(delayMinute, normal.delayMinute)) return false;
            if (!Intrinsics.areEqual(delayUpdateTime, normal.delayUpdateTime)) return false;
            if (!Intrinsics.areEqual(ticketUrl, normal.ticketUrl)) return false;
            if (!Intrinsics.areEqual(departureTime, normal.departureTime)) return false;
            if (!Intrinsics.areEqual(id, normal.id)) return false;
            if (!Intrinsics.areEqual(name, normal.name)) return false;
            if (!Intrinsics.areEqual(longName, normal.longName)) return false;
            if (showLongName != normal.showLongName) return false;
            if (!Intrinsics.areEqual(color, normal.color)) return false;
            if (recommendedTextColor != normal.recommendedTextColor) return false;
            if (isFirstDeparture != normal.isFirstDeparture) return false;
            if (!Intrinsics.areEqual(destination, normal.destination)) return false;
            if (!Intrinsics.areEqual(platformInfo, normal.platformInfo)) return false;
            if (hasBusLocation != normal.hasBusLocation) return false;
            if (!Intrinsics.areEqual(company, normal.company)) return false;
            return true;
        }

        /**
         * Folds the fields with multiplier 31 in the same order that equals compares them, so
         * equal records get equal hashes; a null nullable field contributes 0.
         */
        @Override
        public final int hashCode() {
            int result = congestionLevel != null ? congestionLevel.hashCode() : 0;
            result = 31 * result + (delayMinute != null ? delayMinute.hashCode() : 0);
            result = 31 * result + (delayUpdateTime != null ? delayUpdateTime.hashCode() : 0);
            result = 31 * result + (ticketUrl != null ? ticketUrl.hashCode() : 0);
            // departureTime, id and name are dereferenced without null checks, which relies on the
            // constructor's required-field check having rejected records without them.
            result = 31 * result + departureTime.hashCode();
            result = 31 * result + id.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + (longName != null ? longName.hashCode() : 0);
            // Booleans contribute 1 or 0 to the running hash.
            result = 31 * result + (showLongName ? 1 : 0);
            result = 31 * result + (color != null ? color.hashCode() : 0);
            // Also dereferenced directly; decoded instances hold WHITE here whenever the element
            // was absent.
            result = 31 * result + recommendedTextColor.hashCode();
            result = 31 * result + (isFirstDeparture ? 1 : 0);
            result = 31 * result + (destination != null ? destination.hashCode() : 0);
            result = 31 * result + (platformInfo != null ? platformInfo.hashCode() : 0);
            result = 31 * result + (hasBusLocation ? 1 : 0);
            result = 31 * result + (company != null ? company.hashCode() : 0);
            return result;
        }

        /**
         * Uses the Java field names, for example congestionLevel, not the wire keys such as
         * congestionRate.
         */
        @Override
        public final String toString() {
            return "Normal(congestionLevel=" + congestionLevel + ", delayMinute=" + delayMinute + ", delayUpdateTime=" + delayUpdateTime + ", ticketUrl=" + ticketUrl + ", departureTime=" + departureTime + ", id=" + id + ", name=" + name + ", longName=" + longName + ", showLongName=" + showLongName + ", color=" + color + ", recommendedTextColor=" + recommendedTextColor + ", isFirstDeparture=" + isFirstDeparture + ", destination=" + destination + ", platformInfo=" + platformInfo + ", hasBusLocation=" + hasBusLocation + ", company=" + company + ')';
        }

        /**
         * Generated-style serializer for Normal, reached through the single INSTANCE; it holds no
         * per-call state.
         */
        public static final class $serializer implements GeneratedSerializer<Normal> {

            /**
             * Declared before the static block, so it already exists when the descriptor is built
             * with it as its owner.
             */
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
            }

            /**
             * One serializer per descriptor index, in index order. Optional reference elements are
             * wrapped with getNullable; the required elements, the required booleans and
             * recommendedTextColor use non-null serializers.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{
                        BuiltinSerializersKt.getNullable(TransportCongestionLevel.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(IsoZonedDateTimeSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        IsoZonedDateTimeSerializer.INSTANCE,
                        StringSerializer.INSTANCE,
                        StringSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BooleanSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        RecommendedTextColorType.$serializer.INSTANCE,
                        BooleanSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(BaseNodeImpl.Companion.serializer()),
                        BuiltinSerializersKt.getNullable(TimetablePlatformInfo.$serializer.INSTANCE),
                        BooleanSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(Company.$serializer.INSTANCE),
                };
            }

            /**
             * Assigned exactly once in the static block below and returned by every getDescriptor
             * call.
             */
            public static final SerialDescriptor descriptor;

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Normal has no type parameters, so the shared empty array is returned.
             */
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                // Sixteen is the element count and must equal the number of addElement calls; the
                // serial name is the fully qualified class path with the nested name joined by a
                // dot.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation.Normal", INSTANCE, 16);

                // The boolean marks an element optional: true lets it be missing from the input,
                // and false marks the five required elements that the constructor checks. Key
                // congestionRate feeds the congestionLevel field.
                serialDesc.addElement("congestionRate", true);
                serialDesc.addElement("delayMinute", true);
                serialDesc.addElement("delayUpdateTime", true);
                serialDesc.addElement("ticketUrl", true);
                serialDesc.addElement("departureTime", false);
                serialDesc.addElement("id", false);
                serialDesc.addElement("name", false);
                serialDesc.addElement("longName", true);
                serialDesc.addElement("showLongName", false);
                serialDesc.addElement("color", true);
                serialDesc.addElement("recommendedTextColor", true);
                serialDesc.addElement("isFirstDeparture", false);
                serialDesc.addElement("destination", true);
                serialDesc.addElement("platformInfo", true);
                // Key hasBuslocation with a lowercase l; changing it would change the wire format
                // for this flag.
                serialDesc.addElement("hasBuslocation", true);
                serialDesc.addElement("company", true);

                descriptor = serialDesc;
            }

            @Override
            public void serialize(Encoder output, Normal obj) {
                Intrinsics.checkNotNullParameter(output, "encoder");
                Intrinsics.checkNotNullParameter(obj, "value");

                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output2 = output.beginStructure(serialDesc);
                // Example: with congestionLevel null and a format that declines defaults, both
                // conditions are false, so index 0 is left out entirely.
                if (output2.shouldEncodeElementDefault(serialDesc, 0) || obj.congestionLevel != null)
                    output2.encodeNullableSerializableElement(serialDesc, 0, TransportCongestionLevel.$serializer.INSTANCE, obj.congestionLevel);
                if (output2.shouldEncodeElementDefault(serialDesc, 1) || obj.delayMinute != null)
                    output2.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, obj.delayMinute);
                if (output2.shouldEncodeElementDefault(serialDesc, 2) || obj.delayUpdateTime != null)
                    output2.encodeNullableSerializableElement(serialDesc, 2, IsoZonedDateTimeSerializer.INSTANCE, obj.delayUpdateTime);
                if (output2.shouldEncodeElementDefault(serialDesc, 3) || obj.ticketUrl != null)
                    output2.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, obj.ticketUrl);
                // Required elements at indexes 4, 5, 6, 8 and 11 are always written, with no
                // default check.
                output2.encodeSerializableElement(serialDesc, 4, IsoZonedDateTimeSerializer.INSTANCE, obj.getDepartureTime());
                output2.encodeStringElement(serialDesc, 5, obj.getId());
                output2.encodeStringElement(serialDesc, 6, obj.getName());
                if (output2.shouldEncodeElementDefault(serialDesc, 7) || obj.longName != null)
                    output2.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, obj.longName);
                output2.encodeBooleanElement(serialDesc, 8, obj.isShowLongName());
                if (output2.shouldEncodeElementDefault(serialDesc, 9) || obj.color != null)
                    output2.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, obj.color);
                // The default compared here is WHITE, not null, so a WHITE value is skipped unless
                // defaults are requested.
                if (output2.shouldEncodeElementDefault(serialDesc, 10) || obj.getRecommendedTextColor() != RecommendedTextColorType.WHITE)
                    output2.encodeSerializableElement(serialDesc, 10, RecommendedTextColorType.$serializer.INSTANCE, obj.getRecommendedTextColor());
                output2.encodeBooleanElement(serialDesc, 11, obj.isFirstDeparture());
                if (output2.shouldEncodeElementDefault(serialDesc, 12) || obj.destination != null)
                    output2.encodeNullableSerializableElement(serialDesc, 12, BaseNodeImpl.Companion.serializer(), obj.getDestination());
                if (output2.shouldEncodeElementDefault(serialDesc, 13) || obj.platformInfo != null)
                    output2.encodeNullableSerializableElement(serialDesc, 13, TimetablePlatformInfo.$serializer.INSTANCE, obj.getPlatformInfo());
                // The default is false; a true flag is always written.
                if (output2.shouldEncodeElementDefault(serialDesc, 14) || obj.hasBusLocation)
                    output2.encodeBooleanElement(serialDesc, 14, obj.hasBusLocation());
                if (output2.shouldEncodeElementDefault(serialDesc, 15) || obj.company != null)
                    output2.encodeNullableSerializableElement(serialDesc, 15, Company.$serializer.INSTANCE, obj.getCompany());
                // Must follow the last element write; the encoder completes the structure here.
                output2.endStructure(serialDesc);
            }


            @Override
            public Normal deserialize(Decoder input) {
                Intrinsics.checkNotNullParameter(input, "decoder");

                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeDecoder input2 = input.beginStructure(serialDesc);

                input2.decodeSequentially();
                // Locals start as null or false. These placeholders only survive when the matching
                // bit stays clear, and in that case the constructor discards them in favour of its
                // own defaults.
                TransportCongestionLevel congestionLevel = null;
                Integer delayMinute = null;
                ZonedDateTime delayUpdateTime = null;
                String ticketUrl = null;
                ZonedDateTime departureTime = null;
                String name = null;
                String iD = null;
                String longName = null;
                String color = null;
                RecommendedTextColorType recommendedTextColor = null;
                BaseNodeImpl destination = null;
                TimetablePlatformInfo platformInfo = null;
                Company company = null;
                // One int covers all sixteen elements, bits 0 to 15.
                int bitMask0 = 0;
                boolean flow = true;
                boolean showLongName = false;
                boolean isFirstDeparture = false;
                boolean hasBusLocation = false;
                while (flow) {
                    // Returns -1 once the structure has no more elements, and otherwise a
                    // descriptor index.
                    int decodeElementIndex = input2.decodeElementIndex(serialDesc);
                    switch (decodeElementIndex) {
                        case -1:
                            flow = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value, so a repeated
                            // element is decoded again and the last one read is kept; the bit is
                            // simply set again.
                            congestionLevel = input2.decodeNullableSerializableElement(serialDesc, 0, TransportCongestionLevel.$serializer.INSTANCE, congestionLevel);
                            bitMask0 |= 1;
                            break;
                        case 1:
                            delayMinute = input2.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, delayMinute);
                            bitMask0 |= 2;
                            break;
                        case 2:
                            delayUpdateTime = input2.decodeNullableSerializableElement(serialDesc, 2, IsoZonedDateTimeSerializer.INSTANCE, delayUpdateTime);
                            bitMask0 |= 4;
                            break;
                        case 3:
                            ticketUrl = input2.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, ticketUrl);
                            bitMask0 |= 8;
                            break;
                        case 4:
                            // Bit 16 (0x10) here is one of the five bits in the required mask
                            // 0x970.
                            departureTime = input2.decodeSerializableElement(serialDesc, 4, IsoZonedDateTimeSerializer.INSTANCE, departureTime);
                            bitMask0 |= 16;
                            break;
                        case 5:
                            iD = input2.decodeStringElement(serialDesc, 5);
                            bitMask0 |= 32;
                            break;
                        case 6:
                            name = input2.decodeStringElement(serialDesc, 6);
                            bitMask0 |= 64;
                            break;
                        case 7:
                            longName = input2.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, longName);
                            bitMask0 |= 128;
                            break;
                        case 8:
                            showLongName = input2.decodeBooleanElement(serialDesc, 8);
                            bitMask0 |= 256;
                            break;
                        case 9:
                            color = input2.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, color);
                            bitMask0 |= 512;
                            break;
                        case 10:
                            // Decoded as a non-nullable element, unlike the other optional
                            // references.
                            recommendedTextColor = input2.decodeSerializableElement(serialDesc, 10, RecommendedTextColorType.$serializer.INSTANCE, recommendedTextColor);
                            bitMask0 |= 1024;
                            break;
                        case 11:
                            isFirstDeparture = input2.decodeBooleanElement(serialDesc, 11);
                            bitMask0 |= 2048;
                            break;
                        case 12:
                            destination = input2.decodeNullableSerializableElement(serialDesc, 12, BaseNodeImpl.Companion.serializer(), destination);
                            bitMask0 |= 4096;
                            break;
                        case 13:
                            platformInfo = input2.decodeNullableSerializableElement(serialDesc, 13, TimetablePlatformInfo.$serializer.INSTANCE, platformInfo);
                            bitMask0 |= 8192;
                            break;
                        case 14:
                            hasBusLocation = input2.decodeBooleanElement(serialDesc, 14);
                            bitMask0 |= 16384;
                            break;
                        case 15:
                            company = input2.decodeNullableSerializableElement(serialDesc, 15, Company.$serializer.INSTANCE, company);
                            // Index 15 sets 32768 (0x8000), the highest bit used by this record.
                            bitMask0 |= 32768;
                            break;
                        // An index outside 0 to 15 cannot be matched to a field, so decoding stops
                        // with UnknownFieldException carrying that index.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // The structure is closed before construction, so a missing-field error from the
                // constructor is raised only after the whole record has been consumed.
                input2.endStructure(serialDesc);
                // Arguments follow the constructor's order, which puts id before name even though
                // the locals are declared the other way round.
                return new Normal(bitMask0, congestionLevel, delayMinute, delayUpdateTime, ticketUrl,
                        departureTime, iD, name, longName, showLongName, color, recommendedTextColor,
                        isFirstDeparture, destination, platformInfo, hasBusLocation, company);
            }
        }

        /**
         * Returns the shared generated serializer, in the same shape as a Kotlin companion's
         * serializer().
         */
        public static final class Companion {
            public final KSerializer<Normal> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * Intermediate base that adds delay minutes, delay update time and ticket URL accessors to the
     * shared set; both concrete records extend it, and it declares no fields.
     */
    public abstract static class DelayedTimetableOperation extends TimetableOperation {

        public DelayedTimetableOperation() {
            // Passing null selects the TimetableOperation marker constructor rather than the
            // no-argument one.
            super(null);
        }

        public DelayedTimetableOperation(DefaultConstructorMarker marker) {
            super(null);
        }

        /**
         * Null when no delay element was decoded, which is distinct from a delay of zero.
         */
        public abstract Integer getDelayMinute();

        public abstract ZonedDateTime getDelayUpdateTime();

        /**
         * Optional in both subclasses and stored as received.
         */
        public abstract String getTicketUrl();
    }

    /**
     * Same shape as Normal, but with two extra leading elements, arrivalTime and timeMinute. These
     * shift every shared element up by two indexes, giving eighteen elements in bits 0 to 17. The
     * six places that encode the index order must stay aligned here as well.
     */
    @Serializable
    public static final class DepartureArrival extends DelayedTimetableOperation {

        public static final Companion Companion = new Companion();

        /**
         * Optional, index 0; null when absent.
         */
        public final ZonedDateTime arrivalTime;
        /**
         * Optional string at index 1, kept unparsed.
         */
        public final String timeMinute;
        /**
         * Index 2, wire key congestionRate.
         */
        public final TransportCongestionLevel congestionLevel;
        public final Integer delayMinute;
        public final ZonedDateTime delayUpdateTime;
        public final String ticketUrl;
        public final ZonedDateTime departureTime;
        public final String id;
        public final String name;
        public final String longName;
        public final boolean showLongName;
        public final String color;
        public final RecommendedTextColorType recommendedTextColor;
        public final boolean isFirstDeparture;
        public final BaseNodeImpl destination;
        public final TimetablePlatformInfo platformInfo;
        public final boolean hasBusLocation;
        public final Company company;

        /**
         * Uses the same scheme as the Normal constructor, with every shared bit shifted left by
         * two. Example: seen = 0x25c0 means only the required elements arrived, so arrivalTime,
         * timeMinute and every other optional reference are null, recommendedTextColor is WHITE
         * and hasBusLocation is false.
         */
        public DepartureArrival(int seen, ZonedDateTime arrivalTime, String timeMinute,
                                TransportCongestionLevel congestionLevel, Integer delayMinute,
                                ZonedDateTime delayUpdateTime, String ticketUrl, ZonedDateTime departureTime,
                                String id, String name, String longName, boolean showLongName, String color,
                                RecommendedTextColorType recommendedTextColor, boolean isFirstDeparture,
                                BaseNodeImpl destination, TimetablePlatformInfo platformInfo,
                                boolean hasBusLocation, Company company) {
            // Selects the marker constructor of DelayedTimetableOperation.
            super(null);
            // departureTime, id, name, showLongName and isFirstDeparture must all have been read
            if (9664 != (seen & 0x25c0)) {
                // Example: a record without isFirstDeparture gives seen & 0x25c0 = 0x05c0, which
                // differs, so the library helper throws a MissingFieldException naming the absent
                // elements.
                PluginExceptionsKt.throwMissingFieldException(seen, 9664, $serializer.INSTANCE.getDescriptor());
                // Never reached because the helper throws; it lets the compiler treat the final
                // fields as definitely assigned.
                throw null;
            }
            // Bit 0 is arrivalTime and bit 1 is timeMinute; the shared optional elements start at
            // bit 2.
            if ((seen & 1) == 0) {
                this.arrivalTime = null;
            } else {
                this.arrivalTime = arrivalTime;
            }
            if ((seen & 2) == 0) {
                this.timeMinute = null;
            } else {
                this.timeMinute = timeMinute;
            }
            if ((seen & 4) == 0) {
                this.congestionLevel = null;
            } else {
                this.congestionLevel = congestionLevel;
            }
            if ((seen & 8) == 0) {
                this.delayMinute = null;
            } else {
                this.delayMinute = delayMinute;
            }
            // Bits 0x10 and 0x20 are indexes 4 and 5, delayUpdateTime and ticketUrl.
            if ((seen & 0x10) == 0) {
                this.delayUpdateTime = null;
            } else {
                this.delayUpdateTime = delayUpdateTime;
            }
            if ((seen & 0x20) == 0) {
                this.ticketUrl = null;
            } else {
                this.ticketUrl = ticketUrl;
            }
            // Required elements are copied without any bit test, since the mask check has already
            // proven them present.
            this.departureTime = departureTime;
            this.id = id;
            this.name = name;
            // Bit 0x200 is index 9, longName.
            if ((seen & 0x200) == 0) {
                this.longName = null;
            } else {
                this.longName = longName;
            }
            this.showLongName = showLongName;
            if ((seen & 0x800) == 0) {
                this.color = null;
            } else {
                this.color = color;
            }
            // Bit 0x1000 is index 12; absence maps to WHITE, the default that serialize omits.
            this.recommendedTextColor = (seen & 0x1000) == 0 ? RecommendedTextColorType.WHITE : recommendedTextColor;
            this.isFirstDeparture = isFirstDeparture;
            if ((seen & 0x4000) == 0) {
                this.destination = null;
            } else {
                this.destination = destination;
            }
            // Bits 0x8000, 0x10000 and 0x20000 are indexes 15 to 17, which still fit easily in the
            // int mask.
            if ((0x8000 & seen) == 0) {
                this.platformInfo = null;
            } else {
                this.platformInfo = platformInfo;
            }
            // Absence yields false, matching the serializer, which writes the flag only when it is
            // true.
            this.hasBusLocation = (0x10000 & seen) == 0 ? false : hasBusLocation;
            if ((seen & 0x20000) == 0) {
                this.company = null;
            } else {
                this.company = company;
            }
        }

        /**
         * Getters return the fields unchanged, as in Normal.
         */
        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final ZonedDateTime getDepartureTime() {
            return departureTime;
        }

        @Override
        public final String getLongName() {
            return longName;
        }

        @Override
        public final boolean isShowLongName() {
            return showLongName;
        }

        @Override
        public final String getColor() {
            return color;
        }

        @Override
        public final RecommendedTextColorType getRecommendedTextColor() {
            return recommendedTextColor;
        }

        @Override
        public final boolean isFirstDeparture() {
            return isFirstDeparture;
        }

        @Override
        public final BaseNodeImpl getDestination() {
            return destination;
        }

        @Override
        public final TimetablePlatformInfo getPlatformInfo() {
            return platformInfo;
        }

        @Override
        public final TransportCongestionLevel getCongestionLevel() {
            return congestionLevel;
        }

        /**
         * Null when the delay element at index 3 was absent.
         */
        @Override
        public final Integer getDelayMinute() {
            return delayMinute;
        }

        @Override
        public final ZonedDateTime getDelayUpdateTime() {
            return delayUpdateTime;
        }

        @Override
        public final String getTicketUrl() {
            return ticketUrl;
        }

        @Override
        public final boolean hasBusLocation() {
            return hasBusLocation;
        }

        @Override
        public final Company getCompany() {
            return company;
        }

        /**
         * Compares all eighteen fields, starting with the two that Normal lacks.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // A Normal with identical shared fields is still never equal to a DepartureArrival.
            if (!(o instanceof DepartureArrival)) return false;

            DepartureArrival that = (DepartureArrival) o;

            if (!Intrinsics.areEqual(arrivalTime, that.arrivalTime)) return false;
            if (!Intrinsics.areEqual(timeMinute, that.timeMinute)) return false;
            if (congestionLevel != that.congestionLevel) return false;
            if (!Intrinsics.areEqual(delayMinute, that.delayMinute)) return false;
            if (!Intrinsics.areEqual(delayUpdateTime, that.delayUpdateTime)) return false;
            if (!Intrinsics.areEqual(ticketUrl, that.ticketUrl)) return false;
            if (!Intrinsics.areEqual(departureTime, that.departureTime)) return false;
            if (!Intrinsics.areEqual(id, that.id)) return false;
            if (!Intrinsics.areEqual(name, that.name)) return false;
            if (!Intrinsics.areEqual(longName, that.longName)) return false;
            if (showLongName != that.showLongName) return false;
            if (!Intrinsics.areEqual(color, that.color)) return false;
            if (recommendedTextColor != that.recommendedTextColor) return false;
            if (isFirstDeparture != that.isFirstDeparture) return false;
            if (!Intrinsics.areEqual(destination, that.destination)) return false;
            if (!Intrinsics.areEqual(platformInfo, that.platformInfo)) return false;
            if (hasBusLocation != that.hasBusLocation) return false;
            if (!Intrinsics.areEqual(company, that.company)) return false;
            return true;
        }

        /**
         * Starts from arrivalTime and timeMinute, then follows Normal's order. departureTime, id,
         * name and recommendedTextColor are dereferenced without null checks, which relies on the
         * constructor's guarantees.
         */
        @Override
        public final int hashCode() {
            int result = arrivalTime != null ? arrivalTime.hashCode() : 0;
            result = 31 * result + (timeMinute != null ? timeMinute.hashCode() : 0);
            result = 31 * result + (congestionLevel != null ? congestionLevel.hashCode() : 0);
            result = 31 * result + (delayMinute != null ? delayMinute.hashCode() : 0);
            result = 31 * result + (delayUpdateTime != null ? delayUpdateTime.hashCode() : 0);
            result = 31 * result + (ticketUrl != null ? ticketUrl.hashCode() : 0);
            result = 31 * result + departureTime.hashCode();
            result = 31 * result + id.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + (longName != null ? longName.hashCode() : 0);
            result = 31 * result + (showLongName ? 1 : 0);
            result = 31 * result + (color != null ? color.hashCode() : 0);
            result = 31 * result + recommendedTextColor.hashCode();
            result = 31 * result + (isFirstDeparture ? 1 : 0);
            result = 31 * result + (destination != null ? destination.hashCode() : 0);
            result = 31 * result + (platformInfo != null ? platformInfo.hashCode() : 0);
            result = 31 * result + (hasBusLocation ? 1 : 0);
            result = 31 * result + (company != null ? company.hashCode() : 0);
            return result;
        }

        /**
         * Field names here are Java names, not wire keys.
         */
        @Override
        public final String toString() {
            return "DepartureArrival(arrivalTime=" + arrivalTime + ", timeMinute=" + timeMinute + ", congestionLevel=" + congestionLevel + ", delayMinute=" + delayMinute + ", delayUpdateTime=" + delayUpdateTime + ", ticketUrl=" + ticketUrl + ", departureTime=" + departureTime + ", id=" + id + ", name=" + name + ", longName=" + longName + ", showLongName=" + showLongName + ", color=" + color + ", recommendedTextColor=" + recommendedTextColor + ", isFirstDeparture=" + isFirstDeparture + ", destination=" + destination + ", platformInfo=" + platformInfo + ", hasBusLocation=" + hasBusLocation + ", company=" + company + ')';
        }

        /**
         * Serializer for DepartureArrival, reached through the single INSTANCE and laid out like
         * Normal's with indexes shifted by two.
         */
        public static final class $serializer implements GeneratedSerializer<DepartureArrival> {

            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Index order must match the descriptor; arrivalTime reuses
                // IsoZonedDateTimeSerializer wrapped as nullable.
                return new KSerializer[]{
                        BuiltinSerializersKt.getNullable(IsoZonedDateTimeSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(TransportCongestionLevel.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(IsoZonedDateTimeSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        IsoZonedDateTimeSerializer.INSTANCE,
                        StringSerializer.INSTANCE,
                        StringSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BooleanSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        RecommendedTextColorType.$serializer.INSTANCE,
                        BooleanSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(BaseNodeImpl.Companion.serializer()),
                        BuiltinSerializersKt.getNullable(TimetablePlatformInfo.$serializer.INSTANCE),
                        BooleanSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(Company.$serializer.INSTANCE),
                };
            }

            /**
             * Set once in the static block and shared by every call.
             */
            public static final SerialDescriptor descriptor;

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                // Eighteen elements; the count must match the addElement calls below.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation.DepartureArrival", INSTANCE, 18);

                // Both new elements are optional, so records without arrival data still decode,
                // with null fields.
                serialDesc.addElement("arrivalTime", true);
                serialDesc.addElement("timeMinute", true);
                serialDesc.addElement("congestionRate", true);
                serialDesc.addElement("delayMinute", true);
                serialDesc.addElement("delayUpdateTime", true);
                serialDesc.addElement("ticketUrl", true);
                // The five false entries mark the required elements at indexes 6, 7, 8, 10 and 13,
                // which the constructor mask 0x25c0 checks.
                serialDesc.addElement("departureTime", false);
                serialDesc.addElement("id", false);
                serialDesc.addElement("name", false);
                serialDesc.addElement("longName", true);
                serialDesc.addElement("showLongName", false);
                serialDesc.addElement("color", true);
                serialDesc.addElement("recommendedTextColor", true);
                serialDesc.addElement("isFirstDeparture", false);
                serialDesc.addElement("destination", true);
                serialDesc.addElement("platformInfo", true);
                // Same lowercase-l key as in Normal.
                serialDesc.addElement("hasBuslocation", true);
                serialDesc.addElement("company", true);

                descriptor = serialDesc;
            }

            @Override
            public void serialize(Encoder output, DepartureArrival obj) {
                Intrinsics.checkNotNullParameter(output, "encoder");
                Intrinsics.checkNotNullParameter(obj, "value");

                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output2 = output.beginStructure(serialDesc);
                // arrivalTime is written only when it is non-null or defaults are requested.
                if (output2.shouldEncodeElementDefault(serialDesc, 0) || obj.arrivalTime != null)
                    output2.encodeNullableSerializableElement(serialDesc, 0, IsoZonedDateTimeSerializer.INSTANCE, obj.arrivalTime);
                if (output2.shouldEncodeElementDefault(serialDesc, 1) || obj.timeMinute != null)
                    output2.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, obj.timeMinute);
                if (output2.shouldEncodeElementDefault(serialDesc, 2) || obj.congestionLevel != null)
                    output2.encodeNullableSerializableElement(serialDesc, 2, TransportCongestionLevel.$serializer.INSTANCE, obj.congestionLevel);
                if (output2.shouldEncodeElementDefault(serialDesc, 3) || obj.delayMinute != null)
                    output2.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, obj.delayMinute);
                if (output2.shouldEncodeElementDefault(serialDesc, 4) || obj.delayUpdateTime != null)
                    output2.encodeNullableSerializableElement(serialDesc, 4, IsoZonedDateTimeSerializer.INSTANCE, obj.delayUpdateTime);
                if (output2.shouldEncodeElementDefault(serialDesc, 5) || obj.ticketUrl != null)
                    output2.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, obj.ticketUrl);
                // Required elements at indexes 6, 7, 8, 10 and 13 are written unconditionally.
                output2.encodeSerializableElement(serialDesc, 6, IsoZonedDateTimeSerializer.INSTANCE, obj.getDepartureTime());
                output2.encodeStringElement(serialDesc, 7, obj.getId());
                output2.encodeStringElement(serialDesc, 8, obj.getName());
                if (output2.shouldEncodeElementDefault(serialDesc, 9) || obj.longName != null)
                    output2.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, obj.longName);
                output2.encodeBooleanElement(serialDesc, 10, obj.isShowLongName());
                if (output2.shouldEncodeElementDefault(serialDesc, 11) || obj.color != null)
                    output2.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, obj.color);
                // WHITE counts as the default and is skipped under default settings.
                if (output2.shouldEncodeElementDefault(serialDesc, 12) || obj.getRecommendedTextColor() != RecommendedTextColorType.WHITE)
                    output2.encodeSerializableElement(serialDesc, 12, RecommendedTextColorType.$serializer.INSTANCE, obj.getRecommendedTextColor());
                output2.encodeBooleanElement(serialDesc, 13, obj.isFirstDeparture());
                if (output2.shouldEncodeElementDefault(serialDesc, 14) || obj.destination != null)
                    output2.encodeNullableSerializableElement(serialDesc, 14, BaseNodeImpl.Companion.serializer(), obj.getDestination());
                if (output2.shouldEncodeElementDefault(serialDesc, 15) || obj.platformInfo != null)
                    output2.encodeNullableSerializableElement(serialDesc, 15, TimetablePlatformInfo.$serializer.INSTANCE, obj.getPlatformInfo());
                // Written only when true, unless defaults are requested.
                if (output2.shouldEncodeElementDefault(serialDesc, 16) || obj.hasBusLocation)
                    output2.encodeBooleanElement(serialDesc, 16, obj.hasBusLocation());
                if (output2.shouldEncodeElementDefault(serialDesc, 17) || obj.company != null)
                    output2.encodeNullableSerializableElement(serialDesc, 17, Company.$serializer.INSTANCE, obj.getCompany());
                // Closes the structure after the last element.
                output2.endStructure(serialDesc);
            }

            @Override
            public DepartureArrival deserialize(Decoder input) {
                Intrinsics.checkNotNullParameter(input, "decoder");

                SerialDescriptor serialDesc = this.getDescriptor();
                CompositeDecoder input2 = input.beginStructure(serialDesc);

                input2.decodeSequentially();
                ZonedDateTime arrivalTime = null;
                String timeMinute = null;
                TransportCongestionLevel congestionLevel = null;
                Integer delayMinute = null;
                ZonedDateTime delayUpdateTime = null;
                String ticketUrl = null;
                ZonedDateTime departureTime = null;
                String iD = null;
                String name = null;
                String longName = null;
                String color = null;
                RecommendedTextColorType recommendedTextColor = null;
                BaseNodeImpl destination = null;
                TimetablePlatformInfo platformInfo = null;
                Company company = null;
                // Eighteen bits are used, so the highest bit set is 131072 (0x20000).
                int bitMask0 = 0;
                boolean flow = true;
                boolean showLongName = false;
                boolean isFirstDeparture = false;
                boolean hasBusLocation = false;
                while (flow) {
                    int decodeElementIndex = input2.decodeElementIndex(serialDesc);
                    switch (decodeElementIndex) {
                        case -1:
                            flow = false;
                            break;
                        case 0:
                            // Each case sets bit 1 << index; for example, index 0 sets 1 and index
                            // 17 sets 131072.
                            arrivalTime = input2.decodeNullableSerializableElement(serialDesc, 0, IsoZonedDateTimeSerializer.INSTANCE, arrivalTime);
                            bitMask0 |= 1;
                            break;
                        case 1:
                            timeMinute = input2.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, timeMinute);
                            bitMask0 |= 2;
                            break;
                        case 2:
                            congestionLevel = input2.decodeNullableSerializableElement(serialDesc, 2, TransportCongestionLevel.$serializer.INSTANCE, congestionLevel);
                            bitMask0 |= 4;
                            break;
                        case 3:
                            delayMinute = input2.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, delayMinute);
                            bitMask0 |= 8;
                            break;
                        case 4:
                            delayUpdateTime = input2.decodeNullableSerializableElement(serialDesc, 4, IsoZonedDateTimeSerializer.INSTANCE, delayUpdateTime);
                            bitMask0 |= 16;
                            break;
                        case 5:
                            ticketUrl = input2.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, ticketUrl);
                            bitMask0 |= 32;
                            break;
                        case 6:
                            // Index 6 sets 64, the lowest bit of the required mask 0x25c0.
                            departureTime = input2.decodeSerializableElement(serialDesc, 6, IsoZonedDateTimeSerializer.INSTANCE, departureTime);
                            bitMask0 |= 64;
                            break;
                        case 7:
                            iD = input2.decodeStringElement(serialDesc, 7);
                            bitMask0 |= 128;
                            break;
                        case 8:
                            name = input2.decodeStringElement(serialDesc, 8);
                            bitMask0 |= 256;
                            break;
                        case 9:
                            longName = input2.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, longName);
                            bitMask0 |= 512;
                            break;
                        case 10:
                            showLongName = input2.decodeBooleanElement(serialDesc, 10);
                            bitMask0 |= 1024;
                            break;
                        case 11:
                            color = input2.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, color);
                            bitMask0 |= 2048;
                            break;
                        case 12:
                            // Non-nullable element, decoded with decodeSerializableElement rather
                            // than the nullable variant.
                            recommendedTextColor = input2.decodeSerializableElement(serialDesc, 12, RecommendedTextColorType.$serializer.INSTANCE, recommendedTextColor);
                            bitMask0 |= 4096;
                            break;
                        case 13:
                            isFirstDeparture = input2.decodeBooleanElement(serialDesc, 13);
                            bitMask0 |= 8192;
                            break;
                        case 14:
                            destination = input2.decodeNullableSerializableElement(serialDesc, 14, BaseNodeImpl.Companion.serializer(), destination);
                            bitMask0 |= 16384;
                            break;
                        case 15:
                            platformInfo = input2.decodeNullableSerializableElement(serialDesc, 15, TimetablePlatformInfo.$serializer.INSTANCE, platformInfo);
                            bitMask0 |= 32768;
                            break;
                        case 16:
                            hasBusLocation = input2.decodeBooleanElement(serialDesc, 16);
                            bitMask0 |= 65536;
                            break;
                        case 17:
                            company = input2.decodeNullableSerializableElement(serialDesc, 17, Company.$serializer.INSTANCE, company);
                            bitMask0 |= 131072;
                            break;
                        // Indexes beyond 17 have no field and stop decoding with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // The structure is closed before the constructor can throw a missing-field error.
                input2.endStructure(serialDesc);
                // Arguments are passed in constructor order, which must line up with the seen bits
                // tested inside it.
                return new DepartureArrival(bitMask0, arrivalTime, timeMinute, congestionLevel, delayMinute,
                        delayUpdateTime, ticketUrl, departureTime, iD, name, longName, showLongName,
                        color, recommendedTextColor, isFirstDeparture, destination, platformInfo, hasBusLocation, company);
            }
        }

        /**
         * Returns DepartureArrival's shared generated serializer.
         */
        public static final class Companion {
            public final KSerializer<DepartureArrival> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * Returns the serializer named in the class annotation rather than a generated one.
     */
    public static final class Companion {
        public final KSerializer<TimetableOperation> serializer() {
            return TimetableOperationSerializer.INSTANCE;
        }
    }
}
