/*
 * Represents a company as an id and a name and carries it two ways: kotlinx.serialization through
 * the nested $serializer, and Android Parcel through CREATOR and writeToParcel. The serializer
 * path builds objects with the mask-taking constructor, which throws unless both the "id" and
 * "name" keys were decoded. The parcel path writes id then name and reads them back in that order
 * into the public constructor, which rejects nulls. equals and hashCode rely only on the two
 * strings.
 */
package com.sysazo.local.sysazo.domainmodel.transport;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class Company implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android uses this to rebuild instances from a Parcel; it must read fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<Company> CREATOR = new Creator();
    public final String companyId;
    public final String companyName;

    public static final class Companion {
        public final KSerializer<Company> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Company> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Serial key "id" is element 0 and maps to companyId, and "name" is element 1 and maps
            // to companyName; both are required.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transport.Company", serializer, 2);
            descriptorBuilder.addElement("id", false);
            descriptorBuilder.addElement("name", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Company value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.companyId);
            output.encodeStringElement(descriptor2, 1, value.companyName);
            output.endStructure(descriptor2);
        }

        @Override
        public final Company deserialize(Decoder decoder) {
            // These stay null only if a key is absent, and the mask check in the constructor then
            // throws before they could be stored.
            String companyId = null;
            String companyName = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            composite.decodeSequentially();
            boolean isMusen = true;
            int elemCount = 0;
            // Each decoded key sets its bit (id → 1, name → 2), and any index past 1 raises
            // UnknownFieldException. A payload with both keys ends with elemCount 3.
            while (isMusen) {
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    isMusen = false;
                } else if (index == 0) {
                    companyId = composite.decodeStringElement(descriptor2, 0);
                    elemCount |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    companyName = composite.decodeStringElement(descriptor2, 1);
                    elemCount |= 2;
                }
            }
            composite.endStructure(descriptor2);
            return new Company(elemCount, companyId, companyName);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the first string read becomes the id
            // and the second the name, matching writeToParcel. A null string from the parcel makes
            // the public constructor's null check throw a NullPointerException.
            return new Company(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Company[size];
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public Company(int seen, String companyId, String companyName) {
        // Requires both low bits, so seen must be 3; seen=1 (name missing) fails with the
        // descriptor reporting the missing key.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.companyId = companyId;
        this.companyName = companyName;
    }

    public final int describeContents() {
        // Zero signals that the parcel holds no file descriptors, as only strings are written.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Company)) {
            return false;
        }
        Company company = (Company) obj;
        // Compares id and then name with null-tolerant equality; both must match.
        if (!Intrinsics.areEqual(this.companyId, company.companyId)) {
            return false;
        }
        return Intrinsics.areEqual(this.companyName, company.companyName);
    }

    public final int hashCode() {
        // Computes 31*id.hashCode() + name.hashCode(), consistent with equals because it uses the
        // same two fields.
        return this.companyName.hashCode() + (this.companyId.hashCode() * 31);
    }

    public final String toString() {
        return "Company(id=" + this.companyId + ", name=" + this.companyName + ")";
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order (id, name) is the contract Creator.createFromParcel reads back.
        out.writeString(this.companyId);
        out.writeString(this.companyName);
    }

    /**
     * Throws a NullPointerException if either argument is null, so objects made here always hold
     * two non-null strings.
     */
    public Company(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.companyId = id;
        this.companyName = name;
    }
}
