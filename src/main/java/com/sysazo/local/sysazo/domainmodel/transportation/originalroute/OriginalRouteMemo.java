/*
 * Holds one memo attached to a route: an id, its text, an update time, and lists of image ids and
 * image URLs. Only the URL list may be null. The kotlinx $serializer maps it to elements named id,
 * text, updateTime, images and imageUrls. It records which elements were decoded in a bit mask
 * that the second constructor checks before building the object. Parcelable support writes the
 * same five fields to an Android Parcel in a fixed order that ParcelCreator reads back, so the two
 * sides must change together.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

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

import org.threeten.bp.ZonedDateTime;

import serializers.CustomZonedDateTimeSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class OriginalRouteMemo implements Parcelable {
    /**
     * Entry point the serialization runtime uses to find $serializer for this type.
     */
    public static final Companion Companion = new Companion();
    public final String memoId;
    public final String text;
    public final ZonedDateTime updateTime;
    /**
     * Serialized under the element name images, not imageIds.
     */
    public final List<String> imageIds;
    /**
     * The only field that may be null; it is left out of the null checks and is optional in the
     * descriptor.
     */
    public final List<String> imageUrls;

    /**
     * Constructor for app code; every argument except imageUrls must be non-null, and the id
     * argument is stored in memoId.
     */
    public OriginalRouteMemo(final String id, final String text, final ZonedDateTime updateTime, final List<String> imageIds, final List<String> imageUrls) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        Intrinsics.checkNotNullParameter(imageIds, "imageIds");
        this.memoId = id;
        this.text = text;
        this.updateTime = updateTime;
        this.imageIds = imageIds;
        this.imageUrls = imageUrls;
    }

    // Used by the serializer; each bit of seen marks a decoded element, the first four are required
    public OriginalRouteMemo(int seen, String memoId, String text, ZonedDateTime updateTime, List imageIds, List imageUrls) {
        // Bits 1, 2, 4 and 8 stand for id, text, updateTime and images. For example, seen = 23
        // (16+4+2+1) gives 23 & 15 = 7, so images is missing. The helper then throws with the
        // descriptor so it can name the element, and the throw after it is never reached.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.memoId = memoId;
        this.text = text;
        this.updateTime = updateTime;
        this.imageIds = imageIds;
        // Bit 16 is set only when imageUrls was decoded, so an absent element becomes null here,
        // which matches what serialize leaves out.
        if ((seen & 0x10) == 0) {
            this.imageUrls = null;
        } else {
            this.imageUrls = imageUrls;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes in the order id, text, updateTime, imageIds, imageUrls, and createFromParcel
        // reads in exactly this order, so any reorder here must be mirrored there. The time goes
        // through Java serialization via writeSerializable.
        out.writeString(memoId);
        out.writeString(text);
        out.writeSerializable(updateTime);
        out.writeStringList(imageIds);
        out.writeStringList(imageUrls);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OriginalRouteMemo(id=").append(memoId).append(", text=").append(text).append(", updateTime=").append(updateTime).append(", imageIds=")
                .append(imageIds).append(", imageUrls=").append(imageUrls).append(")").toString();
    }

    public static final Parcelable.Creator<OriginalRouteMemo> CREATOR = new ParcelCreator();

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof OriginalRouteMemo && Intrinsics.areEqual(memoId, ((OriginalRouteMemo) other).memoId)
                && Intrinsics.areEqual(text, ((OriginalRouteMemo) other).text)
                && Intrinsics.areEqual(updateTime, ((OriginalRouteMemo) other).updateTime)
                && Intrinsics.areEqual(imageIds, ((OriginalRouteMemo) other).imageIds)
                && Intrinsics.areEqual(imageUrls, ((OriginalRouteMemo) other).imageUrls);
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order. A null imageUrls adds 0,
        // consistent with equals treating two nulls as equal.
        int result = memoId.hashCode() * 31;
        int withText = (result + text.hashCode()) * 31;
        int withTime = (withText + updateTime.hashCode()) * 31;
        int withImages = (withTime + imageIds.hashCode()) * 31;
        return withImages + (imageUrls == null ? 0 : imageUrls.hashCode());
    }

    public static final class Companion {
        public final KSerializer<OriginalRouteMemo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<OriginalRouteMemo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Five elements in constructor order. The indexes 0 to 4 used in deserialize,
            // serialize and childSerializers all refer to this order, and only imageUrls is marked
            // optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemo", INSTANCE, 5);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("text", false);
            generatedDescriptor.addElement("updateTime", false);
            generatedDescriptor.addElement("images", false);
            generatedDescriptor.addElement("imageUrls", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Parallel to the descriptor: two strings, the custom time serializer, a string list,
            // and a nullable string list for the optional element.
            return new KSerializer[]{(KSerializer<?>) stringSerializer, (KSerializer<?>) stringSerializer, (KSerializer<?>) CustomZonedDateTimeSerializer.INSTANCE, (KSerializer<?>) (new ArrayListSerializer(stringSerializer)), (KSerializer<?>) BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OriginalRouteMemo deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            String memoId = null;
            String text = null;
            Object imageIds = null;
            Object imageUrls = null;
            int seen = 0;
            Object updateTime = null;

            // Reads elements in whatever order the format supplies them until index -1 ends the
            // structure, setting one bit of seen per element. Any index outside 0 to 4 raises
            // UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        memoId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        text = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        updateTime = input.decodeSerializableElement(descriptor, 2, CustomZonedDateTimeSerializer.INSTANCE, updateTime);
                        seen |= 4;
                        break;
                    case 3:
                        imageIds = input.decodeSerializableElement(descriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE), imageIds);
                        seen |= 8;
                        break;
                    case 4:
                        // Accepts an explicit null as well as a list and still sets bit 16, so
                        // imageUrls given as null yields null just as an absent element does.
                        imageUrls = input.decodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer(StringSerializer.INSTANCE), imageUrls);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The casts here check nothing about required elements; missing ones are caught by the
            // constructor's mask test.
            return new OriginalRouteMemo(seen, memoId, text, (ZonedDateTime) updateTime, (List) imageIds, (List) imageUrls);
        }

        @Override
        public void serialize(final Encoder encoder, final OriginalRouteMemo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.memoId);
            output.encodeStringElement(descriptor, 1, value.text);
            output.encodeSerializableElement(descriptor, 2, CustomZonedDateTimeSerializer.INSTANCE, value.updateTime);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeSerializableElement(descriptor, 3, new ArrayListSerializer(stringSerializer), value.imageIds);
            // imageUrls is optional: written only when set or when defaults are encoded
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 4);
            boolean present = true;
            if (!encodeDefaults) {
                if (value.imageUrls == null) {
                    present = false;
                }

                if (!present) {
                    output.endStructure(descriptor);
                    return;
                }
            }

            output.encodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer(stringSerializer), value.imageUrls);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in the same order writeToParcel wrote them, with both lists
            // rebuilt by createStringArrayList.
            return new OriginalRouteMemo(
                    parcel.readString(),
                    parcel.readString(),
                    (ZonedDateTime) parcel.readSerializable(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
            );
        }

        @Override
        public final Object[] newArray(final int size) {
            // Required by Parcelable.Creator to size typed arrays of this class.
            return new OriginalRouteMemo[size];
        }
    }
}
