/*
 * Holds a pass record in serialized form: an optional name and group, a required list of
 * GaldeBexSection entries and an optional LocalDateTime registration time. The nested $serializer
 * is its kotlinx.serialization KSerializer, reached through Companion.serializer(). Its
 * deserialize loop records each decoded element in a bitmask and passes the values to the
 * four-field constructor, which checks that sections was seen and nulls any optional field that
 * was not. serialize writes the elements back in descriptor index order and skips null optional
 * fields unless the encoder asks for defaults. equals, hashCode and toString compare, hash and
 * print all four fields.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import app.core.ConstantMappers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.LocalDateTime;

import serializers.LocalDateTimeSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class GaldeBexInfo {
    /**
     * Static entry point whose serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();

    public final String passName;

    public final String passGroup;

    /**
     * Not null after deserialization, because the constructor rejects input without it; the other
     * three fields are null whenever their element was absent.
     */
    public final List<GaldeBexSection> sections;

    public final LocalDateTime registerTime;

    public static final class Companion {
        public final KSerializer<GaldeBexInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bitmask of decoded fields, only sections (bit 4) is required.
    public GaldeBexInfo(int seen, String passName, String passGroup, List sections, LocalDateTime registerTime) {
        // Worked case: input with only sections and registerTime sets seen to 4|8 = 12, and 12 & 4
        // is 4, so construction continues. Input with only passName and passGroup gives seen 3, 3
        // & 4 is 0, and this branch throws.
        if (4 != (seen & 4)) {
            // throwMissingFieldException throws a MissingFieldException that names the absent
            // required element using the descriptor's element names. The throw after it only ends
            // this path, so the final fields need no assignment on it.
            PluginExceptionsKt.throwMissingFieldException(seen, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent optional element becomes null, which is the same value serialize treats as a
        // default and leaves out.
        if ((seen & 1) == 0) {
            this.passName = null;
        } else {
            this.passName = passName;
        }
        if ((seen & 2) == 0) {
            this.passGroup = null;
        } else {
            this.passGroup = passGroup;
        }
        this.sections = sections;
        if ((seen & 8) == 0) {
            this.registerTime = null;
        } else {
            this.registerTime = registerTime;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GaldeBexInfo)) {
            return false;
        }
        GaldeBexInfo galdeBexInfo = (GaldeBexInfo) obj;
        if (!Intrinsics.areEqual(this.passName, galdeBexInfo.passName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passGroup, galdeBexInfo.passGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, galdeBexInfo.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerTime, galdeBexInfo.registerTime)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String name = this.passName;
        // Folds the fields in declaration order with multiplier 31, counting null as 0, so objects
        // that are equal under equals hash alike. For example, all optional fields null and an
        // empty sections list (List hash 1) gives ((0*31 + 0)*31 + 1)*31 + 0 = 31.
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        String group = this.passGroup;
        int combined = ((hash + (group == null ? 0 : group.hashCode())) * 31 + this.sections.hashCode()) * 31;
        LocalDateTime localDateTime = this.registerTime;
        return combined + (localDateTime != null ? localDateTime.hashCode() : 0);
    }

    public final String toString() {
        String name = this.passName;
        String group = this.passGroup;
        List<GaldeBexSection> list = this.sections;
        LocalDateTime localDateTime = this.registerTime;
        StringBuilder sbConcatFive = ConstantMappers.concatFive("GaldeBexInfo(passName=", name, ", passGroup=", group, ", sections=");
        // The list and registerTime go through StringBuilder.append, which prints a null value as
        // the text null.
        sbConcatFive.append(list);
        sbConcatFive.append(", registerTime=");
        sbConcatFive.append(localDateTime);
        sbConcatFive.append(")");
        return sbConcatFive.toString();
    }

    public static final class $serializer implements GeneratedSerializer<GaldeBexInfo> {
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Element indices follow the order of the addElement calls: passName 0, passGroup 1,
            // sections 2, registerTime 3. The true flag marks an element that may be missing from
            // input. deserialize, serialize and childSerializers use the same indices, so any
            // reordering here must be mirrored there.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.GaldeBexInfo", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("passName", true);
            pluginGeneratedSerialDescriptor.addElement("passGroup", true);
            pluginGeneratedSerialDescriptor.addElement("sections", false);
            pluginGeneratedSerialDescriptor.addElement("registerTime", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final GaldeBexInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            Object sections = null;
            boolean reading = true;
            Object registerTime = null;
            Object passName = null;
            Object passGroup = null;
            int seen = 0;
            while (reading) {
                // The decoder returns element indices in whatever order the input supplies them,
                // and -1 once the structure is exhausted. Each branch sets the bit 1 << index that
                // the four-field constructor checks.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    passName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, passName);
                    seen |= 1;
                } else if (index == 1) {
                    passGroup = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, passGroup);
                    seen |= 2;
                } else if (index == 2) {
                    sections = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(GaldeBexSection.$serializer.INSTANCE), sections);
                    seen |= 4;
                } else {
                    // Any index other than -1 and 0..3 is rejected, not skipped.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    registerTime = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LocalDateTimeSerializer.INSTANCE, registerTime);
                    seen |= 8;
                }
            }
            // The structure ends before construction, so a missing sections element is reported
            // only after the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new GaldeBexInfo(seen, (String) passName, (String) passGroup, (List) sections, (LocalDateTime) registerTime);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, GaldeBexInfo galdeBexInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(galdeBexInfo, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A null optional element is written only when the format asks for defaults to be
            // encoded. Otherwise it is left out, and reading it back yields null again through the
            // absent-bit path.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || galdeBexInfo.passName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, galdeBexInfo.passName);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || galdeBexInfo.passGroup != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, galdeBexInfo.passGroup);
            }
            // sections is always written because it is required on input.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(GaldeBexSection.$serializer.INSTANCE), galdeBexInfo.sections);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || galdeBexInfo.registerTime != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LocalDateTimeSerializer.INSTANCE, galdeBexInfo.registerTime);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers are listed in element-index order. The nullable wrappers match the
            // nullable decode and encode calls for elements 0, 1 and 3.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), new ArrayListSerializer(GaldeBexSection.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(LocalDateTimeSerializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so this is an empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
