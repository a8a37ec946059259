/*
 * Describes the outcome of a billing operation as a status, a message and an optional back URL. It
 * crosses two boundaries: kotlinx.serialization through the nested $serializer, and Android
 * parcels through CREATOR. The nested Status enum has its own serializer, which the outer
 * serializer calls for element 0. On decoding, status and message must both be present or
 * construction fails; backUrl may be missing and then stays null. Parcels carry the three values
 * as strings in a fixed order, with the status written by constant name, and ParcelCreator reads
 * them back in that same order.
 */
package com.sysazo.local.sysazo.domainmodel.billing;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.EnumDescriptor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SysazoBillingResult implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<SysazoBillingResult> CREATOR = new ParcelCreator();
    /**
     * Optional; null when absent from decoded input or passed as null to the three-argument
     * constructor.
     */
    public final String backUrl;
    /**
     * The three-argument constructor rejects null for message and status, and decoding builds an
     * instance only once both have been read. hashCode dereferences both fields.
     */
    public final String message;
    public final Status status;

    @Serializable
    public enum Status {
        PURCHASE,
        RESTORE,
        OTHER_PURCHASED,
        EXPIRED,
        NO_RECEIPT,
        BAD_REQUEST,
        ERROR;

        public static final Companion Companion = new Companion();

        public static final class Companion {
            public final KSerializer<Status> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer<Status> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                INSTANCE = new $serializer();
                // Element names must stay in the same order as the constants, because deserialize
                // indexes Status.values() with the position the decoder returns and serialize
                // writes value.ordinal(); decoded position 3, for example, yields EXPIRED.
                PluginGeneratedSerialDescriptor generatedDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.billing.SysazoBillingResult.Status", 7);
                generatedDescriptor.addElement("PURCHASE", false);
                generatedDescriptor.addElement("RESTORE", false);
                generatedDescriptor.addElement("OTHER_PURCHASED", false);
                generatedDescriptor.addElement("EXPIRED", false);
                generatedDescriptor.addElement("NO_RECEIPT", false);
                generatedDescriptor.addElement("BAD_REQUEST", false);
                generatedDescriptor.addElement("ERROR", false);
                descriptor = generatedDescriptor;
            }

            @Override
            public final Status deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                return Status.values()[decoder.decodeEnum(this.getDescriptor())];
            }

            @Override
            public final void serialize(Encoder encoder, Status value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                // The ordinal is the element's position in the descriptor; the format decides how
                // to write it, for example by the element name stored there.
                encoder.encodeEnum(this.getDescriptor(), value.ordinal());
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return $serializer.descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

    }

    public static final class $serializer implements GeneratedSerializer<SysazoBillingResult> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.billing.SysazoBillingResult", instance, 3);
            // status and message are required (false) and backUrl optional (true), matching the
            // mask 3 the constructor checks, where bits 1 and 2 stand for elements 0 and 1.
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("message", false);
            generatedDescriptor.addElement("backUrl", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SysazoBillingResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The result is not used; elements are always read by index.
            compositeDecoder.decodeSequentially();
            String backUrl = null;
            String message = null;
            Status status = null;
            int seen = 0;
            boolean reading = true;
            while(reading) {
                // Each index sets its own bit in seen: 1 for status, 2 for message, 4 for backUrl.
                // Input carrying only status and message ends with seen equal to 3.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        seen |= 1;
                        status = (Status)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Status.$serializer.INSTANCE, status);
                        break;
                    }
                    case 1: {
                        seen |= 2;
                        // message uses the non-nullable string read, unlike the nullable read used
                        // for backUrl below.
                        message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        break;
                    }
                    case 2: {
                        seen |= 4;
                        backUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, backUrl);
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new SysazoBillingResult(seen, status, message, backUrl);
        }

        @Override
        public final void serialize(Encoder encoder, SysazoBillingResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Elements are written in descriptor order; status and message are always written.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Status.$serializer.INSTANCE, value.status);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.message);
            // A non-null backUrl is always written. A null one is written only when the shouldEncodeElementDefault check
            // passes.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.backUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.backUrl);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // Entries follow descriptor order, and only backUrl gets the nullable wrapper,
            // matching how it is read and written.
            serializers[0] = Status.$serializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public final int hashCode() {
        // Computes (status hash × 31 + message hash) × 31 + backUrl hash, with a null backUrl
        // counting as 0. The status hash is the enum constant's identity hash, so values are not
        // stable across processes.
        int v = (this.status.hashCode() * 0x1F + this.message.hashCode()) * 0x1F;
        String str = this.backUrl;
        return v + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return (new StringBuilder("SysazoBillingResult(status=").append(this.status).append(", message=").append(this.message).append(", backUrl=")).append(this.backUrl).append(")").toString();
    }

    // Used by the generated serializer; the bits of seen mark the decoded fields.
    public SysazoBillingResult(int seen, Status status, String message, String backUrl) {
        // Both low bits must be set: seen 3 or 7 passes, while seen 5 (message missing) gives 5 &
        // 3 = 1 and throws a missing-field exception built from the descriptor.
        if(3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Ends this path after the helper throws, so the final fields need no assignment on
            // it.
            throw null;
        }
        this.status = status;
        this.message = message;
        // Without bit 4 the null default is stored and the backUrl argument is ignored.
        if((seen & 4) == 0) {
            this.backUrl = null;
            return;
        }
        this.backUrl = backUrl;
    }

    /**
     * Regular constructor; status and message fail the non-null checks when null, while backUrl
     * may be null.
     */
    public SysazoBillingResult(Status status, String message, String backUrl) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        this.status = status;
        this.message = message;
        this.backUrl = backUrl;
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SysazoBillingResult)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough for status.
        if(this.status != ((SysazoBillingResult)other).status) {
            return false;
        }
        if(!Intrinsics.areEqual(this.message, ((SysazoBillingResult)other).message)) {
            return false;
        }
        return Intrinsics.areEqual(this.backUrl, ((SysazoBillingResult)other).backUrl);
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The constant's name goes into the parcel, not its ordinal, so reordering constants does
        // not change how a parcel is read back, but renaming one does.
        out.writeString(this.status.name());
        out.writeString(this.message);
        // writeString accepts null, so a missing backUrl comes back as null.
        out.writeString(this.backUrl);
    }

    public static final class Companion {
        public final KSerializer<SysazoBillingResult> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Creator {
        @Override  // android.os.Parcelable$Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so status, message and backUrl are read in
            // the order writeToParcel wrote them. Status.valueOf throws for an unknown name and
            // for null. A null message fails the constructor's non-null check.
            return new SysazoBillingResult(Status.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
        }

        @Override  // android.os.Parcelable$Creator
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new SysazoBillingResult[size];
        }
    }

}
