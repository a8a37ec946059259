/*
 * Holds the optional texts for a review dialog, which is title, message, action button, close
 * button and report-or-opinion text, and converts them to and from any kotlinx.serialization
 * format. The nested $serializer reads elements by index into local variables and records which
 * ones appeared in a bit mask. It then hands both to the mask-taking constructor, which keeps only
 * the values whose bits are set. Encoding goes the other way and leaves out null fields unless the
 * format asks for defaults. Instances are immutable, and equality, hashing and text form cover all
 * five fields.
 */
package com.sysazo.local.sysazo.domainmodel.config;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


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
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ReviewDialogParam {

    /**
     * Static holder so callers can reach the serializer as
     * ReviewDialogParam.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Each of the five text fields is null when its key was absent from the input or the instance
     * came from the no-argument constructor.
     */
    public final String title;

    public final String message;

    public final String actionButtonText;

    public final String closeButtonText;

    public final String reportOrOpinionText;

    /**
     * Singleton serializer whose descriptor fixes the element order title, message,
     * actionButtonText, closeButtonText, reportOrOpinionText (indices 0 to 4). childSerializers,
     * deserialize and serialize all rely on this same order.
     */
    public static final class $serializer implements GeneratedSerializer<ReviewDialogParam> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.config.ReviewDialogParam", serializer, 5);
            // Passing true marks each element optional, so input missing the key is accepted
            // rather than rejected with a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("actionButtonText", true);
            pluginGeneratedSerialDescriptor.addElement("closeButtonText", true);
            pluginGeneratedSerialDescriptor.addElement("reportOrOpinionText", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returned in descriptor index order; each entry is wrapped as nullable because any
            // field may hold null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ReviewDialogParam deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            Object title = null;
            Object message = null;
            Object actionButtonText = null;
            Object closeButtonText = null;
            Object reportOrOpinionText = null;
            boolean decoding = true;
            // Bit i is set once element i has been read: 1 for title, 2 for message, 4, 8 and 16
            // for the rest.
            int seenMask = 0;
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                // -1 is CompositeDecoder.DECODE_DONE, meaning the format has no more elements for
                // this structure.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    title = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                    seenMask |= 1;
                } else if (index == 1) {
                    message = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, message);
                    seenMask |= 2;
                } else if (index == 2) {
                    actionButtonText = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, actionButtonText);
                    seenMask |= 4;
                } else if (index == 3) {
                    closeButtonText = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, closeButtonText);
                    seenMask |= 8;
                } else if (index == 4) {
                    reportOrOpinionText = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, reportOrOpinionText);
                    seenMask |= 16;
                } else {
                    // Only indices 0 to 4 exist in the descriptor, so any other index is reported
                    // as an unknown field.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Decoding {"title":"Hi","message":"Rate us"} gives seenMask 1|2 = 3, so title and
            // message are kept and the other three stay null.
            return new ReviewDialogParam(seenMask, (String) title, (String) message, (String) actionButtonText, (String) closeButtonText, (String) reportOrOpinionText);
        }

        @Override
        public void serialize(Encoder encoder, ReviewDialogParam reviewDialogParam) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(reviewDialogParam, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Null is treated as the default value: a null field is written only when
            // shouldEncodeElementDefault returns true, for example under a Json configuration with
            // encodeDefaults, and a non-null field is always written.
            if (output.shouldEncodeElementDefault(desc, 0) || reviewDialogParam.title != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, reviewDialogParam.title);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || reviewDialogParam.message != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, reviewDialogParam.message);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || reviewDialogParam.actionButtonText != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, reviewDialogParam.actionButtonText);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || reviewDialogParam.closeButtonText != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, reviewDialogParam.closeButtonText);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || reviewDialogParam.reportOrOpinionText != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, reviewDialogParam.reportOrOpinionText);
            }
            output.endStructure(desc);
        }
    }
    public static final class Companion {
        public final KSerializer<ReviewDialogParam> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Gives the same state as decoding an empty object, with all five texts null.
     */
    public ReviewDialogParam() {
        this.title = null;
        this.message = null;
        this.actionButtonText = null;
        this.closeButtonText = null;
        this.reportOrOpinionText = null;
    }

    /**
     * Used by deserialize. seen0 selects which arguments are stored, and each field whose bit is
     * clear is set to null no matter what argument was passed. With seen0 = 16, only
     * reportOrOpinionText is taken.
     */
    public ReviewDialogParam(int seen0, String title, String message, String actionButtonText, String closeButtonText, String reportOrOpinionText) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen0 & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen0 & 4) == 0) {
            this.actionButtonText = null;
        } else {
            this.actionButtonText = actionButtonText;
        }
        if ((seen0 & 8) == 0) {
            this.closeButtonText = null;
        } else {
            this.closeButtonText = closeButtonText;
        }
        if ((seen0 & 16) == 0) {
            this.reportOrOpinionText = null;
        } else {
            this.reportOrOpinionText = reportOrOpinionText;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewDialogParam)) {
            return false;
        }
        ReviewDialogParam reviewDialogParam = (ReviewDialogParam) o;
        if (!Intrinsics.areEqual(this.title, reviewDialogParam.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, reviewDialogParam.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButtonText, reviewDialogParam.actionButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeButtonText, reviewDialogParam.closeButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportOrOpinionText, reviewDialogParam.reportOrOpinionText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int lastHash = 0;
        int upToTitle = (title == null ? 0 : title.hashCode()) * 31;
        String message = this.message;
        int upToMessage = (upToTitle + (message == null ? 0 : message.hashCode())) * 31;
        String actionButtonText = this.actionButtonText;
        int upToAction = (upToMessage + (actionButtonText == null ? 0 : actionButtonText.hashCode())) * 31;
        String closeButtonText = this.closeButtonText;
        int upToClose = (upToAction + (closeButtonText == null ? 0 : closeButtonText.hashCode())) * 31;
        String reportOrOpinionText = this.reportOrOpinionText;
        if (reportOrOpinionText != null) {
            lastHash = reportOrOpinionText.hashCode();
        }
        return upToClose + lastHash;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String message = this.message;
        String actionButtonText = this.actionButtonText;
        String closeButtonText = this.closeButtonText;
        String reportOrOpinionText = this.reportOrOpinionText;
        return "ReviewDialogParam(title=" + ((Object) title) + ", message=" + ((Object) message) + ", actionButtonText=" + ((Object) actionButtonText) + ", closeButtonText=" + ((Object) closeButtonText) + ", reportOrOpinionText=" + ((Object) reportOrOpinionText) + ")";
    }
}
