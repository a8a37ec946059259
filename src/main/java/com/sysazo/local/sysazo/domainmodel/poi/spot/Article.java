/*
 * Models an article entry with an image path, a title, a link and a registration time, offering
 * value-based equals, hashCode and toString and a kotlinx.serialization serializer. All four
 * elements are required. $serializer.deserialize gathers them in any order the decoder gives,
 * marks each in a bit mask and passes the mask to the constructor, which throws unless all four
 * bits are set. The registration time is a threeten ZonedDateTime handled by
 * IsoZonedDateTimeSerializer on both the read and write paths, while the three strings use the
 * built-in string serializer.
 */
package com.sysazo.local.sysazo.domainmodel.poi.spot;

import app.core.ConstantMappers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;

import serializers.IsoZonedDateTimeSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class Article {

    public static final Companion Companion = new Companion();
    public final String imagePath;
    public final String title;
    public final String url;
    public final ZonedDateTime registerDate;

    @Override
    public final String toString() {
        String imagePath = this.imagePath;
        String title = this.title;
        String url = this.url;
        ZonedDateTime zonedDateTime = this.registerDate;
        // concatFive supplies a builder holding the first five pieces; the url, the registration
        // time and the closing parenthesis are appended after it.
        StringBuilder builder = ConstantMappers.concatFive("Article(imagePath=", imagePath, ", title=", title, ", url=");
        builder.append(url).append(", registerDate=").append(zonedDateTime).append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Every field is non-null here, so each hashCode is called directly. registerDate is added
        // last, without a further multiply by 31.
        int hash = this.imagePath.hashCode() * 31;
        hash = (hash + this.title.hashCode()) * 31;
        hash = (hash + this.url.hashCode()) * 31;
        return this.registerDate.hashCode() + hash;
    }

    /**
     * Compares all four fields in order. registerDate equality follows ZonedDateTime.equals, which
     * also compares the zone, so the same instant in two different zones is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Article)) {
            return false;
        }
        Article article = (Article) obj;
        if (!Intrinsics.areEqual(this.imagePath, article.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, article.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, article.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.registerDate, article.registerDate);
    }

    // All four fields are required; seen holds one bit per decoded field.
    public Article(int seen, String imagePath, String title, String url, ZonedDateTime registerDate) {
        // The required mask 15 covers bits 0-3. Example: seen = 11 (binary 1011) lacks url's value
        // 4, so 11 & 15 = 11, not 15, and the missing-field exception is raised.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imagePath = imagePath;
        this.title = title;
        this.url = url;
        this.registerDate = registerDate;
    }

    public static final class Companion {
        public final KSerializer<Article> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Article> {
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 3 uses IsoZonedDateTimeSerializer. deserialize and serialize must use the same
            // serializer at that index for a round trip to hold.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IsoZonedDateTimeSerializer.INSTANCE};
        }

        @Override
        public final Article deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The result is ignored; elements are always read through the index loop.
            input.decodeSequentially();
            boolean reading = true;
            // All locals start as null, so a missing element reaches the constructor as null,
            // where the mask check rejects it.
            String imagePath = null;
            int seen = 0;
            Object registerDate = null;
            String title = null;
            String url = null;
            while (reading) {
                // A result of -1 ends the loop, and indices beyond 3 raise UnknownFieldException.
                // A repeated element overwrites its earlier value.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        imagePath = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        title = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        url = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        // The previously decoded time is passed as the previous value, and the
                        // decoded result replaces the local.
                        registerDate = input.decodeSerializableElement(serialDescriptor, 3, IsoZonedDateTimeSerializer.INSTANCE, registerDate);
                        seen |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor's mask check runs before any field is assigned, so a partial input
            // never yields an Article.
            return new Article(seen, imagePath, title, url, (ZonedDateTime) registerDate);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Article article) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(article, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, article.imagePath);
            output.encodeStringElement(serialDescriptor, 1, article.title);
            output.encodeStringElement(serialDescriptor, 2, article.url);
            // There are no optional elements, so every field is written each time, including
            // registerDate through the same serializer used when reading.
            output.encodeSerializableElement(serialDescriptor, 3, IsoZonedDateTimeSerializer.INSTANCE, article.registerDate);
            output.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        static {
            // Declares four required elements in index order; their names are the keys used by
            // formats that write element names.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.spot.Article", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("imagePath", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("registerDate", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
