/*
 * Holds four required strings, type, version, url and forceVersion, which the nested $serializer
 * reads from and writes to kotlinx structured formats. Its only constructor takes the seen mask
 * built by deserialize and throws if any of the four keys was absent, so each deserialized
 * instance has every field set from input. serialize writes all four unconditionally, and equals,
 * hashCode and toString cover all four.
 */
package com.sysazo.local.sysazo.domainmodel.selvonex;

import kotlin.jvm.internal.Intrinsics;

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
public final class SelvoNexSettingInfo {

    public static final Companion Companion = new Companion();
    public final String type;
    public final String version;
    public final String url;

    public final String forceVersion;

    /**
     * Bits 0 to 3 of seen mark type, version, url and forceVersion. For seen = 0b0111 (7), 7 & 0xf
     * is 7, not 15, so construction fails and reports forceVersion as missing.
     */
    public SelvoNexSettingInfo(int seen, String type, String version, String url, String forceVersion) {
        // All four fields are required; report the missing ones otherwise.
        if (15 != (seen & 0xf)) {
            // throwMissingFieldException always throws; the throw null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.version = version;
        this.url = url;
        this.forceVersion = forceVersion;
    }

    /**
     * Compares field by field in declaration order with the null-safe Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelvoNexSettingInfo)) {
            return false;
        }
        SelvoNexSettingInfo that = (SelvoNexSettingInfo) other;
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, that.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(forceVersion, that.forceVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All four fields are hashed without null checks, relying on deserialization to supply
        // each one.
        int result = type.hashCode();
        result = 31 * result + version.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + forceVersion.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SelvoNexSettingInfo(type=" + type + ", version=" + version + ", url=" + url + ", forceVersion=" + forceVersion + ")";
    }

    /**
     * Returns the single $serializer instance for this type.
     */
    public static final class Companion {
        public KSerializer<SelvoNexSettingInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SelvoNexSettingInfo> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Four elements, none optional (false), in the index order 0 to 3 that the switch and
            // the mask bits use.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexSettingInfo", serializer, 4);
            desc.addElement("type", false);
            desc.addElement("version", false);
            desc.addElement("url", false);
            desc.addElement("forceVersion", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One plain string serializer per element, in index order; none is wrapped as
            // nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SelvoNexSettingInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result of decodeSequentially is ignored; the loop reads keys in whatever order
            // decodeElementIndex reports them.
            input.decodeSequentially();
            boolean done = false;
            // Collects one bit per decoded key; the constructor compares the result with 15.
            int flag = 0;
            String type = null;
            String version = null;
            String url = null;
            String forceVersion = null;
            while (!done) {
                int indexOrDone = input.decodeElementIndex(descriptor);
                switch (indexOrDone) {
                    case 0:
                        type = input.decodeStringElement(descriptor, 0);
                        flag |= 0b00000001;
                        break;
                    case 1:
                        version = input.decodeStringElement(descriptor, 1);
                        flag |= 0b00000010;
                        break;
                    case 2:
                        url = input.decodeStringElement(descriptor, 2);
                        flag |= 0b00000100;
                        break;
                    case 3:
                        forceVersion = input.decodeStringElement(descriptor, 3);
                        flag |= 0b00001000;
                        break;
                    // -1 signals that no keys remain; any other index outside 0 to 3 throws
                    // UnknownFieldException.
                    case -1:
                        done = true;
                        break;
                    default:
                        throw new UnknownFieldException(indexOrDone);
                }
            }
            input.endStructure(descriptor);
            // Missing keys are not checked here; the constructor does that.
            return new SelvoNexSettingInfo(flag, type, version, url, forceVersion);
        }

        @Override
        public void serialize(Encoder encoder, SelvoNexSettingInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // There are no optional fields, so every element is written without consulting
            // shouldEncodeElementDefault.
            output.encodeStringElement(descriptor, 0, value.type);
            output.encodeStringElement(descriptor, 1, value.version);
            output.encodeStringElement(descriptor, 2, value.url);
            output.encodeStringElement(descriptor, 3, value.forceVersion);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type is not generic, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
