/*
 * Holds a provider's id, name and optional url, and moves it two ways: as an Android Parcelable
 * through ParcelCreator and writeToParcel, and through kotlinx.serialization through the
 * $serializer singleton that Companion.serializer returns. Both paths use one field order: id,
 * then name, then url. The parcel path builds objects with the three-argument constructor, which
 * rejects a null id or name. Decoding goes through the mask constructor, which rejects input that
 * lacks id or name and sets url to null when it is absent. The serial names are id, name and url,
 * not the Java field names.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import android.os.Parcel;
import android.os.Parcelable;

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
public final class Provider implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android finds this static field by its name when it rebuilds a Provider from a Parcel, so it
     * must keep this name and stay public.
     */
    public static final Parcelable.Creator<Provider> CREATOR = new ParcelCreator();
    public final String providerId;
    public final String providerName;
    /**
     * Null both when the serialized input leaves url out and when a parcel carried a null string.
     */
    public final String url;

    public static final class Companion {
        public final KSerializer<Provider> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<Provider> {
        @Override
        public final Provider createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the strings in the order writeToParcel writes them. readString may give null,
            // which the constructor rejects for id and name but keeps for url.
            return new Provider(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Provider[] newArray(int i) {
            // Returns an array of nulls of the requested length; the platform fills it.
            return new Provider[i];
        }
    }

    public static final class $serializer implements GeneratedSerializer<Provider> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the addElement calls below fixes the element indices 0, 1 and 2 that
            // deserialize, serialize and childSerializers all rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.Provider", serializer, 3);
            // false marks id and name as required, so input without them fails in the mask
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            // true marks url as optional, so leaving it out is not an error and it decodes to
            // null.
            pluginGeneratedSerialDescriptor.addElement("url", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final Provider deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            String id = null;
            String name = null;
            String url = null;
            int i = 0;
            // Elements arrive in whatever order the decoder reports their indices. The loop stops
            // when decodeElementIndex returns -1, which means no more elements.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    // Each element sets its own bit: id sets 1, name sets 2 and url sets 4. Input
                    // with only id and name ends with i = 3.
                    i |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (index != 2) {
                    // An index outside 0..2 has no matching property, so decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    // Nullable decoding lets an explicit null url through. The current value is
                    // passed as the previous value.
                    url = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, url);
                    i |= 4;
                }
            }
            input.endStructure(serialDescriptor);
            return new Provider(i, id, name, url);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The entries follow the descriptor indices. url is wrapped as nullable to match how
            // it is decoded and encoded.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Provider provider) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(provider, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // id and name are always written because decoding requires them.
            output.encodeStringElement(serialDescriptor, 0, provider.providerId);
            output.encodeStringElement(serialDescriptor, 1, provider.providerName);
            // url is skipped when it is null, unless the format asks for default values to be
            // written. A missing url decodes back to null, so skipping it loses nothing on a round
            // trip.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || provider.url != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, provider.url);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // The bits of i mark which properties were present in the decoded input.
    public Provider(int i, String id, String name, String url) {
        // Both required bits (1 and 2) must be set. For example, i = 2 (name only) gives 2 & 3 =
        // 2, which is not 3, so a missing-field exception is thrown.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is never reached. It ends the path
            // so the final fields need no assignment on it.
            throw null;
        }
        this.providerId = id;
        this.providerName = name;
        // If bit 4 is clear, url was absent from the input, and any value passed in is ignored.
        if ((i & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    public Provider(String id, String name, String url) {
        // The parcel path and direct callers go through here, so a null id or name is refused
        // before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.providerId = id;
        this.providerName = name;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors, only the three strings.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Provider)) {
            return false;
        }
        Provider provider = (Provider) obj;
        // areEqual is null-safe, which url needs; id and name are compared the same way.
        if (!Intrinsics.areEqual(this.providerId, provider.providerId) || !Intrinsics.areEqual(this.providerName, provider.providerName) || !Intrinsics.areEqual(this.url, provider.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31. For id "a", name "a" and url null: (97*31+97)*31 =
        // 96224, and the null url adds 0.
        int hash = (this.providerId.hashCode() * 31 + this.providerName.hashCode()) * 31;
        String url = this.url;
        return hash + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.providerId;
        String name = this.providerName;
        String url = this.url;
        // The labels use the serial names id and name, not the field names.
        StringBuilder builder = new StringBuilder("Provider(id=").append(id).append(", name=").append(name).append(", url=");
        builder.append(url);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match the read order in createFromParcel, or the fields would come
        // back swapped.
        parcel.writeString(this.providerId);
        parcel.writeString(this.providerName);
        parcel.writeString(this.url);
    }
}
