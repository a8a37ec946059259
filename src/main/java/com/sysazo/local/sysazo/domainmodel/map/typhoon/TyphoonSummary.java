/*
 * Holds a typhoon summary with three nullable fields: comment, time and title. It can travel as an
 * Android Parcel, through writeToParcel and the nested creator. It can also go through
 * kotlinx.serialization via the nested $serializer, which the Companion hands out. Both paths keep
 * the field order comment, time, title. Every element is optional in the serial form: the
 * serializer sets one presence bit per element it reads and passes that mask to the flags
 * constructor, which stores null for any element whose bit is clear.
 */
package com.sysazo.local.sysazo.domainmodel.map.typhoon;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import org.threeten.bp.LocalDateTime;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serializers.LocalDateTimeSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class TyphoonSummary implements Parcelable {

    /**
     * Single shared entry point that returns $serializer.INSTANCE; a serialization format needs it
     * to encode or decode this type.
     */
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static field to rebuild instances from a Parcel, so its read order has
     * to match what writeToParcel writes.
     */
    public static final Parcelable.Creator<TyphoonSummary> CREATOR = new TyphoonSummaryCreator();

    /**
     * Any of the three fields may be null: it is null when its element was absent from serialized
     * input, or when the no-argument constructor built the instance.
     */
    public final String comment;
    public final LocalDateTime time;
    public final String title;

    /**
     * Builds an instance with every field null; it equals any other instance whose three fields
     * are null, and its hashCode is 0.
     */
    public TyphoonSummary() {
        this.comment = null;
        this.time = null;
        this.title = null;
    }

    // flags has one bit set for each field that was present in the input.
    public TyphoonSummary(final int flags, final String comment, final LocalDateTime time, final String title) {
        if ((flags & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(flags, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: input carrying only title gives flags 4, so bits 1 and 2 are clear, comment and
        // time become null, and title keeps the decoded value.
        if ((flags & 1) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        if ((flags & 2) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
        if ((flags & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
    }

    /**
     * Plain constructor used by createFromParcel; it applies no presence rules, so any field may
     * be passed as null.
     */
    public TyphoonSummary(final String comment, final LocalDateTime time, final String title) {
        this.comment = comment;
        this.time = time;
        this.title = title;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Writes in the fixed order comment, time, title, which createFromParcel reads back in the
        // same order; reordering either side shifts values into the wrong fields. time goes
        // through Java serialization, and both writeString and writeSerializable accept null.
        out.writeString(comment);
        out.writeSerializable(time);
        out.writeString(title);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TyphoonSummary)) return false;
        final TyphoonSummary that = (TyphoonSummary) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise delegates to equals, so null
        // fields compare without a NullPointerException.
        if (!Intrinsics.areEqual(comment, that.comment)) return false;
        if (!Intrinsics.areEqual(time, that.time)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier and counts a null field as 0. Example:
        // comment "a" (hash 97) with time and title null gives 97 * 31 * 31 = 93217.
        int result = comment != null ? comment.hashCode() : 0;
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TyphoonSummary(comment=" + comment + ", time=" + time + ", title=" + title + ")";
    }

    /**
     * Registered as CREATOR; it uses the raw Parcelable.Creator type, so both methods return
     * Object and the caller casts.
     */
    public static final class TyphoonSummaryCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads comment, time and title in the order writeToParcel wrote them; the cast fails
            // with ClassCastException if the parcel holds some other serializable type at that
            // position.
            return new TyphoonSummary(parcel.readString(),
                    (LocalDateTime) parcel.readSerializable(),
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable.Creator
            // contract asks.
            return new TyphoonSummary[size];
        }
    }

    /**
     * Only one instance exists, INSTANCE, because the constructor is private; it describes the
     * three elements and converts between TyphoonSummary and any kotlinx.serialization format.
     */
    public static final class $serializer implements GeneratedSerializer<TyphoonSummary> {

        /**
         * INSTANCE is declared before descriptor, so it is already set when the static block below
         * passes it to the descriptor; swapping the two declarations would hand the descriptor
         * null.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonSummary",
                    INSTANCE,
                    3
            );
            // The second argument marks each element optional, so a decoder accepts input where
            // any of them is missing; the names are the keys used in the serial form.
            pluginGeneratedSerialDescriptor.addElement("comment", true);
            pluginGeneratedSerialDescriptor.addElement("time", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {

        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element in index order 0, 1, 2; getNullable wraps each so a null
            // value is accepted in both directions.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LocalDateTimeSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Empty because TyphoonSummary has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TyphoonSummary deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Its return value is not used, so elements are always read through decodeElementIndex
            // in the loop below.
            input.decodeSequentially();
            int flags = 0;
            int reading = 1;
            Object comment = null;
            Object time = null;
            Object title = null;
            // s returns the next element index, or -1 at the end; any other index throws UnknownFieldException. Each
            // field seen sets its bit, so the constructor can tell an absent element from an
            // explicit null.
            while (reading != 0) {
                final int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        // The current value is passed as the previous one, so if the same element
                        // appears twice the second decode sees the earlier result.
                        comment = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, comment);
                        flags |= 0x1;
                        break;
                    }
                    case 1: {
                        time = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, LocalDateTimeSerializer.INSTANCE, time);
                        flags |= 0x2;
                        break;
                    }
                    case 2: {
                        title = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, title);
                        flags |= 0x4;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Absent elements are still null at this point, and the flags mask lets the
            // constructor treat them as missing rather than as decoded values.
            return new TyphoonSummary(flags, (String) comment, (LocalDateTime) time, (String) title);
        }

        @Override
        public final void serialize(final Encoder encoder, final TyphoonSummary typhoonSummary) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(typhoonSummary, "value");
            final SerialDescriptor serialDescriptor = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A null field is written only when shouldEncodeElementDefault returns true. Otherwise it is left out, and on
            // decode its cleared bit turns it back into null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || typhoonSummary.comment != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, typhoonSummary.comment);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || typhoonSummary.time != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, LocalDateTimeSerializer.INSTANCE, typhoonSummary.time);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || typhoonSummary.title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, typhoonSummary.title);
            }
            // Closes the structure opened by beginStructure once every element has been written;
            // the format relies on this pairing.
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<TyphoonSummary> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
