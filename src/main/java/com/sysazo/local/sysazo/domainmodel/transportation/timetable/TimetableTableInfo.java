/*
 * Models one timetable table as one of two serializable shapes: DepartureArrival, whose rows are
 * TimetableOperation.DepartureArrival, and Normal, whose rows are TimetableOperation.Normal. Both
 * carry a day type, an optional target date kept as text, and a list of operations. Each subclass
 * has its own kotlinx.serialization serializer. Its deserialize reads fields in any order, records
 * the ones present in a bit mask, and passes that mask to a constructor that rejects input missing
 * a required field. The abstract Companion returns a sealed serializer, built lazily by
 * TimetableTableInfo$SerializersFactory, that dispatches to those two serializers.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.dateformat.DateFormatPattern;

import org.threeten.bp.LocalDate;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


/**
 * Callers work through the three abstract getters; the concrete fields and their serial form live
 * in the two subclasses.
 */
@Serializable
public abstract class TimetableTableInfo {

    public abstract TimetableDayType getDayType();

    /**
     * Returns the target date built from the subclass's stored text, or null when there is none.
     */
    public abstract LocalDate getTargetDate();

    /**
     * The wildcard lets each subclass return a list of its own row type.
     */
    public abstract List<? extends TimetableOperation.DelayedTimetableOperation> getOperations();

    /**
     * Table whose rows are TimetableOperation.DepartureArrival. It is encoded as three elements:
     * dayType, targetDate and operations.
     */
    @Serializable
    public static final class DepartureArrival extends TimetableTableInfo {
        public static final Companion Companion = new Companion();
        public final TimetableDayType dayType;
        /**
         * Kept as the raw text read from input and written back unchanged under the serial name
         * targetDate; getTargetDate converts it on demand.
         */
        public final String rawTargetDate;
        public final List<TimetableOperation.DepartureArrival> operations;

        // Bit mask of decoded fields; dayType (1) and operations (4) are required.
        public DepartureArrival(int seenFields, TimetableDayType dayType, String rawTargetDate, List operations) {
            // The mask goes up only to select the superclass's matching constructor, which does
            // nothing with it.
            super(seenFields, null);
            // Mask 5 is bits 1 and 4, dayType and operations. For example, input holding only
            // dayType and targetDate gives mask 3; since 3 & 5 = 1, not 5, the helper throws a
            // missing-field error.
            if (5 != (seenFields & 5)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 5, $serializer.INSTANCE.getDescriptor());
                // Not reached, because the helper throws MissingFieldException. This line only
                // satisfies Java's definite-assignment rules for the final fields.
                throw null;
            }
            this.dayType = dayType;
            // Bit 2 clear means targetDate was absent from the input, so the field takes null, the
            // same value an explicit null would give.
            if ((seenFields & 2) == 0) {
                this.rawTargetDate = null;
            } else {
                this.rawTargetDate = rawTargetDate;
            }
            this.operations = operations;
        }

        /**
         * Builds a value directly, with none of the presence checks of the mask constructor;
         * rawTargetDate may be null.
         */
        public DepartureArrival(TimetableDayType dayType,
                                String rawTargetDate,
                                List<TimetableOperation.DepartureArrival> operations) {
            super(null);
            this.dayType = dayType;
            this.rawTargetDate = rawTargetDate;
            this.operations = operations;
        }

        @Override
        public final TimetableDayType getDayType() {
            return this.dayType;
        }

        @Override
        public final LocalDate getTargetDate() {
            String str = this.rawTargetDate;
            // A null text stays null. Otherwise the text is parsed on every call with the
            // DateFormatPattern.yyyyMMdd_hyphen formatter, so text that does not fit it throws
            // here rather than at decode time.
            return str != null ? LocalDate.parse(str, DateFormatPattern.yyyyMMdd_hyphen.toFormatter()) : null;
        }

        @Override
        public final List<TimetableOperation.DepartureArrival> getOperations() {
            return this.operations;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DepartureArrival)) {
                return false;
            }
            DepartureArrival departureArrival = (DepartureArrival) obj;
            // dayType is compared by identity (!=), while the text and the list go through
            // Intrinsics.areEqual, which accepts null on either side.
            if (this.dayType != departureArrival.dayType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rawTargetDate, departureArrival.rawTargetDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operations, departureArrival.operations)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.dayType.hashCode() * 31;
            String str = this.rawTargetDate;
            // Computes (dayType*31 + dateHash)*31 + operationsHash, with a null date counting as
            // 0. For example, hashes 1 for dayType and 2 for operations with no date give
            // (31+0)*31+2 = 963. dayType and operations must be non-null.
            return this.operations.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
        }

        @Override
        public final String toString() {
            // Shows the raw date text rather than the parsed LocalDate, so toString never parses.
            TimetableDayType timetableDayType = this.dayType;
            String str = this.rawTargetDate;
            List<TimetableOperation.DepartureArrival> list = this.operations;
            StringBuilder sb = new StringBuilder("DepartureArrival(dayType=");
            sb.append(timetableDayType);
            sb.append(", rawTargetDate=");
            sb.append(str);
            sb.append(", operations=");
            return sb.append(list).append(")").toString();
        }

        /**
         * Entry point for this subtype's own serializer; it returns the single shared $serializer.
         */
        public static final class Companion {
            public final KSerializer<DepartureArrival> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Element indices 0, 1 and 2 fix the mask bits 1, 2 and 4 that the mask constructor
         * checks.
         */
        public static final class $serializer implements GeneratedSerializer<DepartureArrival> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                // INSTANCE is assigned before the descriptor is built because the descriptor is
                // given this serializer. The element count 3 must match the three addElement
                // calls.
                $serializer $serializer = new $serializer();
                INSTANCE = $serializer;
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTableInfo.DepartureArrival", $serializer, 3);
                generatedDescriptor.addElement("dayType", false);
                // true marks targetDate as optional, matching the absent-means-null branch in the
                // constructor; the other two elements are required.
                generatedDescriptor.addElement("targetDate", true);
                generatedDescriptor.addElement("operations", false);
                descriptor = generatedDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // The type takes no type parameters, so the array is empty.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final DepartureArrival deserialize(Decoder decoder) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                compositeDecoder.decodeSequentially();
                Object rawTargetDate = null;
                Object dayType = null;
                Object operations = null;
                boolean reading = true;
                int seenFields = 0;
                // Reads elements in whatever order the decoder yields them until it returns -1. If
                // an index repeats, it is decoded again with the previous value passed in, and its
                // mask bit is simply set again.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index == 0) {
                            dayType = compositeDecoder.decodeSerializableElement(descriptor, 0, TimetableDayType.$serializer.INSTANCE, dayType);
                            seenFields |= 1;
                        } else if (index == 1) {
                            // The nullable decode lets an explicit null count as present (bit 2)
                            // with the value null.
                            rawTargetDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, rawTargetDate);
                            seenFields |= 2;
                        } else if (index == 2) {
                            // A fresh list serializer wrapping the row serializer is created on
                            // each read of this element.
                            operations = compositeDecoder.decodeSerializableElement(descriptor, 2, new ArrayListSerializer(TimetableOperation.DepartureArrival.$serializer.INSTANCE), operations);
                            seenFields |= 4;
                        } else {
                            // An index outside 0..2 is rejected instead of skipped.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
                // The structure is closed before the object is built.
                compositeDecoder.endStructure(descriptor);
                // Required-field checks happen in the constructor, not here. The casts pass on
                // null, so an absent field reaches the mask check.
                return new DepartureArrival(seenFields, (TimetableDayType) dayType, (String) rawTargetDate, (List) operations);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // The order matches element indices. The middle entry is the nullable form of the
                // string serializer because targetDate may be null.
                return new KSerializer[]{TimetableDayType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(TimetableOperation.DepartureArrival.$serializer.INSTANCE)};
            }

            @Override
            public final void serialize(Encoder encoder, DepartureArrival departureArrival) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(departureArrival, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                Companion companion = DepartureArrival.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositeEncoder, "output");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
                // Elements are written in index order 0, 1, 2.
                compositeEncoder.encodeSerializableElement(descriptor, 0, TimetableDayType.$serializer.INSTANCE, departureArrival.dayType);
                // A null date is left out unless the encoder reports that defaults should be
                // written. For example, a JSON format set to encode defaults writes "targetDate":
                // null; otherwise the key is omitted.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || departureArrival.rawTargetDate != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, departureArrival.rawTargetDate);
                }
                compositeEncoder.encodeSerializableElement(descriptor, 2, new ArrayListSerializer(TimetableOperation.DepartureArrival.$serializer.INSTANCE), departureArrival.operations);
                compositeEncoder.endStructure(descriptor);
            }
        }
    }

    /**
     * Same fields, checks and serial rules as DepartureArrival, but the rows are
     * TimetableOperation.Normal and the descriptor carries its own serial name.
     */
    @Serializable
    public static final class Normal extends TimetableTableInfo {
        public static final Companion Companion = new Companion();

        public final TimetableDayType dayType;

        public final String rawTargetDate;

        public final List<TimetableOperation.Normal> operations;

        // Bit mask of decoded fields; dayType (1) and operations (4) are required.
        public Normal(int seenFields, TimetableDayType dayType, String rawTargetDate, List operations) {
            super(seenFields, null);
            // Same required mask 5 as DepartureArrival, covering dayType and operations.
            if (5 != (seenFields & 5)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 5, $serializer.INSTANCE.getDescriptor());
                // Not reached, because the helper always throws.
                throw null;
            }
            this.dayType = dayType;
            // A missing targetDate becomes null.
            if ((seenFields & 2) == 0) {
                this.rawTargetDate = null;
            } else {
                this.rawTargetDate = rawTargetDate;
            }
            this.operations = operations;
        }

        /**
         * Direct construction with no presence checks.
         */
        public Normal(TimetableDayType dayType, String rawTargetDate, List<TimetableOperation.Normal> operations) {
            super(null);
            this.dayType = dayType;
            this.rawTargetDate = rawTargetDate;
            this.operations = operations;
        }

        @Override
        public final TimetableDayType getDayType() {
            return this.dayType;
        }

        @Override
        public final LocalDate getTargetDate() {
            String str = this.rawTargetDate;
            return str != null ? LocalDate.parse(str, DateFormatPattern.yyyyMMdd_hyphen.toFormatter()) : null;
        }

        @Override
        public final List<TimetableOperation.Normal> getOperations() {
            return this.operations;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Normal)) {
                return false;
            }
            Normal normal = (Normal) obj;
            if (this.dayType != normal.dayType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rawTargetDate, normal.rawTargetDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operations, normal.operations)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same hash scheme as DepartureArrival, so equal fields give equal hashes across both
            // shapes.
            int hashCode = this.dayType.hashCode() * 31;
            String str = this.rawTargetDate;
            return this.operations.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
        }

        @Override
        public final String toString() {
            TimetableDayType timetableDayType = this.dayType;
            String str = this.rawTargetDate;
            List<TimetableOperation.Normal> list = this.operations;
            StringBuilder sb = new StringBuilder("Normal(dayType=");
            sb.append(timetableDayType);
            sb.append(", rawTargetDate=");
            sb.append(str);
            sb.append(", operations=");
            return sb.append(list).append(")").toString();
        }

        public static final class Companion {
            public final KSerializer<Normal> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer<Normal> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                $serializer $serializer = new $serializer();
                INSTANCE = $serializer;
                // The sealed serializer writes this serial name into the type discriminator, and
                // reads it back to choose Normal.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTableInfo.Normal", $serializer, 3);
                generatedDescriptor.addElement("dayType", false);
                generatedDescriptor.addElement("targetDate", true);
                generatedDescriptor.addElement("operations", false);
                descriptor = generatedDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Index order: day type, nullable date text, list of Normal rows.
                return new KSerializer[]{TimetableDayType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(TimetableOperation.Normal.$serializer.INSTANCE)};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final Normal deserialize(Decoder decoder) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                compositeDecoder.decodeSequentially();
                Object operations = null;
                Object dayType = null;
                Object rawTargetDate = null;
                boolean reading = true;
                int seenFields = 0;
                // Same read loop as DepartureArrival; only the row serializer for index 2 differs.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index == 0) {
                            dayType = compositeDecoder.decodeSerializableElement(descriptor, 0, TimetableDayType.$serializer.INSTANCE, dayType);
                            seenFields |= 1;
                        } else if (index == 1) {
                            rawTargetDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, rawTargetDate);
                            seenFields |= 2;
                        } else if (index == 2) {
                            operations = compositeDecoder.decodeSerializableElement(descriptor, 2, new ArrayListSerializer(TimetableOperation.Normal.$serializer.INSTANCE), operations);
                            seenFields |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // Missing required fields are caught by the mask constructor.
                return new Normal(seenFields, (TimetableDayType) dayType, (String) rawTargetDate, (List) operations);
            }

            @Override
            public final void serialize(Encoder encoder, Normal normal) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normal, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                Companion companion = Normal.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositeEncoder, "output");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
                compositeEncoder.encodeSerializableElement(descriptor, 0, TimetableDayType.$serializer.INSTANCE, normal.dayType);
                // Same rule as DepartureArrival: a null date is omitted unless the encoder wants
                // defaults.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || normal.rawTargetDate != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, normal.rawTargetDate);
                }
                // A fresh list serializer is built for each write.
                compositeEncoder.encodeSerializableElement(descriptor, 2, new ArrayListSerializer(TimetableOperation.Normal.$serializer.INSTANCE), normal.operations);
                compositeEncoder.endStructure(descriptor);
            }
        }
    }

    public static final Companion Companion = new Companion();

    // Sealed serializer over Normal and DepartureArrival, created on first use.
    public static final Lazy<KSerializer<Object>> serializersLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TimetableTableInfo$SerializersFactory.INSTANCE);

    public static final class Companion {

        public final KSerializer<TimetableTableInfo> serializer() {
            // Casts the Object-typed lazy value. The factory's SealedClassSerializer is built over
            // TimetableTableInfo, so the cast holds.
            return (KSerializer<TimetableTableInfo>) (KSerializer) TimetableTableInfo.serializersLazy.getValue();
        }
    }

    /**
     * Called by both subclasses' mask constructors; it keeps no fields and ignores the mask.
     */
    public TimetableTableInfo(int seenFields, SerializationConstructorMarker serializationConstructorMarker) {
    }

    public TimetableTableInfo() {
    }

    /**
     * Target of super(null) in both subclasses' direct constructors; the marker is ignored.
     */
    public TimetableTableInfo(DefaultConstructorMarker marker) {
    }
}
