/*
 * Holds a station map's description text and its list of URLs, carried both through
 * kotlinx.serialization and through an Android Parcel. The $serializer maps the serial names text
 * and urls onto the fields description and urlList. Both are required, and decoding goes through
 * the seenFields constructor, which throws when either is missing. For parceling, writeToParcel
 * writes the description and then the URL list. RouteSectionStationMapCreator reads them back in
 * that same order into the null-checking constructor.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RouteSectionStationMap implements Parcelable {

    public static final Companion Companion = new Companion();
    /**
     * Android locates the Parcelable factory through this static CREATOR field.
     */
    public static final Creator<RouteSectionStationMap> CREATOR = new RouteSectionStationMapCreator();
    public final String description;
    public final List<String> urlList;

    public static final class RouteSectionStationMapCreator implements Creator<RouteSectionStationMap> {
        @Override
        public final RouteSectionStationMap createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must mirror writeToParcel's order: the string first, then the string list.
            // The constructor throws if either comes back null.
            return new RouteSectionStationMap(parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final RouteSectionStationMap[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new RouteSectionStationMap[size];
        }
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel contents carry no file descriptors.
        return 0;
    }

    public static final class Companion {
        /**
         * Returns the single $serializer.INSTANCE that serialization formats use for this class.
         */
        public final KSerializer<RouteSectionStationMap> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteSectionStationMap> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 2 must match the two addElement calls below, and neither element is
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionStationMap", serializer, 2);
            // Serial names differ from field names: text decodes into description, and urls
            // decodes into urlList.
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("urls", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions match descriptor indices: a plain string for text, then a list of strings
            // for urls.
            return new KSerializer[]{stringSerializer, new ArrayListSerializer(stringSerializer)};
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
        public RouteSectionStationMap deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            int seenFields = 0;
            boolean reading = true;
            String text = null;
            Object urls = null;
            while (reading) {
                // -1 ends the loop. Index 0 sets bit 1, index 1 sets bit 2, and any other index
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The description is read directly as a non-null string element, while the URL
                    // list goes through its list serializer.
                    text = input.decodeStringElement(serialDesc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    urls = input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), urls);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Example: input carrying only urls gives seenFields 2, so 2 & 3 = 2 fails the check
            // in the constructor.
            return new RouteSectionStationMap(seenFields, text, (List) urls);
        }

        @Override
        public void serialize(Encoder encoder, RouteSectionStationMap routeSectionStationMap) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(routeSectionStationMap, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are always written, in index order, since neither has a default.
            output.encodeStringElement(serialDesc, 0, routeSectionStationMap.description);
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), routeSectionStationMap.urlList);
            output.endStructure(serialDesc);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSectionStationMap)) {
            return false;
        }
        RouteSectionStationMap other = (RouteSectionStationMap) obj;
        return Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.urlList, other.urlList);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the description hash plus the urlList hash, over the same fields that
        // equals compares.
        return this.urlList.hashCode() + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String text = this.description;
        List<String> list = this.urlList;
        return "RouteSectionStationMap(description=" + text + ", urlList=" + list + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order of these two writes defines the parcel layout that createFromParcel reads
        // back. The flags argument is not consulted.
        parcel.writeString(this.description);
        parcel.writeStringList(this.urlList);
    }

    // Used by the serializer; the bits of seenFields mark which properties were decoded
    public RouteSectionStationMap(int seenFields, String description, List urlList) {
        // Both bits must be set. Otherwise the missing element is reported through the descriptor
        // by throwing, and the throw null line is not reached.
        if (3 == (seenFields & 3)) {
            this.description = description;
            this.urlList = urlList;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public RouteSectionStationMap(String description, List<String> urlList) {
        // Rejects a null description or urlList with an exception, so parcels and callers must
        // supply both.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(urlList, "urlList");
        this.description = description;
        this.urlList = urlList;
    }
}
