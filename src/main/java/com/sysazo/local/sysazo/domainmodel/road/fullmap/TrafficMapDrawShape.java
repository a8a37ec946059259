/*
 * Describes the drawable content of one map area: a string tag and three lists of circle, line and
 * polyline shapes. An instance can travel two ways. One is kotlinx.serialization, through the
 * nested serializer singleton, whose descriptor has four required elements. The other is an
 * Android Parcel, through writeToParcel and CREATOR. Both paths use a fixed order of tag, circles,
 * lines, polylines, and each reading side must follow the order its writing side uses.
 * Deserialization goes through the bitmask constructor, which throws unless all four elements were
 * seen, while the parcel creator uses the four-argument constructor.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap;

import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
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
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TrafficMapDrawShape implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel; it reads the layout that writeToParcel
     * produces.
     */
    public static final Parcelable.Creator<TrafficMapDrawShape> CREATOR = new TrafficMapDrawShapeCreator();
    /**
     * Serialized as element 0, "areaTag"; the three lists follow as elements 1 to 3 under their
     * field names.
     */
    public final String areaTag;
    public final List<TrafficMapDrawShapeType.Circle> circleList;
    public final List<TrafficMapDrawShapeType.Line> lineList;
    public final List<TrafficMapDrawShapeType.Polyline> polylineList;

    public static final class $serializer implements GeneratedSerializer<TrafficMapDrawShape> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShape", INSTANCE, 4);
            desc.addElement("areaTag", false);
            desc.addElement("circleList", false);
            desc.addElement("lineList", false);
            desc.addElement("polylineList", false);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor index order: a string, then one list serializer
            // per shape type, each handing its items to that shape's own serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(TrafficMapDrawShapeType.Circle.$serializer.INSTANCE), new ArrayListSerializer(TrafficMapDrawShapeType.Line.$serializer.INSTANCE), new ArrayListSerializer(TrafficMapDrawShapeType.Polyline.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TrafficMapDrawShape deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String str = null;
            // Bits 0 to 3 mark areaTag, circleList, lineList and polylineList as read, so a
            // complete input ends with 15 (binary 1111).
            int seenFields = 0;
            Object circles = null;
            Object lines = null;
            Object polylines = null;
            boolean readingElements = true;
            while (readingElements) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    readingElements = false;
                } else if (index == 0) {
                    str = input.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // The list decoded so far for this element is passed back in as the old value,
                    // and the returned list replaces it.
                    circles = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TrafficMapDrawShapeType.Circle.$serializer.INSTANCE), circles);
                    seenFields |= 2;
                } else if (index == 2) {
                    lines = input.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(TrafficMapDrawShapeType.Line.$serializer.INSTANCE), lines);
                    seenFields |= 4;
                } else if (index == 3) {
                    polylines = input.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(TrafficMapDrawShapeType.Polyline.$serializer.INSTANCE), polylines);
                    seenFields |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The lists arrive as untyped objects and are cast here; an element never read stays
            // null with its bit clear, and the constructor rejects that.
            return new TrafficMapDrawShape(seenFields, str, (List) circles, (List) lines, (List) polylines);
        }

        @Override
        public final void serialize(Encoder encoder, TrafficMapDrawShape trafficMapDrawShape) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(trafficMapDrawShape, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, trafficMapDrawShape.areaTag);
            output.encodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TrafficMapDrawShapeType.Circle.$serializer.INSTANCE), trafficMapDrawShape.circleList);
            output.encodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(TrafficMapDrawShapeType.Line.$serializer.INSTANCE), trafficMapDrawShape.lineList);
            output.encodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(TrafficMapDrawShapeType.Polyline.$serializer.INSTANCE), trafficMapDrawShape.polylineList);
            output.endStructure(serialDescriptor);
        }
    }

    public TrafficMapDrawShape(int seenFields, String areaTag, List circleList, List lineList, List polylineList) {
        // All four fields are required
        if (15 != (seenFields & 0xf)) {
            // If polylineList is missing the mask is 7, and 7 & 15 = 7 differs from 15, so the
            // descriptor is used to name the missing element.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.areaTag = areaTag;
        this.circleList = circleList;
        this.lineList = lineList;
        this.polylineList = polylineList;
    }

    public TrafficMapDrawShape(String areaTag, List<TrafficMapDrawShapeType.Circle> circleList,
            List<TrafficMapDrawShapeType.Line> lineList, List<TrafficMapDrawShapeType.Polyline> polylineList) {
        // The parcel creator calls this constructor; unlike the bitmask constructor, it checks
        // areaTag for null rather than checking which elements were present.
        Intrinsics.checkNotNullParameter(areaTag, "areaTag");
        this.areaTag = areaTag;
        this.circleList = circleList;
        this.lineList = lineList;
        this.polylineList = polylineList;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficMapDrawShape)) {
            return false;
        }
        TrafficMapDrawShape trafficMapDrawShape = (TrafficMapDrawShape) obj;
        // areEqual is null-safe, and list equality compares elements in order, so two shapes with
        // the same items in a different order are not equal.
        return Intrinsics.areEqual(this.areaTag, trafficMapDrawShape.areaTag) && Intrinsics.areEqual(this.circleList, trafficMapDrawShape.circleList) && Intrinsics.areEqual(this.lineList, trafficMapDrawShape.lineList) && Intrinsics.areEqual(this.polylineList, trafficMapDrawShape.polylineList);
    }

    @Override
    public final int hashCode() {
        // Folds the four fields as ((tag * 31 + circles) * 31 + lines) * 31 + polylines; with
        // hashes 1, 2, 3 and 4 this gives ((31 + 2) * 31 + 3) * 31 + 4 = 31810.
        int hash = this.areaTag.hashCode() * 31;
        hash = (hash + this.circleList.hashCode()) * 31;
        hash = (hash + this.lineList.hashCode()) * 31;
        return this.polylineList.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String areaTag = this.areaTag;
        List<TrafficMapDrawShapeType.Circle> circleList = this.circleList;
        List<TrafficMapDrawShapeType.Line> lineList = this.lineList;
        List<TrafficMapDrawShapeType.Polyline> polylineList = this.polylineList;
        return "TrafficMapDrawShape(areaTag=" + areaTag + ", circleList=" + circleList + ", lineList=" + lineList + ", polylineList=" + polylineList + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The tag comes first, then each list; createFromParcel reads a count before each list's
        // items in this same order, so reordering either side corrupts every value read after the
        // change.
        parcel.writeString(this.areaTag);
        // Each shape writes itself with the same flags value i that was passed in.
        Iterator circleIterator = EnumHelpers.writeSizeAndIterate(this.circleList, parcel);
        while (circleIterator.hasNext()) {
            ((TrafficMapDrawShapeType.Circle) circleIterator.next()).writeToParcel(parcel, i);
        }
        Iterator lineIterator = EnumHelpers.writeSizeAndIterate(this.lineList, parcel);
        while (lineIterator.hasNext()) {
            ((TrafficMapDrawShapeType.Line) lineIterator.next()).writeToParcel(parcel, i);
        }
        Iterator polylineIterator = EnumHelpers.writeSizeAndIterate(this.polylineList, parcel);
        while (polylineIterator.hasNext()) {
            ((TrafficMapDrawShapeType.Polyline) polylineIterator.next()).writeToParcel(parcel, i);
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TrafficMapDrawShape> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class TrafficMapDrawShapeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read here would reach the four-argument constructor and fail its
            // areaTag check.
            String readString = parcel.readString();
            int circleCount = parcel.readInt();
            // The count sizes the list up front; a count of zero skips the loop and yields an
            // empty list, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            ArrayList<TrafficMapDrawShapeType.Circle> circles = new ArrayList<>(circleCount);
            int i = 0;
            // The line count is read only after all circleCount items have been read, so each
            // Circle creator call must consume exactly what one Circle wrote.
            while (i != circleCount) {
                circles.add(TrafficMapDrawShapeType.Circle.CREATOR.createFromParcel(parcel)); i++;
            }
            int lineCount = parcel.readInt();
            ArrayList<TrafficMapDrawShapeType.Line> lines = new ArrayList<>(lineCount);
            int j = 0;
            while (j != lineCount) {
                lines.add(TrafficMapDrawShapeType.Line.CREATOR.createFromParcel(parcel)); j++;
            }
            int polylineCount = parcel.readInt();
            ArrayList<TrafficMapDrawShapeType.Polyline> polylines = new ArrayList<>(polylineCount);
            int k = 0;
            while (k != polylineCount) {
                polylines.add(TrafficMapDrawShapeType.Polyline.CREATOR.createFromParcel(parcel)); k++;
            }
            return new TrafficMapDrawShape(readString, circles, lines, polylines);
        }

        @Override
        public final Object[] newArray(int i) {
            // Required by Parcelable.Creator so that typed arrays of this class can be built; the
            // slots start out null.
            return new TrafficMapDrawShape[i];
        }
    }
}
