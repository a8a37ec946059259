/*
 * Defines the data model for an external link in a route section, with three implementations
 * declared here: Dialog, which opens structured Info; Html, which carries markup; and Url, which
 * carries an address. Each carries a title and an AlertLevel. Every concrete class has a nested
 * $serializer singleton (a kotlinx.serialization GeneratedSerializer) that writes fields by
 * element index. On reading, it collects the fields it found into a bitmask and passes them to a
 * mask constructor, which checks the required bits and fills in defaults. Fields typed as the two
 * interfaces are (de)serialized by RouteSectionExternalLinkSerializer and InfoUrlSerializer
 * instead. Info and its two InfoUrl kinds are also Parcelable, so each writeToParcel must keep the
 * same field order as its Creator.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ConstantMappers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.InfoUrlSerializer;
import serializers.RouteSectionExternalLinkSerializer;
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


/**
 * The annotation sends any value typed as this interface through
 * RouteSectionExternalLinkSerializer, not through the per-class serializers below, so a field
 * declared as RouteSectionExternalLink is handled there.
 */
@Serializable(with = RouteSectionExternalLinkSerializer.class)
public interface RouteSectionExternalLink {
    /**
     * Static handle to the singleton, so callers can write
     * RouteSectionExternalLink.Companion.serializer() the way Kotlin code reaches a companion
     * object.
     */
    public static final Companion Companion = RouteSectionExternalLink.Companion.INSTANCE;

    /**
     * Every implementation here falls back to AlertLevel.NORMAL when the serialized form has no
     * level element.
     */
    AlertLevel getLevel();

    /**
     * Title is a required element in all three implementations: it is bit 1 of their required mask
     * 13.
     */
    String getTitle();

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Returns the shared custom serializer object, not a new instance.
         */
        public final KSerializer<RouteSectionExternalLink> serializer() {
            return RouteSectionExternalLinkSerializer.INSTANCE;
        }
    }

    /**
     * A link whose content is an Info block. Its serialized form has four elements, and only level
     * may be left out.
     */
    @Serializable
    public static final class Dialog implements RouteSectionExternalLink {
        public static final Companion Companion = new Companion();
        /**
         * Serialized as a nested structure through Info.$serializer. It is always written, even
         * when all of its own fields are null.
         */
        public final Info dialogInfo;
        public final AlertLevel level;
        public final String title;
        /**
         * Required string element, written last, at index 3.
         */
        public final String type;

        /**
         * Dialog content whose title, annotation and urls are all optional and nullable. It can be
         * carried both through kotlinx.serialization and through an Android Parcel.
         */
        @Serializable
        public static final class Info implements Parcelable {
            public static final Companion Companion = new Companion();
            /**
             * Android looks up this static CREATOR field when it rebuilds an Info from a Parcel,
             * so the field name and its static modifier must stay.
             */
            public static final Parcelable.Creator<Info> CREATOR = new InfoCreator();
            public final String annotation;
            public final String title;
            /**
             * A null list is distinct from an empty one. The parcel code writes flag 0 for null,
             * and flag 1 plus size 0 for an empty list.
             */
            public final List<InfoUrl> urls;

            /**
             * One entry of the Info urls list. Its serializer is InfoUrlSerializer, and it extends
             * Parcelable so each list item can go through writeParcelable and readParcelable.
             */
            @Serializable(with = InfoUrlSerializer.class)
            public interface InfoUrl extends Parcelable {
                public static final Companion Companion = InfoUrl.Companion.INSTANCE;

                String getText();

                /**
                 * Entry holding markup text. All three of its elements are required.
                 */
                @Serializable
                public static final class Html implements InfoUrl {
                    public static final Companion Companion = new Companion();
                    public static final Parcelable.Creator<Html> CREATOR = new HtmlCreator();
                    public final String html;
                    public final String text;
                    public final String type;

                    public static final class Companion {

                        public final KSerializer<Html> serializer() {
                            return Html.$serializer.INSTANCE;
                        }
                    }

                    /**
                     * Reads html, text, then type, in the same order Html.writeToParcel writes
                     * them. Swapping two reads would silently swap the field values.
                     */
                    public static final class HtmlCreator implements Parcelable.Creator {
                        @Override
                        public Object createFromParcel(Parcel parcel) {
                            Intrinsics.checkNotNullParameter(parcel, "parcel");
                            String html = parcel.readString();
                            String text = parcel.readString();
                            String type = parcel.readString();
                            // If the parcel yields a null string, the public constructor's
                            // not-null checks throw instead of building a partial object.
                            return new Html(html, text, type);
                        }

                        /**
                         * Lets the Parcel machinery allocate a correctly typed Html array when it
                         * reads arrays of this type.
                         */
                        @Override
                        public Object[] newArray(int size) {
                            return new RouteSectionExternalLink.Dialog.Info.InfoUrl.Html[size];
                        }
                    }

                    /**
                     * Public constructor that rejects null for any of the three arguments.
                     */
                    public Html(String html, String text, String type) {
                        Intrinsics.checkNotNullParameter(html, "value");
                        Intrinsics.checkNotNullParameter(text, "text");
                        Intrinsics.checkNotNullParameter(type, "type");
                        this.html = html;
                        this.text = text;
                        this.type = type;
                    }

                    /**
                     * Returns 0 because the object writes only strings and no file descriptors.
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Stateless singleton that maps Html to and from three string elements at
                     * indices 0 html, 1 text and 2 type.
                     */
                    public static final class $serializer implements GeneratedSerializer<Html> {
                        public static final $serializer INSTANCE = new $serializer();

                        public static final SerialDescriptor descriptor;

                        static {
                            // The descriptor is built once, when the class initializes. The false
                            // flag on each addElement marks the element as not optional, so the
                            // mask constructor demands all three.
                            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink.Dialog.Info.InfoUrl.Html", INSTANCE, 3);
                            generatedDescriptor.addElement("html", false);
                            generatedDescriptor.addElement("text", false);
                            generatedDescriptor.addElement("type", false);
                            descriptor = generatedDescriptor;
                        }

                        private $serializer() {
                        }

                        /**
                         * Returns the element serializers in index order. All three elements are
                         * plain, non-null strings.
                         */
                        @Override
                        public KSerializer<?>[] childSerializers() {
                            StringSerializer stringSerializer = StringSerializer.INSTANCE;
                            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
                        }

                        @Override
                        public Html deserialize(Decoder decoder) {
                            Intrinsics.checkNotNullParameter(decoder, "decoder");
                            SerialDescriptor serialDesc = getDescriptor();
                            // beginStructure and endStructure must bracket every element read.
                            // Skipping endStructure can leave the format positioned inside this
                            // object.
                            CompositeDecoder input = decoder.beginStructure(serialDesc);
                            // The returned hint is ignored, so decoding always goes through the
                            // index loop below. That loop accepts the elements in whatever order
                            // the format delivers them.
                            input.decodeSequentially();
                            int mask = 0;
                            boolean reading = true;
                            String html = null;
                            String text = null;
                            String type = null;
                            while (reading) {
                                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the
                                // format has no more elements for this structure.
                                int index = input.decodeElementIndex(serialDesc);
                                if (index == -1) {
                                    reading = false;
                                } else if (index == 0) {
                                    html = input.decodeStringElement(serialDesc, 0);
                                    // Each element sets its own bit: html 1, text 2, type 4. A
                                    // repeated key overwrites the earlier value and sets the same
                                    // bit again.
                                    mask |= 1;
                                } else if (index == 1) {
                                    text = input.decodeStringElement(serialDesc, 1);
                                    mask |= 2;
                                } else {
                                    // An index outside 0..2 cannot match the descriptor, so it
                                    // fails with UnknownFieldException rather than being skipped.
                                    if (index != 2) {
                                        throw new UnknownFieldException(index);
                                    }
                                    type = input.decodeStringElement(serialDesc, 2);
                                    mask |= 4;
                                }
                            }
                            input.endStructure(serialDesc);
                            // The mask, not the null checks, tells the constructor which elements
                            // actually arrived.
                            return new Html(mask, html, text, type);
                        }

                        @Override
                        public SerialDescriptor getDescriptor() {
                            return descriptor;
                        }

                        /**
                         * Writes all three elements unconditionally and in index order. No element
                         * is optional, so there is no default to leave out.
                         */
                        @Override
                        public void serialize(Encoder encoder, Html value) {
                            Intrinsics.checkNotNullParameter(encoder, "encoder");
                            Intrinsics.checkNotNullParameter(value, "value");
                            SerialDescriptor serialDesc = getDescriptor();
                            CompositeEncoder output = encoder.beginStructure(serialDesc);
                            output.encodeStringElement(serialDesc, 0, value.html);
                            output.encodeStringElement(serialDesc, 1, value.text);
                            output.encodeStringElement(serialDesc, 2, value.type);
                            output.endStructure(serialDesc);
                        }

                        /**
                         * Returns the empty array because Html has no type parameters.
                         */
                        @Override
                        public KSerializer<?>[] typeParametersSerializers() {
                            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                        }
                    }

                    /**
                     * Deserialization constructor. For example, if html and type arrive but text
                     * does not, the mask is 1|4 = 5. Then 5 & 7 = 5, which is not 7, so
                     * throwMissingFieldException reports the missing element. That call always
                     * throws; the throw null only closes the branch for Java's definite-assignment
                     * rules on the final fields.
                     */
                    public Html(int mask, String html, String text, String type) {
                        if (7 != (mask & 7)) {
                            PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
                            throw null;
                        }
                        this.html = html;
                        this.text = text;
                        this.type = type;
                    }

                    /**
                     * Compares all three fields with Intrinsics.areEqual, which also treats two
                     * nulls as equal.
                     */
                    public boolean equals(Object other) {
                        if (this == other) {
                            return true;
                        }
                        if (!(other instanceof Html)) {
                            return false;
                        }
                        Html html = (Html) other;
                        return Intrinsics.areEqual(this.html, html.html) && Intrinsics.areEqual(this.text, html.text) && Intrinsics.areEqual(this.type, html.type);
                    }

                    /**
                     * Uses the usual 31-multiplier chain (html*31 + text)*31 + type. With hashes
                     * 1, 2 and 3 this gives (31+2)*31+3 = 1026.
                     */
                    public int hashCode() {
                        return this.type.hashCode() + (this.html.hashCode() * 31 + this.text.hashCode()) * 31;
                    }

                    /**
                     * Builds on the StringBuilder that ConstantMappers.concatFive returns, then
                     * appends type and the closing parenthesis.
                     */
                    public String toString() {
                        return ConstantMappers.concatFive("Html(value=", this.html, ", text=", this.text, ", type=").append(this.type).append(")").toString();
                    }

                    @Override
                    public String getText() {
                        return this.text;
                    }

                    /**
                     * Write order html, text, type must match HtmlCreator.createFromParcel. Any
                     * added field has to go into both methods in the same position.
                     */
                    @Override
                    public void writeToParcel(Parcel out, int flags) {
                        Intrinsics.checkNotNullParameter(out, "out");
                        out.writeString(this.html);
                        out.writeString(this.text);
                        out.writeString(this.type);
                    }
                }

                /**
                 * Interface companion: a member class of an interface is implicitly public and
                 * static, so this is reachable as InfoUrl.Companion.INSTANCE.
                 */
                final class Companion {
                    public static final Companion INSTANCE = new Companion();

                    public final KSerializer<InfoUrl> serializer() {
                        return InfoUrlSerializer.INSTANCE;
                    }
                }

                /**
                 * Entry holding a link address. Its address is kept in the field value but
                 * serialized under the element name url.
                 */
                @Serializable
                public static final class Url implements InfoUrl {
                    public static final Companion Companion = new Companion();
                    public static final Parcelable.Creator<Url> CREATOR = new UrlCreator();
                    public final String text;
                    public final String type;
                    public final String value;

                    public static final class Companion {

                        public final KSerializer<Url> serializer() {
                            return Url.$serializer.INSTANCE;
                        }
                    }

                    /**
                     * Reads value, text, then type, mirroring Url.writeToParcel. Any change to
                     * either order must be copied to the other.
                     */
                    public static final class UrlCreator implements Parcelable.Creator {
                        @Override
                        public Object createFromParcel(Parcel parcel) {
                            Intrinsics.checkNotNullParameter(parcel, "parcel");
                            String value = parcel.readString();
                            String text = parcel.readString();
                            String type = parcel.readString();
                            return new Url(value, text, type);
                        }

                        /**
                         * Gives the Parcel machinery a correctly typed Url array when it reads
                         * arrays of this type.
                         */
                        @Override
                        public Object[] newArray(int size) {
                            return new RouteSectionExternalLink.Dialog.Info.InfoUrl.Url[size];
                        }
                    }

                    /**
                     * Public constructor that rejects null for any argument.
                     */
                    public Url(String value, String text, String type) {
                        Intrinsics.checkNotNullParameter(value, "value");
                        Intrinsics.checkNotNullParameter(text, "text");
                        Intrinsics.checkNotNullParameter(type, "type");
                        this.value = value;
                        this.text = text;
                        this.type = type;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Singleton serializer for Url, with elements 0 url, 1 text and 2 type.
                     */
                    public static final class $serializer implements GeneratedSerializer<Url> {
                        public static final $serializer INSTANCE = new $serializer();

                        public static final SerialDescriptor descriptor;

                        static {
                            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink.Dialog.Info.InfoUrl.Url", INSTANCE, 3);
                            // Index 0 is named url in the serialized form but fills the value
                            // field. Renaming either the field or this element name changes only
                            // one side.
                            generatedDescriptor.addElement("url", false);
                            generatedDescriptor.addElement("text", false);
                            generatedDescriptor.addElement("type", false);
                            descriptor = generatedDescriptor;
                        }

                        private $serializer() {
                        }

                        @Override
                        public KSerializer<?>[] childSerializers() {
                            StringSerializer stringSerializer = StringSerializer.INSTANCE;
                            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
                        }

                        @Override
                        public Url deserialize(Decoder decoder) {
                            Intrinsics.checkNotNullParameter(decoder, "decoder");
                            SerialDescriptor serialDesc = getDescriptor();
                            CompositeDecoder input = decoder.beginStructure(serialDesc);
                            // Hint ignored, as for Html: elements are always read by index, in any
                            // order.
                            input.decodeSequentially();
                            int mask = 0;
                            String value = null;
                            String text = null;
                            String type = null;
                            boolean reading = true;
                            while (reading) {
                                int index = input.decodeElementIndex(serialDesc);
                                if (index == -1) {
                                    reading = false;
                                } else if (index == 0) {
                                    value = input.decodeStringElement(serialDesc, 0);
                                    // Bits mirror the Html entry: url 1, text 2, type 4. All three
                                    // must be set for the constructor to accept the mask.
                                    mask |= 1;
                                } else if (index == 1) {
                                    text = input.decodeStringElement(serialDesc, 1);
                                    mask |= 2;
                                } else {
                                    if (index != 2) {
                                        // Indices beyond 2 fail immediately with
                                        // UnknownFieldException.
                                        throw new UnknownFieldException(index);
                                    }
                                    type = input.decodeStringElement(serialDesc, 2);
                                    mask |= 4;
                                }
                            }
                            input.endStructure(serialDesc);
                            return new Url(mask, value, text, type);
                        }

                        @Override
                        public SerialDescriptor getDescriptor() {
                            return descriptor;
                        }

                        /**
                         * Always writes all three strings, in descriptor order.
                         */
                        @Override
                        public void serialize(Encoder encoder, Url value) {
                            Intrinsics.checkNotNullParameter(encoder, "encoder");
                            Intrinsics.checkNotNullParameter(value, "value");
                            SerialDescriptor serialDesc = getDescriptor();
                            CompositeEncoder output = encoder.beginStructure(serialDesc);
                            output.encodeStringElement(serialDesc, 0, value.value);
                            output.encodeStringElement(serialDesc, 1, value.text);
                            output.encodeStringElement(serialDesc, 2, value.type);
                            output.endStructure(serialDesc);
                        }

                        @Override
                        public KSerializer<?>[] typeParametersSerializers() {
                            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                        }
                    }

                    /**
                     * Mask check as for Html: every element is required. For example, an input
                     * with only url and type gives mask 5 and throws a missing-field exception
                     * naming text.
                     */
                    public Url(int mask, String value, String text, String type) {
                        if (7 != (mask & 7)) {
                            PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
                            throw null;
                        }
                        this.value = value;
                        this.text = text;
                        this.type = type;
                    }

                    /**
                     * Two Url entries are equal when value, text and type all match. A Url is
                     * never equal to an Html entry, even with the same strings.
                     */
                    public boolean equals(Object other) {
                        if (this == other) {
                            return true;
                        }
                        if (!(other instanceof Url)) {
                            return false;
                        }
                        Url url = (Url) other;
                        return Intrinsics.areEqual(this.value, url.value) && Intrinsics.areEqual(this.text, url.text) && Intrinsics.areEqual(this.type, url.type);
                    }

                    /**
                     * Same 31-based chain as Html, over value, text and type.
                     */
                    public int hashCode() {
                        return this.type.hashCode() + (this.value.hashCode() * 31 + this.text.hashCode()) * 31;
                    }

                    public String toString() {
                        return ConstantMappers.concatFive("Url(value=", this.value, ", text=", this.text, ", type=").append(this.type).append(")").toString();
                    }

                    @Override
                    public String getText() {
                        return this.text;
                    }

                    /**
                     * Write order value, text, type must match UrlCreator.
                     */
                    @Override
                    public void writeToParcel(Parcel out, int flags) {
                        Intrinsics.checkNotNullParameter(out, "out");
                        out.writeString(this.value);
                        out.writeString(this.text);
                        out.writeString(this.type);
                    }
                }
            }

            /**
             * Gives the Info $serializer singleton for callers that hold only the Companion.
             * Info.Companion has no shared INSTANCE field of its own here.
             */
            public static final class Companion {
                public final KSerializer<Info> serializer() {
                    return $serializer.INSTANCE;
                }
            }

            /**
             * Reads title, annotation, a presence flag, then a size and that many elements, in the
             * exact order Info.writeToParcel produces them.
             */
            public static final class InfoCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    String title = parcel.readString();
                    String annotation = parcel.readString();
                    ArrayList list;
                    // Flag 0 restores a null list. Any other value means a size and elements
                    // follow, so an empty list comes back as an empty ArrayList, not as null.
                    if (parcel.readInt() == 0) {
                        list = null;
                    } else {
                        int size = parcel.readInt();
                        // The list is allocated with the stored size. Each element is rebuilt by
                        // readParcelable, which uses the class name written before each item to
                        // choose Html or Url.
                        list = new ArrayList<>(size);
                        // each step reads one element into the list and yields the next index
                        for (int i = 0; i != size; list.add(parcel.readParcelable(Info.class.getClassLoader())), i++) {
                        }
                    }
                    // Title and annotation may come back null, which the three-argument
                    // constructor accepts.
                    return new Info(title, annotation, list);
                }

                @Override
                public Object[] newArray(int size) {
                    return new RouteSectionExternalLink.Dialog.Info[size];
                }
            }

            /**
             * Empty Info with all fields null. It serializes as an empty structure unless the
             * format encodes defaults, and it equals any other all-null Info.
             */
            public Info() {
                this.title = null;
                this.annotation = null;
                this.urls = null;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Singleton serializer for Info, with elements 0 title, 1 annotation and 2 urls.
             */
            public static final class $serializer implements GeneratedSerializer<Info> {
                public static final $serializer INSTANCE = new $serializer();

                public static final SerialDescriptor descriptor;

                static {
                    PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink.Dialog.Info", INSTANCE, 3);
                    // true marks each element as optional, so an input may leave out any of them
                    // and still decode.
                    generatedDescriptor.addElement("title", true);
                    generatedDescriptor.addElement("annotation", true);
                    generatedDescriptor.addElement("urls", true);
                    descriptor = generatedDescriptor;
                }

                private $serializer() {
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Each child serializer is wrapped as nullable. The urls list uses
                    // ArrayListSerializer over InfoUrlSerializer, so each element's concrete kind
                    // is chosen by that serializer.
                    return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(InfoUrlSerializer.INSTANCE))};
                }

                @Override
                public Info deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor serialDesc = getDescriptor();
                    CompositeDecoder input = decoder.beginStructure(serialDesc);
                    input.decodeSequentially();
                    // Held as Object because decodeNullableSerializableElement is generic. They
                    // are cast to their real types only when the Info is built.
                    Object urls = null;
                    Object title = null;
                    Object annotation = null;
                    int mask = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // The previous value is passed back in, so a format can merge a
                            // repeated element with what was already read.
                            title = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, title);
                            mask |= 1;
                        } else if (index == 1) {
                            annotation = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, annotation);
                            mask |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // A new ArrayListSerializer is made for this call. It is stateless, so
                            // this affects only allocation, not the result.
                            urls = input.decodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer(InfoUrlSerializer.INSTANCE), urls);
                            mask |= 4;
                        }
                    }
                    input.endStructure(serialDesc);
                    // The mask still goes along. It decides per field whether the decoded value or
                    // null is stored.
                    return new Info(mask, (String) title, (String) annotation, (List) urls);
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                /**
                 * Leaves out null fields unless the format asks for defaults. Absent elements
                 * decode back to null, so a round trip keeps the same Info either way.
                 */
                @Override
                public void serialize(Encoder encoder, Info value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor serialDesc = getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(serialDesc);
                    if (output.shouldEncodeElementDefault(serialDesc, 0) || value.title != null) {
                        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.title);
                    }
                    if (output.shouldEncodeElementDefault(serialDesc, 1) || value.annotation != null) {
                        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.annotation);
                    }
                    if (output.shouldEncodeElementDefault(serialDesc, 2) || value.urls != null) {
                        // A non-null empty list is still written, as an empty sequence, because
                        // only null counts as the default.
                        output.encodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer(InfoUrlSerializer.INSTANCE), value.urls);
                    }
                    output.endStructure(serialDesc);
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }

            /**
             * Stores the given list reference without copying it, so later changes to the caller's
             * list show through urls. The unchecked cast only widens the element type to InfoUrl.
             */
            public Info(String title, String annotation, List<? extends InfoUrl> urls) {
                this.title = title;
                this.annotation = annotation;
                this.urls = (List<InfoUrl>) urls;
            }

            /**
             * (mask & 0) is always 0, so no element is required. Each missing bit just leaves its
             * field null. For example, mask 5 keeps title and urls, while annotation stays null.
             */
            public Info(int mask, String title, String annotation, List urls) {
                if ((mask & 0) != 0) {
                    PluginExceptionsKt.throwMissingFieldException(mask, 0, $serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                if ((mask & 1) == 0) {
                    this.title = null;
                } else {
                    this.title = title;
                }
                if ((mask & 2) == 0) {
                    this.annotation = null;
                } else {
                    this.annotation = annotation;
                }
                if ((mask & 4) == 0) {
                    this.urls = null;
                } else {
                    this.urls = urls;
                }
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Info)) {
                    return false;
                }
                // The urls comparison uses List.equals, so the lists must hold equal InfoUrl
                // entries in the same order. Two null lists are also equal.
                Info info = (Info) obj;
                return Intrinsics.areEqual(this.title, info.title) && Intrinsics.areEqual(this.annotation, info.annotation) && Intrinsics.areEqual(this.urls, info.urls);
            }

            /**
             * Null parts count as 0. For example, an all-null Info hashes to (0*31 + 0)*31 + 0 =
             * 0.
             */
            public int hashCode() {
                String title = this.title;
                int titleHash = (title == null ? 0 : title.hashCode()) * 31;
                String annotation = this.annotation;
                int annotationHash = (titleHash + (annotation == null ? 0 : annotation.hashCode())) * 31;
                List<InfoUrl> list = this.urls;
                return annotationHash + (list != null ? list.hashCode() : 0);
            }

            public String toString() {
                String title = this.title;
                String annotation = this.annotation;
                List<InfoUrl> list = this.urls;
                // The list is appended through its own toString, so each entry prints with its
                // Html or Url format.
                StringBuilder builder = ConstantMappers.concatFive("Info(title=", title, ", annotation=", annotation, ", urls=");
                return builder.append(list).append(")").toString();
            }

            /**
             * Title and annotation are written first, then the list with a presence flag.
             * writeParcelable records each item's class so the Creator can restore mixed Html and
             * Url entries.
             */
            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeString(this.title);
                out.writeString(this.annotation);
                List<InfoUrl> list = this.urls;
                if (list == null) {
                    out.writeInt(0);
                } else {
                    // presence flag and size precede the elements
                    out.writeInt(1);
                    out.writeInt(list.size());
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        out.writeParcelable((Parcelable) iterator.next(), flags);
                    }
                }
            }
        }

        /**
         * Gives the Dialog $serializer singleton.
         */
        public static final class Companion {

            public final KSerializer<Dialog> serializer() {
                return Dialog.$serializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Dialog, with elements 0 title, 1 level, 2 dialogInfo and 3
         * type.
         */
        public static final class $serializer implements GeneratedSerializer<Dialog> {
            public static final $serializer INSTANCE = new $serializer();

            public static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink.Dialog", INSTANCE, 4);
                // Only level is marked optional (true). The mask constructor therefore requires
                // bits 1, 4 and 8.
                generatedDescriptor.addElement("title", false);
                generatedDescriptor.addElement("level", true);
                generatedDescriptor.addElement("dialogInfo", false);
                generatedDescriptor.addElement("type", false);
                descriptor = generatedDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Child serializers in index order: level uses AlertLevel's own serializer, and
                // dialogInfo nests Info.$serializer.
                return new KSerializer[]{StringSerializer.INSTANCE, AlertLevel.$serializer.INSTANCE, Info.$serializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public Dialog deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                // Hint ignored: the loop below reads elements by index, whatever order they come
                // in.
                input.decodeSequentially();
                int mask = 0;
                boolean reading = true;
                String title = null;
                Object level = null;
                Object dialogInfo = null;
                String type = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        title = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // Passing the previous level lets a repeated element replace it. Bit 2
                        // records that level was present, so the constructor keeps it.
                        level = input.decodeSerializableElement(serialDesc, 1, AlertLevel.$serializer.INSTANCE, level);
                        mask |= 2;
                    } else if (index == 2) {
                        // Decodes the whole Info structure in place through its own serializer,
                        // which tolerates any of its fields being absent.
                        dialogInfo = input.decodeSerializableElement(serialDesc, 2, Info.$serializer.INSTANCE, dialogInfo);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            // Indices beyond 3 fail with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        type = input.decodeStringElement(serialDesc, 3);
                        mask |= 8;
                    }
                }
                input.endStructure(serialDesc);
                // Raw Objects are cast here. The mask constructor decides whether a missing level
                // becomes NORMAL.
                return new Dialog(mask, title, (AlertLevel) level, (Info) dialogInfo, type);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Title, dialogInfo and type are always written. Level is written only when needed, so
             * the output never lacks a required element.
             */
            @Override
            public void serialize(Encoder encoder, Dialog value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                output.encodeStringElement(serialDesc, 0, value.getTitle());
                // Level is left out when it is NORMAL, unless the format asks for defaults.
                // Decoding then restores NORMAL from the missing bit, so the value survives a
                // round trip.
                if (output.shouldEncodeElementDefault(serialDesc, 1) || value.level != AlertLevel.NORMAL) {
                    output.encodeSerializableElement(serialDesc, 1, AlertLevel.$serializer.INSTANCE, value.level);
                }
                output.encodeSerializableElement(serialDesc, 2, Info.$serializer.INSTANCE, value.dialogInfo);
                output.encodeStringElement(serialDesc, 3, value.type);
                output.endStructure(serialDesc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * Deserialization constructor. 13 = 1|4|8 requires title, dialogInfo and type. For
         * example, title, level and type without dialogInfo give mask 11, and 11 & 13 = 9, which
         * is not 13, so it throws a missing-field exception.
         */
        public Dialog(int mask, String title, AlertLevel level, Info dialogInfo, String type) {
            if (13 != (mask & 13)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 13, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.title = title;
            // Bit 2 clear means the input had no level, so the default NORMAL is stored instead of
            // the null local.
            if ((mask & 2) == 0) {
                this.level = AlertLevel.NORMAL;
            } else {
                this.level = level;
            }
            this.dialogInfo = dialogInfo;
            this.type = type;
        }

        /**
         * Level is compared with ==, by reference. Title, dialogInfo and type use null-tolerant
         * Intrinsics.areEqual.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Dialog)) {
                return false;
            }
            Dialog dialog = (Dialog) other;
            return Intrinsics.areEqual(this.title, dialog.title) && this.level == dialog.level && Intrinsics.areEqual(this.dialogInfo, dialog.dialogInfo) && Intrinsics.areEqual(this.type, dialog.type);
        }

        @Override
        public AlertLevel getLevel() {
            return this.level;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * Folds title, level, dialogInfo and type with multiplier 31, from the innermost outward.
         * It calls hashCode on each field directly, so every field must be non-null.
         */
        public int hashCode() {
            return this.type.hashCode() + ((this.dialogInfo.hashCode() + ((this.level.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31);
        }

        /**
         * Prints all four fields, with dialogInfo expanded through Info.toString.
         */
        public String toString() {
            String title = this.title;
            AlertLevel alertLevel = this.level;
            Info info = this.dialogInfo;
            String type = this.type;
            return "Dialog(title=" + title + ", level=" + alertLevel + ", dialogInfo=" + info + ", type=" + type + ")";
        }
    }

    /**
     * A link carrying markup in html, plus the shared title and level. Its serialized form follows
     * the same four-element scheme as Dialog.
     */
    @Serializable
    public static final class Html implements RouteSectionExternalLink {
        public static final Companion Companion = new Companion();

        public final String type;
        public final String html;
        public final AlertLevel level;
        public final String title;

        public static final class Companion {
            public final KSerializer<Html> serializer() {
                return Html.$serializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for this Html, with elements 0 title, 1 level, 2 html and 3 type.
         */
        public static final class $serializer implements GeneratedSerializer<Html> {
            public static final $serializer INSTANCE = new $serializer();

            public static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink.Html", INSTANCE, 4);
                // Only level is marked optional, so the required mask is again 13: title, html and
                // type.
                generatedDescriptor.addElement("title", false);
                generatedDescriptor.addElement("level", true);
                generatedDescriptor.addElement("html", false);
                generatedDescriptor.addElement("type", false);
                descriptor = generatedDescriptor;
            }

            private $serializer() {
            }

            /**
             * Strings at indices 0, 2 and 3, and the AlertLevel serializer at 1, matching the
             * descriptor order.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, AlertLevel.$serializer.INSTANCE, stringSerializer, stringSerializer};
            }

            @Override
            public Html deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                // Hint ignored: elements are read by index in any order until DECODE_DONE (-1).
                input.decodeSequentially();
                String title = null;
                Object level = null;
                String html = null;
                String type = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        title = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        level = input.decodeSerializableElement(serialDesc, 1, AlertLevel.$serializer.INSTANCE, level);
                        // Bit 2 marks level as present. Without it, the constructor substitutes
                        // AlertLevel.NORMAL.
                        mask |= 2;
                    } else if (index == 2) {
                        html = input.decodeStringElement(serialDesc, 2);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            // Indices beyond 3 fail with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        type = input.decodeStringElement(serialDesc, 3);
                        mask |= 8;
                    }
                }
                input.endStructure(serialDesc);
                // The mask goes to the constructor, which enforces the required bits.
                return new Html(mask, title, (AlertLevel) level, html, type);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Always writes title, html and type. Level is written only when it differs from
             * NORMAL or the format encodes defaults.
             */
            @Override
            public void serialize(Encoder encoder, Html value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                output.encodeStringElement(serialDesc, 0, value.getTitle());
                if (output.shouldEncodeElementDefault(serialDesc, 1) || value.getLevel() != AlertLevel.NORMAL) {
                    output.encodeSerializableElement(serialDesc, 1, AlertLevel.$serializer.INSTANCE, value.getLevel());
                }
                output.encodeStringElement(serialDesc, 2, value.html);
                output.encodeStringElement(serialDesc, 3, value.type);
                output.endStructure(serialDesc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * Mask constructor with the same rule as Dialog. For example, title and html with no type
         * give mask 5, and 5 & 13 = 5, which is not 13, so it throws a missing-field exception.
         */
        public Html(int mask, String title, AlertLevel level, String html, String type) {
            if (13 != (mask & 13)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 13, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.title = title;
            if ((mask & 2) == 0) {
                this.level = AlertLevel.NORMAL;
            } else {
                this.level = level;
            }
            this.html = html;
            this.type = type;
        }

        /**
         * Compares title and level through the getters and html and type directly. Level equality
         * is by reference.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Html)) {
                return false;
            }
            Html html = (Html) other;
            return Intrinsics.areEqual(getTitle(), html.getTitle()) && getLevel() == html.getLevel() && Intrinsics.areEqual(this.html, html.html) && Intrinsics.areEqual(this.type, html.type);
        }

        @Override
        public AlertLevel getLevel() {
            return this.level;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * Computes ((title*31 + level)*31 + html)*31 + type. With hashes 1, 2, 3 and 4 this gives
         * ((31+2)*31+3)*31+4 = 31810.
         */
        public int hashCode() {
            return this.type.hashCode() + ((getLevel().hashCode() + (getTitle().hashCode() * 31)) * 31 + this.html.hashCode()) * 31;
        }

        /**
         * Prints all four fields in the order title, level, html, type.
         */
        public String toString() {
            String title = getTitle();
            AlertLevel level = getLevel();
            String html = this.html;
            String type = this.type;
            StringBuilder sb = new StringBuilder("Html(title=");
            sb.append(title);
            sb.append(", level=");
            sb.append(level);
            sb.append(", html=");
            return sb.append(html).append(", type=").append(type).append(")").toString();
        }
    }

    /**
     * A link carrying an address in url, plus the shared title and level. It is serialized with
     * the same four-element scheme.
     */
    @Serializable
    public static final class Url implements RouteSectionExternalLink {
        public static final Companion Companion = new Companion();

        public final String type;
        public final AlertLevel level;
        public final String title;
        public final String url;

        public static final class Companion {
            public final KSerializer<Url> serializer() {
                return Url.$serializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for this Url, with elements 0 title, 1 level, 2 url and 3 type.
         */
        public static final class $serializer implements GeneratedSerializer<Url> {
            public static final $serializer INSTANCE = new $serializer();

            public static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink.Url", INSTANCE, 4);
                // Unlike the InfoUrl Url, here the element name url matches the field name. Level
                // is the only optional element.
                generatedDescriptor.addElement("title", false);
                generatedDescriptor.addElement("level", true);
                generatedDescriptor.addElement("url", false);
                generatedDescriptor.addElement("type", false);
                descriptor = generatedDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, AlertLevel.$serializer.INSTANCE, stringSerializer, stringSerializer};
            }

            @Override
            public Url deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                // Hint ignored: the index loop accepts elements in any order.
                input.decodeSequentially();
                String title = null;
                Object level = null;
                String url = null;
                String type = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        title = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        level = input.decodeSerializableElement(serialDesc, 1, AlertLevel.$serializer.INSTANCE, level);
                        // Bit 2 records the level. When it is absent, the constructor stores
                        // NORMAL.
                        mask |= 2;
                    } else if (index == 2) {
                        url = input.decodeStringElement(serialDesc, 2);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            // Indices beyond 3 fail with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        type = input.decodeStringElement(serialDesc, 3);
                        mask |= 8;
                    }
                }
                input.endStructure(serialDesc);
                return new Url(mask, title, (AlertLevel) level, url, type);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Writes title, optionally level, then url and type in descriptor order.
             */
            @Override
            public void serialize(Encoder encoder, Url value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                output.encodeStringElement(serialDesc, 0, value.getTitle());
                // NORMAL is left out unless the format encodes defaults. Decoding a missing level
                // yields NORMAL again, so the round trip holds.
                if (output.shouldEncodeElementDefault(serialDesc, 1) || value.getLevel() != AlertLevel.NORMAL) {
                    output.encodeSerializableElement(serialDesc, 1, AlertLevel.$serializer.INSTANCE, value.getLevel());
                }
                output.encodeStringElement(serialDesc, 2, value.url);
                output.encodeStringElement(serialDesc, 3, value.type);
                output.endStructure(serialDesc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * Required mask 13 covers title, url and type. For example, an input with only title and
         * url gives mask 5, which fails the check and throws.
         */
        public Url(int mask, String title, AlertLevel level, String url, String type) {
            if (13 != (mask & 13)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 13, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.title = title;
            if ((mask & 2) == 0) {
                this.level = AlertLevel.NORMAL;
            } else {
                this.level = level;
            }
            this.url = url;
            this.type = type;
        }

        /**
         * Equal when title, level, url and type match. Level is compared by reference with ==.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Url)) {
                return false;
            }
            Url url = (Url) other;
            return Intrinsics.areEqual(getTitle(), url.getTitle()) && getLevel() == url.getLevel() && Intrinsics.areEqual(this.url, url.url) && Intrinsics.areEqual(this.type, url.type);
        }

        @Override
        public AlertLevel getLevel() {
            return this.level;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * Same chain as Html, with url in place of html: ((title*31 + level)*31 + url)*31 + type.
         */
        public int hashCode() {
            return this.type.hashCode() + ((getLevel().hashCode() + (getTitle().hashCode() * 31)) * 31 + this.url.hashCode()) * 31;
        }

        /**
         * Prints title, level, url and type in that order.
         */
        public String toString() {
            String title = getTitle();
            AlertLevel level = getLevel();
            String url = this.url;
            String type = this.type;
            StringBuilder sb = new StringBuilder("Url(title=");
            sb.append(title);
            sb.append(", level=");
            sb.append(level);
            sb.append(", url=");
            return sb.append(url).append(", type=").append(type).append(")").toString();
        }
    }
}
