/*
 * Carries two lists of payment methods, under the keys commonIc and touch, as a response value
 * that can be parcelled on Android and serialized with kotlinx.serialization. writeToParcel writes
 * the commonIc list and then the touch list, and each list is preceded by what the creator reads
 * as its count. TransportPaymentMethodListResponseCreator reads the lists back in that fixed order
 * and hands each entry to TransportPaymentMethod's own parcel code. The $serializer singleton
 * encodes both lists through list serializers of TransportPaymentMethod. Its deserialize accepts
 * the two lists in any order, records their arrival in a bitmask and passes it to the bitmask
 * constructor, which refuses input that lacks either list.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition;

import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TransportPaymentMethodListResponse implements Parcelable {
    /**
     * First list of methods; it is the first list in the parcel and element 0 when serialized.
     */
    public final List<TransportPaymentMethod> commonIc;
    /**
     * Second list; it is the second list in the parcel and element 1 when serialized.
     */
    public final List<TransportPaymentMethod> touch;

    /**
     * Keeps references to the lists as passed in, so changes made later to those lists are visible
     * through this object.
     */
    public TransportPaymentMethodListResponse(List<TransportPaymentMethod> commonIcList, List<TransportPaymentMethod> touchList) {
        this.commonIc = commonIcList;
        this.touch = touchList;
    }

    public static final class TransportPaymentMethodListResponseCreator implements Parcelable.Creator<TransportPaymentMethodListResponse> {
        @Override
        public final TransportPaymentMethodListResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first int is the commonIc count; with a count of 0 the loop body never runs, and
            // the list stays empty.
            int commonIcCount = parcel.readInt();
            List commonIc = new ArrayList(commonIcCount);
            // each call reads one method into the list and returns the next index
            for (int i = 0; i != commonIcCount; commonIc.add(TransportPaymentMethod.CREATOR.createFromParcel(parcel)), i++) {
            }
            // This count can only be read after every commonIc entry has been consumed, because
            // the parcel is positional; reading touch first would misalign every later string.
            int touchCount = parcel.readInt();
            List touch = new ArrayList(touchCount);
            // Same pattern as the loop above: each iteration reads one method's id and name and
            // appends it.
            for (int i = 0; i != touchCount; touch.add(TransportPaymentMethod.CREATOR.createFromParcel(parcel)), i++) {
            }
            return new TransportPaymentMethodListResponse(commonIc, touch);
        }

        @Override
        public final TransportPaymentMethodListResponse[] newArray(int i) {
            return new TransportPaymentMethodListResponse[i];
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written into the parcel, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The creator expects an int count followed by that many methods, so what
        // writeSizeAndIterate puts on the parcel must come before the commonIc entries.
        Iterator it = EnumHelpers.writeSizeAndIterate(this.commonIc, parcel);
        while (it.hasNext()) {
            ((TransportPaymentMethod) it.next()).writeToParcel(parcel, i);
        }
        // Written strictly after every commonIc entry, matching the order in which the creator
        // reads the two lists.
        Iterator touchIterator = EnumHelpers.writeSizeAndIterate(this.touch, parcel);
        while (touchIterator.hasNext()) {
            ((TransportPaymentMethod) touchIterator.next()).writeToParcel(parcel, i);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportPaymentMethodListResponse)) {
            return false;
        }
        TransportPaymentMethodListResponse transportPaymentMethodListResponse = (TransportPaymentMethodListResponse) obj;
        // Lists are compared with List.equals, so the same methods in a different order make two
        // responses unequal.
        if (!Intrinsics.areEqual(this.commonIc, transportPaymentMethodListResponse.commonIc)) {
            return false;
        }
        return Intrinsics.areEqual(this.touch, transportPaymentMethodListResponse.touch);
    }

    public final int hashCode() {
        // Weighted as commonIc hash * 31 + touch hash; two empty lists (hash 1 each) give 1 * 31 +
        // 1 = 32.
        return this.touch.hashCode() + (this.commonIc.hashCode() * 31);
    }

    public final String toString() {
        List<TransportPaymentMethod> commonIc = this.commonIc;
        List<TransportPaymentMethod> touch = this.touch;
        // The labels commonIcList and touchList differ from the field and serial names commonIc
        // and touch.
        return "TransportPaymentMethodListResponse(commonIcList=" + commonIc + ", touchList=" + touch + ")";
    }

    public static final class $serializer implements GeneratedSerializer<TransportPaymentMethodListResponse> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name with two elements; the addElement
            // order makes commonIc index 0 and touch index 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethodListResponse", serializer, 2);
            // false marks each list as not optional, so even an empty list has to appear in the
            // payload.
            pluginGeneratedSerialDescriptor.addElement("commonIc", false);
            pluginGeneratedSerialDescriptor.addElement("touch", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            // Each element gets its own list serializer over the method serializer, in index
            // order.
            return new KSerializer[]{new ArrayListSerializer(TransportPaymentMethod.$serializer.INSTANCE), new ArrayListSerializer(TransportPaymentMethod.$serializer.INSTANCE)};
        }

        public final TransportPaymentMethodListResponse deserialize(Decoder decoder) {
            Object touch;
            Object commonIc;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            compositeDecoder.decodeSequentially();
            commonIc = null;
            boolean decoding = true;

            touch = null;
            // Bit 0 is set for commonIc and bit 1 for touch; only 3 passes the check in the
            // bitmask constructor.
            int seen = 0;

            while (true) {
                if (!decoding) {
                    break;
                }
                // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The list decoded so far is passed in as the previous value in case commonIc
                    // appears again.
                    commonIc = compositeDecoder.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(TransportPaymentMethod.$serializer.INSTANCE), commonIc);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // Same as above for touch, under index 1 and bit 1.
                    touch = compositeDecoder.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(TransportPaymentMethod.$serializer.INSTANCE), touch);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // The unchecked casts hold because each slot is filled only by its list serializer; if
            // a key never arrived, its slot stays null and the bitmask check fails first.
            return new TransportPaymentMethodListResponse(seen, (List<TransportPaymentMethod>) commonIc, (List<TransportPaymentMethod>) touch);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, TransportPaymentMethodListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Each list is encoded through a fresh list serializer matching the one deserialize
            // uses, so the encoded form reads back as an equal object.
            beginStructure.encodeSerializableElement(descriptor2, 0, new ArrayListSerializer(TransportPaymentMethod.$serializer.INSTANCE), value.commonIc);
            beginStructure.encodeSerializableElement(descriptor2, 1, new ArrayListSerializer(TransportPaymentMethod.$serializer.INSTANCE), value.touch);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TransportPaymentMethodListResponse> CREATOR = new TransportPaymentMethodListResponseCreator();

    public static final class Companion {
        public final KSerializer<TransportPaymentMethodListResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize; a payload with only touch gives seen 2, and 2 & 3 is not 3, so the
     * missing-field error is thrown.
     */
    public TransportPaymentMethodListResponse(int seen, List<TransportPaymentMethod> commonIc, List<TransportPaymentMethod> touch) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The call above throws; this statement ends the branch for Java's flow analysis, so
            // the final fields are assigned only after the check passes.
            throw null;
        }
        this.commonIc = commonIc;
        this.touch = touch;
    }
}
