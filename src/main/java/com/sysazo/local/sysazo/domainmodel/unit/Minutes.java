/*
 * Wraps a whole number of minutes as a comparable value type. Within the app, it can be stored in
 * a Parcel as one int. kotlinx.serialization encodes it inline as the bare int. The static
 * formatDuration turns a minute count into a UiText built from string resources, choosing among an
 * hours-only, an hours-and-minutes and a minutes-only form. compareTo orders instances by their
 * wrapped value, and equals and hashCode use that same int.
 */
package com.sysazo.local.sysazo.domainmodel.unit;


import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.R;

import app.text.UiText;

import java.util.concurrent.TimeUnit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class Minutes implements Parcelable, Comparable {

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Minutes> CREATOR = new MinutesCreator();
    public final int value;

    public Minutes(int value) {
        this.value = value;
    }

    // Formats as hours and minutes, or minutes only below one hour; null for negative values
    public static final UiText formatDuration(int totalMinutes, boolean withNewLine) {
        // Sixty minutes per hour, taken from TimeUnit; the name minutes here holds that conversion
        // factor.
        int minutes = (int) TimeUnit.HOURS.toMinutes(1);
        // Totals of one hour or more are split into hours and leftover minutes. For example, 125
        // gives 2 hours and 5 minutes, while 120 gives 2 hours and 0 minutes and takes the
        // hours-only form.
        if (totalMinutes >= minutes) {
            int hours = totalMinutes / minutes;
            int restMinutes = totalMinutes % minutes;
            if (restMinutes == 0) {
                return UiText.Companion.format(R.string.time_hour, hours);
            }
            int resId = R.string.time_hour_minutes;
            // Chooses the resource that places the minutes on a separate line; the arguments stay
            // the same.
            if (withNewLine) {
                resId = R.string.time_hour_minutes_new_line;
            }
            return UiText.Companion.format(resId, hours, restMinutes);
        } else if (totalMinutes >= 0) {
            // Covers 0 through 59, for example 45 giving the minutes-only form.
            return UiText.Companion.format(R.string.time_minutes, Integer.valueOf(totalMinutes));
        } else {
            // Callers must handle null for any negative total.
            return null;
        }
    }

    public static String toString_impl(int value) {
        return "Minutes(value=" + value + ")";
    }

    @Override
    public final int compareTo(Object obj) {
        // Only the sign of the result matters; for example, 30 against 90 gives -60, so 30 sorts
        // first. The argument is cast to Minutes, so any other type throws ClassCastException.
        return this.value - ((Minutes) obj).value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Minutes) || this.value != ((Minutes) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString_impl(this.value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes exactly one int, which MinutesCreator reads back in the same position.
        parcel.writeInt(this.value);
    }

    public static final class Companion {
        public final KSerializer<Minutes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Inline descriptor with one value element, so formats write Minutes as the bare int.
            PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.sysazo.local.sysazo.domainmodel.unit.Minutes", INSTANCE);
            inlineDescriptor.addElement("value", false);
            descriptor = inlineDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int value = deserialize_VPAdVJE(decoder);
            return new Minutes(value);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize_fNgCPKA(encoder, ((Minutes) o).value);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        public int deserialize_VPAdVJE(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            return decoder.decodeInline(getDescriptor()).decodeInt();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize_fNgCPKA(Encoder encoder, int value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
            // The int is written only when encodeInline returns an encoder.
            if (inlineEncoder != null) {
                inlineEncoder.encodeInt(value);
            }
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class MinutesCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single int that writeToParcel wrote.
            int readInt = parcel.readInt();
            return new Minutes(readInt);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Minutes[size];
        }
    }
}
