/*
 * Groups the payment options of a route section into three lists, serialized under the keys cash,
 * commonIc and touch, and carries them through kotlinx.serialization and Android Parcel. Each list
 * is handled whole by an ArrayListSerializer that wraps RouteSectionPaymentMethod's serializer, so
 * each element's format comes from that class. On the parcel side, writeToParcel writes each list
 * in cash, commonIc, touch order and delegates every element to
 * RouteSectionPaymentMethod.writeToParcel. Creator reads an int count and then that many elements
 * for each list, in the same order. Deserialization records the properties it sees in a three-bit
 * mask that the mask constructor checks before assigning.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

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
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class RouteSectionPaymentMethods implements Parcelable {

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<RouteSectionPaymentMethods> CREATOR = new Creator();

    /**
     * Serialized under the element name cash, not the field name; the same pattern holds for
     * commonIc and touch below.
     */
    public final List<RouteSectionPaymentMethod> cashList;

    public final List<RouteSectionPaymentMethod> commonIcList;

    public final List<RouteSectionPaymentMethod> touchList;

    // Used by the serializer; each bit of seen marks a decoded property.
    public RouteSectionPaymentMethods(int seen, List cashList, List commonIcList, List touchList) {
        // Mask 7 is binary 111, with bit 1 for cash, bit 2 for commonIc and bit 4 for touch; for
        // example seen = 3 lacks touch, so decoding fails with a missing-field exception.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cashList = cashList;
        this.commonIcList = commonIcList;
        this.touchList = touchList;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as equals' field set; adding touchList last on either side of
        // the plus gives the same sum.
        int result = this.cashList.hashCode() * 31;
        int combined = (result + this.commonIcList.hashCode()) * 31;
        return this.touchList.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("RouteSectionPaymentMethods(cashList=").append(this.cashList)
                .append(", commonIcList=").append(this.commonIcList).append(", touchList=").append(this.touchList).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Creator reads an int count before each list's elements, so whatever the helper writes to
        // out before iterating must be that count, followed by the elements in iteration order.
        Iterator it = EnumHelpers.writeSizeAndIterate(this.cashList, out);
        while (it.hasNext()) {
            ((RouteSectionPaymentMethod) it.next()).writeToParcel(out, flags);
        }
        // The commonIc list follows cash in the parcel; Creator must read it second.
        Iterator commonIcIterator = EnumHelpers.writeSizeAndIterate(this.commonIcList, out);
        while (commonIcIterator.hasNext()) {
            ((RouteSectionPaymentMethod) commonIcIterator.next()).writeToParcel(out, flags);
        }
        Iterator touchIterator = EnumHelpers.writeSizeAndIterate(this.touchList, out);
        while (touchIterator.hasNext()) {
            ((RouteSectionPaymentMethod) touchIterator.next()).writeToParcel(out, flags);
        }
    }

    /**
     * Constructor for application code and for Creator; it checks neither a mask nor nulls, and
     * hashCode and writeToParcel dereference each list, so a null list fails only when those run.
     */
    public RouteSectionPaymentMethods(List<RouteSectionPaymentMethod> cashList, List<RouteSectionPaymentMethod> commonIcList, List<RouteSectionPaymentMethod> touchList) {
        this.cashList = cashList;
        this.commonIcList = commonIcList;
        this.touchList = touchList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteSectionPaymentMethods)) {
            return false;
        }
        RouteSectionPaymentMethods paymentMethods = (RouteSectionPaymentMethods) other;
        // List equality compares elements pairwise in order, so the same options in a different
        // order make two instances unequal.
        return Intrinsics.areEqual(this.cashList, paymentMethods.cashList) && Intrinsics.areEqual(this.commonIcList, paymentMethods.commonIcList) && Intrinsics.areEqual(this.touchList, paymentMethods.touchList);
    }

    public static final class Companion {
        public final KSerializer<RouteSectionPaymentMethods> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteSectionPaymentMethods> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionPaymentMethods", INSTANCE, 3);
            // These names are the keys in the serialized form, and their order fixes indexes 0, 1
            // and 2 used in deserialize and serialize.
            serialDesc.addElement("cash", false);
            serialDesc.addElement("commonIc", false);
            serialDesc.addElement("touch", false);
            descriptor = serialDesc;
        }

        @Override
        public final RouteSectionPaymentMethods deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder inputDecoder = decoder.beginStructure(serialDesc);
            // The result is not used; elements are always read by index.
            inputDecoder.decodeSequentially();
            // The values are typed as Object so each one can be passed back to
            // decodeSerializableElement as the previous value and cast to List at the end.
            Object cash = null;
            Object commonIc = null;
            Object touch = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = inputDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passes the list decoded so far (null on the first occurrence) as the
                        // previous value; a fresh ArrayListSerializer over the element serializer
                        // is built for each call.
                        cash = inputDecoder.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(RouteSectionPaymentMethod.$serializer.INSTANCE), cash);
                        seen |= 1;
                        break;
                    case 1:
                        commonIc = inputDecoder.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(RouteSectionPaymentMethod.$serializer.INSTANCE), commonIc);
                        seen |= 2;
                        break;
                    case 2:
                        touch = inputDecoder.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(RouteSectionPaymentMethod.$serializer.INSTANCE), touch);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            inputDecoder.endStructure(serialDesc);
            // The casts are unchecked; the mask constructor rejects the result first if any of the
            // three lists was never decoded.
            return new RouteSectionPaymentMethods(seen, (List) cash, (List) commonIc, (List) touch);
        }

        @Override
        public final void serialize(Encoder encoder, RouteSectionPaymentMethods value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // One element serializer instance backs all three list serializers, since every list
            // holds the same element type.
            RouteSectionPaymentMethod.$serializer elementSerializer = RouteSectionPaymentMethod.$serializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(elementSerializer), value.cashList);
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(elementSerializer), value.commonIcList);
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(elementSerializer), value.touchList);
            output.endStructure(serialDesc);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            RouteSectionPaymentMethod.$serializer elementSerializer = RouteSectionPaymentMethod.$serializer.INSTANCE;
            // One list serializer per element, in descriptor order cash, commonIc, touch.
            return new KSerializer[]{new ArrayListSerializer(elementSerializer), new ArrayListSerializer(elementSerializer), new ArrayListSerializer(elementSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each step reads one element into the list and yields the next index.
            int cashCount = parcel.readInt();
            ArrayList<RouteSectionPaymentMethod> cashList = new ArrayList<>(cashCount);
            for (int index = 0; index != cashCount; cashList.add(RouteSectionPaymentMethod.CREATOR.createFromParcel(parcel)), index++) {}
            int commonIcCount = parcel.readInt();
            ArrayList<RouteSectionPaymentMethod> commonIcList = new ArrayList<>(commonIcCount);
            // Reads the commonIc list second and the touch list third, matching the order
            // writeToParcel uses, since the parcel has no keys to tell the lists apart.
            for (int index = 0; index != commonIcCount; commonIcList.add(RouteSectionPaymentMethod.CREATOR.createFromParcel(parcel)), index++) {}
            int touchCount = parcel.readInt();
            ArrayList<RouteSectionPaymentMethod> touchList = new ArrayList<>(touchCount);
            for (int index = 0; index != touchCount; touchList.add(RouteSectionPaymentMethod.CREATOR.createFromParcel(parcel)), index++) {}
            // The result is built through the public constructor, so no mask check applies to
            // parcel input.
            return new RouteSectionPaymentMethods(cashList, commonIcList, touchList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RouteSectionPaymentMethods[size];
        }
    }
}
