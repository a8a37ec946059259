/*
 * Immutable holder for one url string, paired with a kotlinx.serialization serializer that writes
 * and reads it as a one-element structure. deserialize loops over element indices, stores url and
 * sets bit 0 of a mask. It then hands mask and value to the constructor, which raises a
 * missing-field exception when the bit is clear. The Companion returns the shared $serializer
 * singleton. equals and hashCode depend only on url.
 */
package com.sysazo.local.sysazo.domainmodel.accumulate;


import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UploadUrlResponse {

    public final String url;

    /**
     * seenMask has one bit per declared field, with bit 0 for url. From deserialize it is 0 (url
     * absent, so the constructor throws) or 1 (accepted).
     */
    public UploadUrlResponse(int seenMask, String url) {
        // "url" is required: fail when it was not read
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException never returns. The throw only tells the Java compiler
            // that this branch ends, so url stays definitely assigned only on the success path.
            throw null;
        }
        this.url = url;
    }

    @Override
    public final String toString() {
        return "UploadUrlResponse(url=" + url + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadUrlResponse)) {
            return false;
        }
        UploadUrlResponse response = (UploadUrlResponse) o;
        // Intrinsics.areEqual compares null-safely: two null urls count as equal.
        if (!Intrinsics.areEqual(url, response.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since both depend on url alone.
        return url.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer<UploadUrlResponse> {

        public static final $serializer INSTANCE = new $serializer();

        @Override
        public UploadUrlResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            int index;
            String url = null;
            int seenMask = 0;
            boolean isDecode = true;
            // Reads element indices until the end marker. Index 0 is url, and any other index
            // raises UnknownFieldException rather than being skipped.
            while (isDecode) {
                index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case 0:
                        url = compositeDecoder.decodeStringElement(descriptor, 0);
                        // Recording bit 0 is what lets the constructor's required-field check
                        // pass. A repeated url just overwrites the value.
                        seenMask |= 1;
                        break;
                    // -1: no more elements
                    case -1:
                        isDecode = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure before the object is built, so the
            // decoder sees a balanced begin/end pair.
            compositeDecoder.endStructure(descriptor);
            return new UploadUrlResponse(seenMask, url);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position matches element index: slot 0, url, uses StringSerializer.
            return new KSerializer<?>[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so it returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, UploadUrlResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Writes url under index 0, the same index deserialize maps back to url.
            compositeEncoder.encodeStringElement(descriptor, 0, value.url);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        /**
         * Built once in the static block below and returned by getDescriptor.
         */
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and the final 1 is the element
            // count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.accumulate.UploadUrlResponse", INSTANCE, 1);
            // false marks url as not optional, which matches the missing-field check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<UploadUrlResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Static entry point whose serializer() returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
}
