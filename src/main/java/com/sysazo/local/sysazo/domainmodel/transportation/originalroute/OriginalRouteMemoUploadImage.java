/*
 * Pairs an uploaded memo image id with a presigned URL and converts that pair to and from the
 * kotlinx serialization elements imageId and presignedUrl. Deserialization collects both strings
 * and a bit mask, then hands them to the checking constructor, which rejects input that lacks
 * either element. The type is not Parcelable; it offers only serialization, equality and a string
 * form.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class OriginalRouteMemoUploadImage {
    /**
     * Gives callers the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String imageId;
    public final String presignedUrl;

    /**
     * Only imageId is checked for null here; presignedUrl is stored as given.
     */
    public OriginalRouteMemoUploadImage(final String imageId, final String presignedUrl) {
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        this.imageId = imageId;
        this.presignedUrl = presignedUrl;
    }

    // Used by the serializer; both elements are required
    public OriginalRouteMemoUploadImage(int seen, String imageId, String presignedUrl) {
        // Bit 1 marks imageId and bit 2 marks presignedUrl, so both must be present. For example,
        // seen = 1 gives 1 & 3 = 1, not 3, and the helper throws naming presignedUrl as missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imageId = imageId;
        this.presignedUrl = presignedUrl;
    }

    @Override
    public final String toString() {
        return "OriginalRouteMemoUploadImage(imageId=" + this.imageId + ", presignedUrl=" + this.presignedUrl + ")";
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OriginalRouteMemoUploadImage)) {
            return false;
        } else {
            OriginalRouteMemoUploadImage image = (OriginalRouteMemoUploadImage) other;
            // Both fields are compared with null-tolerant equality, imageId first.
            if (!Intrinsics.areEqual(this.imageId, image.imageId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.presignedUrl, image.presignedUrl);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes with multiplier 31, so objects that are equal by equals
        // get equal hashes.
        return this.imageId.hashCode() * 31 + this.presignedUrl.hashCode();
    }

    public static final class Companion {
        public final KSerializer<OriginalRouteMemoUploadImage> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<OriginalRouteMemoUploadImage> {
        /**
         * Declared before the static block so that INSTANCE is already set when the descriptor is
         * built with it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two required elements whose serial names match the fields. Index 0 is imageId and
            // index 1 is presignedUrl throughout this serializer.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemoUploadImage", INSTANCE, 2);
            generatedDescriptor.addElement("imageId", false);
            generatedDescriptor.addElement("presignedUrl", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{(KSerializer) stringSerializer, (KSerializer) stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OriginalRouteMemoUploadImage deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            String presignedUrl = null;
            String imageId = null;
            int seen = 0;

            // Loops over element indexes until -1, so the elements may arrive in either order. Any
            // other index fails with UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        imageId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        presignedUrl = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The collected mask is validated in the constructor, not here.
            return new OriginalRouteMemoUploadImage(seen, imageId, presignedUrl);
        }

        @Override
        public void serialize(final Encoder encoder, final OriginalRouteMemoUploadImage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are always written, in index order, since neither is optional.
            output.encodeStringElement(descriptor, 0, value.imageId);
            output.encodeStringElement(descriptor, 1, value.presignedUrl);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
