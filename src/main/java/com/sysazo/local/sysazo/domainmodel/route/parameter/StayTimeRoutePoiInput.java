/*
 * Pairs a RoutePoiInput with an optional stay duration in Minutes and optional opening and closing
 * time strings, and carries them both as an Android Parcelable and through kotlinx.serialization.
 * writeToParcel and StayTimeRoutePoiInputCreator must use the same order: the poiInput parcelable,
 * then a 0/1 flag followed by the Minutes value, then the two strings. The nested $serializer
 * decodes into a presence mask and builds the object through the mask constructor, where only
 * poiInput is required. A three-argument constructor and copy$default build new instances from a
 * bit mask that chooses which values to keep.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StayTimeRoutePoiInput implements Parcelable {

    /**
     * serializer() returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /**
     * Framework hook for unparceling; it delegates to StayTimeRoutePoiInputCreator.
     */
    public static final Parcelable.Creator<StayTimeRoutePoiInput> CREATOR = new StayTimeRoutePoiInputCreator();

    /**
     * Required by the serializer and by copy$default. hashCode dereferences it, so it must be
     * non-null.
     */
    public final RoutePoiInput poiInput;

    /**
     * Null means there is no stay time; in a parcel it sits behind a presence flag.
     */
    public final Minutes stayTime;

    /**
     * This and closeTime are plain strings; the code applies no format to them.
     */
    public final String openTime;

    public final String closeTime;

    /**
     * 31-multiplier mix of poiInput, stayTime's int value, openTime and closeTime, with null
     * counted as 0. Example where poiInput hashes to 1, stayTime holds 5 and both times are null:
     * 31, plus 5 is 36, times 31 is 1116, then times 31 is 34596.
     */
    @Override
    public final int hashCode() {
        int hash = this.poiInput.hashCode() * 31;
        Minutes minutes = this.stayTime;
        int tail = 0;
        int hashWithStay = (hash + (minutes == null ? 0 : Integer.hashCode(minutes.value))) * 31;
        String open = this.openTime;
        int hashWithOpen = (hashWithStay + (open == null ? 0 : open.hashCode())) * 31;
        String close = this.closeTime;
        if (close != null) {
            tail = close.hashCode();
        }
        return hashWithOpen + tail;
    }

    @Override
    public final String toString() {
        RoutePoiInput routePoiInput = this.poiInput;
        Minutes minutes = this.stayTime;
        String open = this.openTime;
        String close = this.closeTime;
        StringBuilder sb = new StringBuilder("StayTimeRoutePoiInput(poiInput=");
        sb.append(routePoiInput);
        sb.append(", stayTime=");
        sb.append(minutes);
        sb.append(", openTime=");
        return sb.append(open).append(", closeTime=").append(close).append(")").toString();
    }

    /**
     * Accepts null for every argument; this constructor does no checks.
     */
    public StayTimeRoutePoiInput(RoutePoiInput routePoiInput, Minutes minutes, String openTime, String closeTime) {
        this.poiInput = routePoiInput;
        this.stayTime = minutes;
        this.openTime = openTime;
        this.closeTime = closeTime;
    }

    /**
     * Builds from a bit mask. With bit 2 set, stayTime is dropped to null, and openTime and
     * closeTime are always null. For example, mask 2 gives (poiInput, null, null, null), while
     * mask 0 keeps the given minutes.
     */
    public StayTimeRoutePoiInput(RoutePoiInput routePoiInput, Minutes minutes, int mask) {
        this(routePoiInput, (mask & 2) != 0 ? null : minutes, null, null);
    }

    // Bits 1 and 2 take poiInput and stayTime from the source; open and close times are kept only when bits 4 and 8 are set.
    public static StayTimeRoutePoiInput copy$default(StayTimeRoutePoiInput stayTimeRoutePoiInput, RoutePoiInput routePoiInput, Minutes minutes, int mask) {
        if ((mask & 1) != 0) {
            routePoiInput = stayTimeRoutePoiInput.poiInput;
        }
        if ((mask & 2) != 0) {
            minutes = stayTimeRoutePoiInput.stayTime;
        }
        // The times have no caller-supplied argument, unlike poiInput and stayTime, so a cleared
        // bit gives null rather than an override. For example, mask 3 copies poiInput and stayTime
        // from the source and returns null times.
        String open = (mask & 4) != 0 ? stayTimeRoutePoiInput.openTime : null;
        String close = (mask & 8) != 0 ? stayTimeRoutePoiInput.closeTime : null;
        // Dereferences the source, so a null source throws here even when mask is 0.
        stayTimeRoutePoiInput.getClass();
        // poiInput must be non-null, whether it came from the argument or from the source.
        Intrinsics.checkNotNullParameter(routePoiInput, "poiInput");
        return new StayTimeRoutePoiInput(routePoiInput, minutes, open, close);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StayTimeRoutePoiInput)) {
            return false;
        }
        StayTimeRoutePoiInput stayTimeRoutePoiInput = (StayTimeRoutePoiInput) obj;
        if (!Intrinsics.areEqual(this.poiInput, stayTimeRoutePoiInput.poiInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stayTime, stayTimeRoutePoiInput.stayTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTime, stayTimeRoutePoiInput.openTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeTime, stayTimeRoutePoiInput.closeTime)) {
            return false;
        }
        return true;
    }

    /**
     * Writes poiInput through writeParcelable, then 0 for a missing stayTime or 1 followed by its
     * int value, then openTime and closeTime. StayTimeRoutePoiInputCreator reads in this same
     * order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.poiInput, flags);
        Minutes minutes = this.stayTime;
        if (minutes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(minutes.value);
        }
        parcel.writeString(this.openTime);
        parcel.writeString(this.closeTime);
    }

    /**
     * Descriptor indices are 0 poiInput, 1 stayTime, 2 openTime and 3 closeTime. Only poiInput is
     * non-optional, which matches the mask check of 1 in the mask constructor.
     */
    public static final class $serializer implements GeneratedSerializer<StayTimeRoutePoiInput> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("poiInput", false);
            pluginGeneratedSerialDescriptor.addElement("stayTime", true);
            pluginGeneratedSerialDescriptor.addElement("openTime", true);
            pluginGeneratedSerialDescriptor.addElement("closeTime", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Element serializers by index: RoutePoiInput's own serializer, then a nullable Minutes
         * serializer and two nullable strings.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{RoutePoiInput.Companion.serializer(), BuiltinSerializersKt.getNullable(Minutes.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Bits per element are 1 for poiInput, 2 for stayTime, 4 for openTime and 8 for closeTime.
         * A repeated element overwrites the earlier value, and an unknown index throws.
         */
        @Override
        public StayTimeRoutePoiInput deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            int mask = 0;
            Object poiInput = null;
            Object stayTime = null;
            Object openTime = null;
            Object closeTime = null;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                openTime = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, openTime);
                                mask |= 4;
                            } else if (index == 3) {
                                closeTime = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, closeTime);
                                mask |= 8;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            stayTime = composite.decodeNullableSerializableElement(desc, 1, Minutes.$serializer.INSTANCE, stayTime);
                            mask |= 2;
                        }
                    } else {
                        poiInput = composite.decodeSerializableElement(desc, 0, RoutePoiInput.Companion.serializer(), poiInput);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(desc);
            // Example: input with only poiInput and closeTime gives mask 9, which passes the
            // required check, and stayTime and openTime become null.
            return new StayTimeRoutePoiInput(mask, (RoutePoiInput) poiInput, (Minutes) stayTime, (String) openTime, (String) closeTime);
        }

        /**
         * poiInput is always written. Each nullable field is written when it is non-null or when
         * the encoder asks for defaults, so null fields are normally left out and decode back to
         * null.
         */
        @Override
        public void serialize(Encoder encoder, StayTimeRoutePoiInput stayTimeRoutePoiInput) {
            boolean writeStayTime;
            boolean writeOpenTime;
            boolean hasCloseTime;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(stayTimeRoutePoiInput, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeSerializableElement(desc, 0, RoutePoiInput.Companion.serializer(), stayTimeRoutePoiInput.poiInput);
            boolean writeCloseTime = false;
            if (composite.shouldEncodeElementDefault(desc, 1) || stayTimeRoutePoiInput.stayTime != null) {
                writeStayTime = true;
            } else {
                writeStayTime = false;
            }
            if (writeStayTime) {
                composite.encodeNullableSerializableElement(desc, 1, Minutes.$serializer.INSTANCE, stayTimeRoutePoiInput.stayTime);
            }
            if (composite.shouldEncodeElementDefault(desc, 2) || stayTimeRoutePoiInput.openTime != null) {
                writeOpenTime = true;
            } else {
                writeOpenTime = false;
            }
            if (writeOpenTime) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, stayTimeRoutePoiInput.openTime);
            }
            if (composite.shouldEncodeElementDefault(desc, 3) || stayTimeRoutePoiInput.closeTime != null) {
                hasCloseTime = true;
            } else {
                hasCloseTime = false;
            }
            // writeCloseTime ends up equal to hasCloseTime, so closeTime follows the same rule as
            // the other nullable fields.
            if (hasCloseTime) {
                writeCloseTime = true;
            }
            if (writeCloseTime) {
                composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, stayTimeRoutePoiInput.closeTime);
            }
            composite.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Reverses writeToParcel step by step.
     */
    public static final class StayTimeRoutePoiInputCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's class loader to resolve the parceled RoutePoiInput; the cast
            // throws if the parcel held a different type.
            Parcelable readParcelable = parcel.readParcelable(StayTimeRoutePoiInput.class.getClassLoader());
            RoutePoiInput routePoiInput = (RoutePoiInput) readParcelable;
            Minutes minutes = null;
            // The presence flag decides whether a Minutes follows; reading one only when the flag
            // is non-zero keeps the later string reads aligned.
            if (parcel.readInt() != 0) {
                minutes = Minutes.CREATOR.createFromParcel(parcel);
            }
            // The two strings are read as arguments, left to right, so openTime is read before
            // closeTime, just as they were written.
            return new StayTimeRoutePoiInput(routePoiInput, minutes, parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new StayTimeRoutePoiInput[size];
        }
    }

    public static final class Companion {
        public final KSerializer<StayTimeRoutePoiInput> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of mask marks a field that was present in the input.
    public StayTimeRoutePoiInput(int mask, RoutePoiInput routePoiInput, Minutes minutes, String openTime, String closeTime) {
        // Bit 1 is poiInput, the only required element. Without it a missing-field exception is
        // thrown, and the throw below is never reached.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.poiInput = routePoiInput;
        // Cleared bits force the optional fields to null, whatever the arguments hold.
        if ((mask & 2) == 0) {
            this.stayTime = null;
        } else {
            this.stayTime = minutes;
        }
        if ((mask & 4) == 0) {
            this.openTime = null;
        } else {
            this.openTime = openTime;
        }
        if ((mask & 8) == 0) {
            this.closeTime = null;
        } else {
            this.closeTime = closeTime;
        }
    }
}
