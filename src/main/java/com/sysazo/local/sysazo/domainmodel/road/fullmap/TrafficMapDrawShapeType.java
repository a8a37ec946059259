/*
 * Models the shapes drawn on a traffic map (circles, polylines and lines) as immutable value
 * objects that can travel in an Android Parcel and be read or written with kotlinx.serialization.
 * Each shape class pairs a field-by-field Parcel writer with a Creator that reads the same fields
 * in the same order. It also has a singleton $serializer whose descriptor fixes the element names
 * and indexes that deserialize, serialize and childSerializers all share. Deserializing records
 * each decoded element as a bit in a seen mask and passes that mask to a dedicated constructor,
 * which throws when a required element is absent and sets absent optional ones to null. Polyline
 * and Line share stroke styling through ShapeStyle, where color and strokeLineJoin are the only
 * optional, nullable properties.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared contract for every shape variant: fill and stroke strings plus an integer opacity.
 * Extending Parcelable lets callers put any variant into a Parcel through this interface type.
 */
public interface TrafficMapDrawShapeType extends Parcelable {
    String getFill();

    int getOpacity();

    String getStroke();

    /**
     * Circle with an integer centre (cx, cy) and a radius kept as a string. All seven serial
     * elements are required, so decoding fails unless every one is present.
     */
    @Serializable
    public static final class Circle implements TrafficMapDrawShapeType {

        /**
         * Static holder that exposes serializer(), which returns the shared $serializer instance.
         */
        public static final Companion Companion = new Companion();
        /**
         * The creator reads fields in exactly the order writeToParcel writes them. Reordering only
         * one side shifts every later value into the wrong field.
         */
        public static final Parcelable.Creator<Circle> CREATOR = new Circle.CircleCreator();
        /**
         * Serialized under the element name id rather than shapeId, and toString labels it the
         * same way.
         */
        public final int shapeId;
        public final String fill;
        public final String stroke;
        public final int opacity;
        public final int cx;
        public final int cy;
        /**
         * Serialized under the element name r. The public constructor also reports a null radius
         * under that name.
         */
        public final String radius;

        // Used by the generated serializer; each bit of seen marks a decoded property.
        public Circle(int seen, int shapeId, String fill, String stroke, int opacity, int cx, int cy, String radius) {
            // 127 is 0x7f, one bit for each of the seven elements, from id (1) up to r (64), so
            // only input containing all of them passes. Example: without cy, seen is 127 - 32 =
            // 95, and 95 & 127 = 95, which is not 127, so the missing-field exception is raised.
            if (127 != (seen & 0x7f)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 127, $serializer.INSTANCE.getDescriptor());
                // The helper has already thrown by this point. This statement only ends the branch
                // so the fields below count as assigned on every path that continues.
                throw null;
            }
            this.shapeId = shapeId;
            this.fill = fill;
            this.stroke = stroke;
            this.opacity = opacity;
            this.cx = cx;
            this.cy = cy;
            this.radius = radius;
        }

        /**
         * Used for direct construction and by CircleCreator. fill, stroke and radius must be
         * non-null, and a null throws from the Kotlin null check, which names the parameter. The
         * integers are stored without any range check.
         */
        public Circle(int shapeId, String fill, String stroke, int opacity, int cx, int cy, String radius) {
            Intrinsics.checkNotNullParameter(fill, "fill");
            Intrinsics.checkNotNullParameter(stroke, "stroke");
            Intrinsics.checkNotNullParameter(radius, "r");
            this.shapeId = shapeId;
            this.fill = fill;
            this.stroke = stroke;
            this.opacity = opacity;
            this.cx = cx;
            this.cy = cy;
            this.radius = radius;
        }

        @Override
        public final String getFill() {
            return this.fill;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final int getOpacity() {
            return this.opacity;
        }

        @Override
        public final String getStroke() {
            return this.stroke;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.shapeId);
            out.writeString(this.fill);
            out.writeString(this.stroke);
            out.writeInt(this.opacity);
            out.writeInt(this.cx);
            out.writeInt(this.cy);
            out.writeString(this.radius);
        }


        public static final class CircleCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Java evaluates arguments left to right, and that keeps these reads in the
                // writer's order, including the three consecutive readInt calls for opacity, cx
                // and cy. A null string read back for fill, stroke or radius fails the
                // constructor's null check.
                return new Circle(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Circle[size];
            }
        }


        /**
         * Labels use the serial names id and r, not the field names shapeId and radius, so log
         * output matches the serialized form.
         */
        public final String toString() {
            int shapeId = this.shapeId;
            String fill = this.fill;
            String stroke = this.stroke;
            int opacity = this.opacity;
            int cx = this.cx;
            int cy = this.cy;
            String radius = this.radius;
            StringBuilder builder = new StringBuilder("Circle(id=").append(shapeId).append(", fill=").append(fill).append(", stroke=");
            builder.append(stroke);
            builder.append(", opacity=");
            builder.append(opacity);
            builder.append(", cx=");
            builder.append(cx);
            builder.append(", cy=");
            builder.append(cy);
            builder.append(", r=");
            builder.append(radius);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Compares all seven fields. Intrinsics.areEqual tolerates null, although the public
         * constructor already rejects null strings.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Circle)) {
                return false;
            }
            Circle circle = (Circle) obj;
            return this.shapeId == circle.shapeId && Intrinsics.areEqual(this.fill, circle.fill) && Intrinsics.areEqual(this.stroke, circle.stroke) && this.opacity == circle.opacity && this.cx == circle.cx && this.cy == circle.cy && Intrinsics.areEqual(this.radius, circle.radius);
        }

        public final int hashCode() {
            // Folds the fields in declaration order with multiplier 31 and adds radius's hash last
            // without scaling. Integer.hashCode returns the int itself, and overflow wraps
            // silently. Example: for id 2 the fold starts at 2 * 31 = 62 before fill's hash is
            // added. Every field used by equals takes part, so equal circles hash equally.
            return this.radius.hashCode() + ((((((Integer.hashCode(this.shapeId) * 31 + this.fill.hashCode()) * 31 + this.stroke.hashCode()) * 31 + Integer.hashCode(this.opacity)) * 31 + Integer.hashCode(this.cx)) * 31 + Integer.hashCode(this.cy)) * 31);
        }

        /**
         * Lookup point for kotlinx.serialization. It always hands back the one stateless
         * $serializer, so nothing is allocated per call.
         */
        public static final class Companion {
            public final KSerializer<Circle> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Stateless serializer singleton. Its descriptor, deserialize, serialize and
         * childSerializers all address elements by index 0 to 6 in the same order, so changing one
         * without the others misaligns fields.
         */
        public static final class $serializer implements GeneratedSerializer<Circle> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The descriptor is keyed by the full serial name and sized for seven elements.
                // The false flag marks each element as required, which matches the 127 mask
                // checked in the seen-mask constructor.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShapeType.Circle", $serializer.INSTANCE, 7);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("fill", false);
                pluginGeneratedSerialDescriptor.addElement("stroke", false);
                pluginGeneratedSerialDescriptor.addElement("opacity", false);
                pluginGeneratedSerialDescriptor.addElement("cx", false);
                pluginGeneratedSerialDescriptor.addElement("cy", false);
                pluginGeneratedSerialDescriptor.addElement("r", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public final Circle deserialize(Decoder decoder) {
                Circle circle;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // The result of decodeSequentially is not used, so every format goes through the
                // index loop below, whatever it reports.
                input.decodeSequentially();
                boolean reading = true;
                String fill = null;
                String stroke = null;
                String radius = null;
                int shapeId = 0;
                int opacity = 0;
                int cx = 0;
                int cy = 0;
                int seen = 0;
                // Each index returned by the format sets one local and its bit in seen. An index
                // of -1 ends the object, and any index above 6 throws UnknownFieldException.
                // Elements absent from the input keep their 0 or null starting value and leave
                // their bit clear, and the constructor then rejects the object.
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            shapeId = input.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            fill = input.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            stroke = input.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            opacity = input.decodeIntElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            cx = input.decodeIntElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            cy = input.decodeIntElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            radius = input.decodeStringElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // The structure is closed before the seen check runs, so the decoder has finished
                // with the object even when construction then throws.
                input.endStructure(serialDescriptor);
                // Goes through the seen-mask constructor, not the public one, so an absent element
                // surfaces as a missing-field error naming the element. It does not surface as a
                // null parameter.
                circle = new Circle(seen, shapeId, fill, stroke, opacity, cx, cy, radius);
                return circle;
            }

            /**
             * Writes all seven elements unconditionally, in index order, using the same descriptor
             * that decoding uses.
             */
            public final void serialize(Encoder encoder, Circle circle) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(circle, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                output.encodeIntElement(serialDescriptor, 0, circle.shapeId);
                output.encodeStringElement(serialDescriptor, 1, circle.fill);
                output.encodeStringElement(serialDescriptor, 2, circle.stroke);
                output.encodeIntElement(serialDescriptor, 3, circle.opacity);
                output.encodeIntElement(serialDescriptor, 4, circle.cx);
                output.encodeIntElement(serialDescriptor, 5, circle.cy);
                output.encodeStringElement(serialDescriptor, 6, circle.radius);
                output.endStructure(serialDescriptor);
            }

            private $serializer() {
            }

            /**
             * Returns one serializer per element index, in descriptor order: int for id, opacity,
             * cx and cy, and string for fill, stroke and r.
             */
            public final KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, stringSerializer};
            }

            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Circle has no type parameters, so the shared empty array is returned.
             */
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * Adds stroke styling (join, cap, width and an optional color) to the base shape contract.
     * Polyline and Line implement it. In both, getColor and getStrokeLineJoin can return null.
     */
    public interface ShapeStyle extends TrafficMapDrawShapeType {
        String getStrokeLineJoin();

        String getStrokeLineCap();

        int getStrokeWidth();

        Integer getColor();

        /**
         * Redeclared with the same signatures as the parent interface, so implementers face no
         * extra requirement.
         */
        String getFill();

        String getStroke();

        int getOpacity();
    }

    /**
     * Polyline made of a single points string plus the shared stroke styling. It has nine serial
     * elements, of which only color (index 4) and strokeLineJoin (index 7) are optional and
     * nullable.
     */
    @Serializable
    public static final class Polyline implements TrafficMapDrawShapeType.ShapeStyle {

        public static final Companion Companion = new Companion();
        public static final Parcelable.Creator<Polyline> CREATOR = new PolylineCreator();
        public final String strokeLineJoin;
        public final String strokeLineCap;
        public final int strokeWidth;
        /**
         * Null when the input omitted color, when it decoded an explicit null, or when the parcel
         * carried a zero presence flag.
         */
        public final Integer color;
        public final int opacity;
        public final String stroke;
        public final String fill;
        public final int shapeId;
        /**
         * Required on every path and kept as one unparsed string. Nothing in this class checks its
         * format.
         */
        public final String points;

        // Used by the generated serializer; each bit of seen marks a decoded property.
        public Polyline(int seen, int shapeId, String fill, String stroke, int opacity, Integer color, int strokeWidth, String strokeLineCap, String strokeLineJoin, String points) {
            // 367 is 0x16f, made up of id (1), fill (2), stroke (4), opacity (8), strokeWidth
            // (32), strokeLineCap (64) and points (256). It leaves out color (16) and
            // strokeLineJoin (128). Example: seeing all nine gives 511, and 511 & 367 = 367, so it
            // passes. Without points, seen is 255, and 255 & 367 = 111, so it throws.
            if (367 != (seen & 0x16f)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 367, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.shapeId = shapeId;
            this.fill = fill;
            this.stroke = stroke;
            this.opacity = opacity;
            // A clear bit 16 means color never appeared in the input, so the property default null
            // is stored rather than the placeholder argument.
            if ((seen & 0x10) == 0) {
                this.color = null;
            } else {
                this.color = color;
            }
            this.strokeWidth = strokeWidth;
            this.strokeLineCap = strokeLineCap;
            // The same rule applies to strokeLineJoin, keyed on bit 128.
            if ((seen & 0x80) == 0) {
                this.strokeLineJoin = null;
            } else {
                this.strokeLineJoin = strokeLineJoin;
            }
            this.points = points;
        }

        /**
         * Only fill, stroke, strokeLineCap and points are null-checked. color and strokeLineJoin
         * may be null, and strokeWidth and opacity are not range-checked.
         */
        public Polyline(int shapeId, String fill, String stroke, int opacity, Integer color, int strokeWidth, String strokeLineCap, String strokeLineJoin, String points) {
            Intrinsics.checkNotNullParameter(fill, "fill");
            Intrinsics.checkNotNullParameter(stroke, "stroke");
            Intrinsics.checkNotNullParameter(strokeLineCap, "strokeLineCap");
            Intrinsics.checkNotNullParameter(points, "points");
            this.shapeId = shapeId;
            this.fill = fill;
            this.stroke = stroke;
            this.opacity = opacity;
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.strokeLineCap = strokeLineCap;
            this.strokeLineJoin = strokeLineJoin;
            this.points = points;
        }

        @Override
        public final String getStrokeLineJoin() {
            return this.strokeLineJoin;
        }

        @Override
        public final String getStrokeLineCap() {
            return this.strokeLineCap;
        }

        @Override
        public final String getFill() {
            return this.fill;
        }

        @Override
        public final int getStrokeWidth() {
            return this.strokeWidth;
        }

        @Override
        public final Integer getColor() {
            return this.color;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final int getOpacity() {
            return this.opacity;
        }

        @Override
        public final String getStroke() {
            return this.stroke;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.shapeId);
            out.writeString(this.fill);
            out.writeString(this.stroke);
            out.writeInt(this.opacity);
            Integer color = this.color;
            // Parcel has no nullable int, so color is written as a presence flag followed by the
            // value only when present. Example: null writes just 0, while color 5 writes 1 and
            // then 5. The creator has to read the flag before anything else at this position.
            if (color == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(color.intValue());
            }
            out.writeInt(this.strokeWidth);
            out.writeString(this.strokeLineCap);
            out.writeString(this.strokeLineJoin);
            out.writeString(this.points);
        }


        public static final class PolylineCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Integer color;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int shapeId = parcel.readInt();
                String fill = parcel.readString();
                String stroke = parcel.readString();
                int opacity = parcel.readInt();
                // Consumes the presence flag. Only a nonzero flag is followed by an int, so
                // reading the value unconditionally would shift every later field.
                if (parcel.readInt() == 0) {
                    color = null;
                } else {
                    color = Integer.valueOf(parcel.readInt());
                }
                // The remaining reads run left to right in the writer's order: strokeWidth,
                // strokeLineCap, strokeLineJoin, points. A null strokeLineJoin comes back as null
                // and is accepted, but a null read for fill, stroke, strokeLineCap or points fails
                // the constructor's null check.
                return new Polyline(shapeId, fill, stroke, opacity, color, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Polyline[size];
            }
        }


        /**
         * The shape id is printed as id, matching its serial name. The nullable color and
         * strokeLineJoin print as the text null when absent.
         */
        public final String toString() {
            int shapeId = this.shapeId;
            String fill = this.fill;
            String stroke = this.stroke;
            int opacity = this.opacity;
            Integer color = this.color;
            int strokeWidth = this.strokeWidth;
            String strokeLineCap = this.strokeLineCap;
            String strokeLineJoin = this.strokeLineJoin;
            String points = this.points;
            StringBuilder builder = new StringBuilder("Polyline(id=").append(shapeId).append(", fill=").append(fill).append(", stroke=");
            builder.append(stroke);
            builder.append(", opacity=");
            builder.append(opacity);
            builder.append(", color=");
            builder.append(color);
            builder.append(", strokeWidth=");
            builder.append(strokeWidth);
            builder.append(", strokeLineCap=");
            builder.append(strokeLineCap);
            builder.append(", strokeLineJoin=");
            builder.append(strokeLineJoin);
            builder.append(", points=");
            builder.append(points);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Compares all nine fields. areEqual handles the nullable color and strokeLineJoin, so two
         * absent values compare equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Polyline)) {
                return false;
            }
            Polyline polyline = (Polyline) obj;
            return this.shapeId == polyline.shapeId && Intrinsics.areEqual(this.fill, polyline.fill) && Intrinsics.areEqual(this.stroke, polyline.stroke) && this.opacity == polyline.opacity && Intrinsics.areEqual(this.color, polyline.color) && this.strokeWidth == polyline.strokeWidth && Intrinsics.areEqual(this.strokeLineCap, polyline.strokeLineCap) && Intrinsics.areEqual(this.strokeLineJoin, polyline.strokeLineJoin) && Intrinsics.areEqual(this.points, polyline.points);
        }

        public final int hashCode() {
            // Uses the same 31-multiplier fold as Circle across all nine fields, with points added
            // last without scaling.
            int strokeHash = ((Integer.hashCode(this.shapeId) * 31 + this.fill.hashCode()) * 31 + this.stroke.hashCode()) * 31;
            int opacityHash = (strokeHash + Integer.hashCode(this.opacity)) * 31;
            Integer color = this.color;
            // A null color or strokeLineJoin contributes 0. An absent color therefore hashes like
            // color 0, which is allowed because equals still tells them apart.
            int capHash = (((opacityHash + (color == null ? 0 : color.hashCode())) * 31 + Integer.hashCode(this.strokeWidth)) * 31 + this.strokeLineCap.hashCode()) * 31;
            String strokeLineJoin = this.strokeLineJoin;
            return this.points.hashCode() + ((capHash + (strokeLineJoin != null ? strokeLineJoin.hashCode() : 0)) * 31);
        }

        /**
         * Lookup point for kotlinx.serialization. It always returns the single Polyline
         * $serializer.
         */
        public static final class Companion {
            public final KSerializer<Polyline> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Stateless serializer singleton for the nine Polyline elements. Index order here must
         * stay in step with deserialize, serialize and childSerializers.
         */
        public static final class $serializer implements GeneratedSerializer<Polyline> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The true flag on color and strokeLineJoin marks them optional, which is why
                // their bits are absent from the 367 mask.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShapeType.Polyline", $serializer.INSTANCE, 9);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("fill", false);
                pluginGeneratedSerialDescriptor.addElement("stroke", false);
                pluginGeneratedSerialDescriptor.addElement("opacity", false);
                pluginGeneratedSerialDescriptor.addElement("color", true);
                pluginGeneratedSerialDescriptor.addElement("strokeWidth", false);
                pluginGeneratedSerialDescriptor.addElement("strokeLineCap", false);
                pluginGeneratedSerialDescriptor.addElement("strokeLineJoin", true);
                pluginGeneratedSerialDescriptor.addElement("points", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public final Polyline deserialize(Decoder decoder) {
                Polyline polyline;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // Its result is ignored here too, and decoding always runs through the index loop.
                input.decodeSequentially();
                String fill = null;
                Integer color = null;
                String stroke = null;
                String strokeLineCap = null;
                String strokeLineJoin = null;
                String points = null;
                boolean reading = true;
                int opacity = 0;
                int strokeWidth = 0;
                int seen = 0;
                int shapeId = 0;
                // Loops until the format returns -1. Indexes 0 to 8 each set one local and one
                // bit, from 1 up to 256. An unknown index throws before construction.
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            shapeId = input.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            fill = input.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            stroke = input.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            opacity = input.decodeIntElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            // The current color is passed as the previous value, as the library
                            // call expects. Decoding an explicit null still sets bit 16, so
                            // explicit null and omission differ in seen but both produce a null
                            // color.
                            color = input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, color);
                            seen |= 16;
                            break;
                        case 5:
                            strokeWidth = input.decodeIntElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            strokeLineCap = input.decodeStringElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            // strokeLineJoin follows the same pattern as color, using the nullable
                            // string serializer and bit 128.
                            strokeLineJoin = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, strokeLineJoin);
                            seen |= 128;
                            break;
                        case 8:
                            points = input.decodeStringElement(serialDescriptor, 8);
                            seen |= 256;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(serialDescriptor);
                // The seen mask goes to the validating constructor, which raises the missing-field
                // error and resolves optional defaults.
                polyline = new Polyline(seen, shapeId, fill, stroke, opacity, color, strokeWidth, strokeLineCap, strokeLineJoin, points);
                return polyline;
            }

            public final void serialize(Encoder encoder, Polyline polyline) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(polyline, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                output.encodeIntElement(serialDescriptor, 0, polyline.shapeId);
                output.encodeStringElement(serialDescriptor, 1, polyline.fill);
                output.encodeStringElement(serialDescriptor, 2, polyline.stroke);
                output.encodeIntElement(serialDescriptor, 3, polyline.opacity);
                // color is written when it is non-null, or when the format reports through
                // shouldEncodeElementDefault that default values should be written. Otherwise the
                // element is left out, and decoding it later restores null.
                if (output.shouldEncodeElementDefault(serialDescriptor, 4) || polyline.color != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, polyline.color);
                }
                output.encodeIntElement(serialDescriptor, 5, polyline.strokeWidth);
                output.encodeStringElement(serialDescriptor, 6, polyline.strokeLineCap);
                // strokeLineJoin is written under the same rule: omitted when null unless the
                // format asks for defaults.
                if (output.shouldEncodeElementDefault(serialDescriptor, 7) || polyline.strokeLineJoin != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, polyline.strokeLineJoin);
                }
                output.encodeStringElement(serialDescriptor, 8, polyline.points);
                output.endStructure(serialDescriptor);
            }

            private $serializer() {
            }

            /**
             * The nullable wrappers sit at indexes 4 and 7 so that color and strokeLineJoin accept
             * null. All other entries are plain int or string serializers in descriptor order.
             */
            public final KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer), intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
            }

            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Polyline has no type parameters, so the shared empty array is returned.
             */
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * Line with endpoints (x1, y1) and (x2, y2) plus the shared stroke styling. It has twelve
     * serial elements, and again only color (index 4) and strokeLineJoin (index 7) are optional.
     */
    @Serializable
    public static final class Line implements TrafficMapDrawShapeType.ShapeStyle {

        public static final Companion Companion = new Companion();
        public static final Parcelable.Creator<Line> CREATOR = new LineCreator();
        public final String strokeLineJoin;
        public final String strokeLineCap;
        public final int strokeWidth;
        public final Integer color;
        public final int opacity;
        public final String stroke;
        public final String fill;
        public final int shapeId;
        /**
         * The four coordinates are required ints with no ordering rule between the two endpoints.
         */
        public final int x1;
        public final int y1;
        public final int x2;
        public final int y2;

        // Used by the generated serializer; each bit of seen marks a decoded property.
        public Line(int seen, int shapeId, String fill, String stroke, int opacity, Integer color, int strokeWidth, String strokeLineCap, String strokeLineJoin, int x1, int y1, int x2, int y2) {
            // 3951 is 0xf6f. It has the same low bits as Polyline's mask, 0x6f for id, fill,
            // stroke, opacity, strokeWidth and strokeLineCap, plus 0xf00 for x1, y1, x2 and y2 at
            // bits 256 to 2048. Example: all twelve seen gives 4095, and 4095 & 3951 = 3951.
            // Dropping y2 gives 2047 & 3951 = 1903, which throws.
            if (3951 != (seen & 0xf6f)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3951, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.shapeId = shapeId;
            this.fill = fill;
            this.stroke = stroke;
            this.opacity = opacity;
            // A clear bit 16 means color was absent from the input, so null is stored.
            if ((seen & 0x10) == 0) {
                this.color = null;
            } else {
                this.color = color;
            }
            this.strokeWidth = strokeWidth;
            this.strokeLineCap = strokeLineCap;
            // A clear bit 128 means strokeLineJoin was absent, so null is stored.
            if ((seen & 0x80) == 0) {
                this.strokeLineJoin = null;
            } else {
                this.strokeLineJoin = strokeLineJoin;
            }
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        /**
         * Only fill, stroke and strokeLineCap are null-checked. Unlike Polyline there is no string
         * geometry to check, because the endpoints are ints.
         */
        public Line(int shapeId, String fill, String stroke, int opacity, Integer color, int strokeWidth, String strokeLineCap, String strokeLineJoin, int x1, int y1, int x2, int y2) {
            Intrinsics.checkNotNullParameter(fill, "fill");
            Intrinsics.checkNotNullParameter(stroke, "stroke");
            Intrinsics.checkNotNullParameter(strokeLineCap, "strokeLineCap");
            this.shapeId = shapeId;
            this.fill = fill;
            this.stroke = stroke;
            this.opacity = opacity;
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.strokeLineCap = strokeLineCap;
            this.strokeLineJoin = strokeLineJoin;
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        @Override
        public final String getStrokeLineJoin() {
            return this.strokeLineJoin;
        }

        @Override
        public final String getStrokeLineCap() {
            return this.strokeLineCap;
        }

        @Override
        public final String getFill() {
            return this.fill;
        }

        @Override
        public final int getStrokeWidth() {
            return this.strokeWidth;
        }

        @Override
        public final Integer getColor() {
            return this.color;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final int getOpacity() {
            return this.opacity;
        }

        @Override
        public final String getStroke() {
            return this.stroke;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.shapeId);
            out.writeString(this.fill);
            out.writeString(this.stroke);
            out.writeInt(this.opacity);
            Integer color = this.color;
            // As in Polyline, null color writes a single 0, and a present color writes 1 and then
            // its value.
            if (color == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(color.intValue());
            }
            out.writeInt(this.strokeWidth);
            out.writeString(this.strokeLineCap);
            out.writeString(this.strokeLineJoin);
            out.writeInt(this.x1);
            out.writeInt(this.y1);
            out.writeInt(this.x2);
            out.writeInt(this.y2);
        }


        public static final class LineCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int shapeId = parcel.readInt();
                String fill = parcel.readString();
                String stroke = parcel.readString();
                int opacity = parcel.readInt();
                Integer color = null;
                // A nonzero flag means the writer put the color value next, so it is read only in
                // that case.
                if (parcel.readInt() != 0) {
                    color = Integer.valueOf(parcel.readInt());
                }
                // The arguments mirror the writer's order: strokeWidth, strokeLineCap,
                // strokeLineJoin, then x1, y1, x2, y2. Swapping two reads of the same type would
                // mix values silently rather than fail.
                return new Line(shapeId, fill, stroke, opacity, color, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Line[size];
            }
        }


        /**
         * Prints every field with the id label for shapeId. Absent optional values print as null.
         */
        public final String toString() {
            int shapeId = this.shapeId;
            String fill = this.fill;
            String stroke = this.stroke;
            int opacity = this.opacity;
            Integer color = this.color;
            int strokeWidth = this.strokeWidth;
            String strokeLineCap = this.strokeLineCap;
            String strokeLineJoin = this.strokeLineJoin;
            int x1 = this.x1;
            int y1 = this.y1;
            int x2 = this.x2;
            int y2 = this.y2;
            StringBuilder builder = new StringBuilder("Line(id=").append(shapeId).append(", fill=").append(fill).append(", stroke=");
            builder.append(stroke);
            builder.append(", opacity=");
            builder.append(opacity);
            builder.append(", color=");
            builder.append(color);
            builder.append(", strokeWidth=");
            builder.append(strokeWidth);
            builder.append(", strokeLineCap=");
            builder.append(strokeLineCap);
            builder.append(", strokeLineJoin=");
            builder.append(strokeLineJoin);
            builder.append(", x1=");
            builder.append(x1);
            builder.append(", y1=");
            builder.append(y1);
            builder.append(", x2=");
            builder.append(x2);
            builder.append(", y2=");
            builder.append(y2);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Compares all twelve fields, using areEqual for the nullable color and strokeLineJoin.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Line)) {
                return false;
            }
            Line line = (Line) obj;
            return this.shapeId == line.shapeId && Intrinsics.areEqual(this.fill, line.fill) && Intrinsics.areEqual(this.stroke, line.stroke) && this.opacity == line.opacity && Intrinsics.areEqual(this.color, line.color) && this.strokeWidth == line.strokeWidth && Intrinsics.areEqual(this.strokeLineCap, line.strokeLineCap) && Intrinsics.areEqual(this.strokeLineJoin, line.strokeLineJoin) && this.x1 == line.x1 && this.y1 == line.y1 && this.x2 == line.x2 && this.y2 == line.y2;
        }

        public final int hashCode() {
            // Continues the 31-multiplier fold past strokeLineJoin through x1, y1 and x2, then
            // adds y2's hash last without scaling. Null color or strokeLineJoin contributes 0.
            int strokeHash = ((Integer.hashCode(this.shapeId) * 31 + this.fill.hashCode()) * 31 + this.stroke.hashCode()) * 31;
            int opacityHash = (strokeHash + Integer.hashCode(this.opacity)) * 31;
            Integer color = this.color;
            int capHash = (((opacityHash + (color == null ? 0 : color.hashCode())) * 31 + Integer.hashCode(this.strokeWidth)) * 31 + this.strokeLineCap.hashCode()) * 31;
            String strokeLineJoin = this.strokeLineJoin;
            return Integer.hashCode(this.y2) + (((((capHash + (strokeLineJoin != null ? strokeLineJoin.hashCode() : 0)) * 31 + Integer.hashCode(this.x1)) * 31 + Integer.hashCode(this.y1)) * 31 + Integer.hashCode(this.x2)) * 31);
        }

        /**
         * Lookup point for kotlinx.serialization. It always returns the single Line $serializer.
         */
        public static final class Companion {
            public final KSerializer<Line> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Stateless serializer singleton for the twelve Line elements, indexed 0 to 11
         * consistently across all of its methods.
         */
        public static final class $serializer implements GeneratedSerializer<Line> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // Only color and strokeLineJoin are flagged optional. The four coordinates are
                // required, matching bits 256 to 2048 of the 3951 mask.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShapeType.Line", $serializer.INSTANCE, 12);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("fill", false);
                pluginGeneratedSerialDescriptor.addElement("stroke", false);
                pluginGeneratedSerialDescriptor.addElement("opacity", false);
                pluginGeneratedSerialDescriptor.addElement("color", true);
                pluginGeneratedSerialDescriptor.addElement("strokeWidth", false);
                pluginGeneratedSerialDescriptor.addElement("strokeLineCap", false);
                pluginGeneratedSerialDescriptor.addElement("strokeLineJoin", true);
                pluginGeneratedSerialDescriptor.addElement("x1", false);
                pluginGeneratedSerialDescriptor.addElement("y1", false);
                pluginGeneratedSerialDescriptor.addElement("x2", false);
                pluginGeneratedSerialDescriptor.addElement("y2", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public final Line deserialize(Decoder decoder) {
                Line line;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // The result is ignored, and elements are always taken one at a time through the
                // loop below.
                input.decodeSequentially();
                String fill = null;
                boolean reading = true;
                String stroke = null;
                String strokeLineCap = null;
                Integer color = null;
                int x2 = 0;
                int y2 = 0;
                int seen = 0;
                int shapeId = 0;
                int opacity = 0;
                int strokeWidth = 0;
                int x1 = 0;
                int y1 = 0;
                String strokeLineJoin = null;
                // Indexes 8 to 11 fill x1, y1, x2 and y2 and set bits 256, 512, 1024 and 2048. Any
                // index above 11 throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            shapeId = input.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            fill = input.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            stroke = input.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            opacity = input.decodeIntElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            // The previous color is handed back to the decoder. An explicit null
                            // sets bit 16 just as a number does.
                            color = input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, color);
                            seen |= 16;
                            break;
                        case 5:
                            strokeWidth = input.decodeIntElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            strokeLineCap = input.decodeStringElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            // strokeLineJoin decodes the same way with the nullable string
                            // serializer, setting bit 128.
                            strokeLineJoin = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, strokeLineJoin);
                            seen |= 128;
                            break;
                        case 8:
                            x1 = input.decodeIntElement(serialDescriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            y1 = input.decodeIntElement(serialDescriptor, 9);
                            seen |= 512;
                            break;
                        case 10:
                            x2 = input.decodeIntElement(serialDescriptor, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            y2 = input.decodeIntElement(serialDescriptor, 11);
                            seen |= 2048;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // The structure is closed before validation, so the seen check runs only after the
                // whole object has been read.
                input.endStructure(serialDescriptor);
                line = new Line(seen, shapeId, fill, stroke, opacity, color, strokeWidth, strokeLineCap, strokeLineJoin, x1, y1, x2, y2);
                return line;
            }

            public final void serialize(Encoder encoder, Line line) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(line, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                output.encodeIntElement(serialDescriptor, 0, line.shapeId);
                output.encodeStringElement(serialDescriptor, 1, line.fill);
                output.encodeStringElement(serialDescriptor, 2, line.stroke);
                output.encodeIntElement(serialDescriptor, 3, line.opacity);
                // color is omitted when null unless the format asks for defaults. A reader
                // restores the omitted value as null.
                if (output.shouldEncodeElementDefault(serialDescriptor, 4) || line.color != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, line.color);
                }
                output.encodeIntElement(serialDescriptor, 5, line.strokeWidth);
                output.encodeStringElement(serialDescriptor, 6, line.strokeLineCap);
                // strokeLineJoin follows the same omission rule as color.
                if (output.shouldEncodeElementDefault(serialDescriptor, 7) || line.strokeLineJoin != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, line.strokeLineJoin);
                }
                // The coordinates are written unconditionally, because they are required when
                // decoding.
                output.encodeIntElement(serialDescriptor, 8, line.x1);
                output.encodeIntElement(serialDescriptor, 9, line.y1);
                output.encodeIntElement(serialDescriptor, 10, line.x2);
                output.encodeIntElement(serialDescriptor, 11, line.y2);
                output.endStructure(serialDescriptor);
            }

            private $serializer() {
            }

            /**
             * Nullable wrappers sit at indexes 4 and 7. The remaining entries are int or string
             * serializers in descriptor order, including four ints for the coordinates.
             */
            public final KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer), intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, intSerializer, intSerializer, intSerializer};
            }

            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Line has no type parameters, so the shared empty array is returned.
             */
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }
}
