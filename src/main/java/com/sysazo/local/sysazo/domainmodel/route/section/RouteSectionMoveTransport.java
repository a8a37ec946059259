/*
 * Holds one transport leg of a route section as an immutable value that kotlinx.serialization can
 * read and write. When reading, the nested $serializer takes elements by index into locals and
 * sets one bit per element seen in an int mask. It passes the mask and the values to the
 * mask-taking constructor, which rejects input missing required elements and fills absent optional
 * ones with defaults: null, WHITE, or a flag derived from departureNode. When writing, required
 * elements are always written and optional ones only when they differ from those defaults or the
 * format asks for defaults. equals, hashCode and toString cover every field except
 * isFirstTrainOrBus, and getDirectionType reads the direction of the first link.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.Company;
import com.sysazo.local.sysazo.domainmodel.transport.Link;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.RecommendedTextColorType;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


/**
 * The Companion below hands out the singleton $serializer, so encoding and decoding of this type
 * go through that nested class and its 22-element descriptor.
 */
@Serializable
public final class RouteSectionMoveTransport {
    /**
     * Gives callers the type's KSerializer through serializer(), which returns the shared
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 14. It is null when the input had no callingAt element.
     */
    public final List<CallingAt> callingAt;
    public final String carComposition;
    /**
     * Read and written under the serial name "paymentMethods" (element 20), not under the field
     * name.
     */
    public final RouteSectionPaymentMethods busPaymentMethods;
    public final Company company;
    /**
     * Serial name "departure" (element 6). Its presence decides the default of isFirstTrainOrBus
     * when that element is absent.
     */
    public final BaseNodeImpl departureNode;
    public final String destinationText;
    /**
     * Serial name "destination" (element 7). It is null when absent from the input.
     */
    public final BaseNodeImpl destinationNode;
    public final String color;
    /**
     * Element 16 is required, so a decoded instance always had this value in its input.
     */
    public final boolean hasBusLocation;
    /**
     * If the input lacks element 21, this is true exactly when departureNode is non-null. equals,
     * hashCode and toString leave it out, so two instances differing only here compare equal.
     */
    public final boolean isFirstTrainOrBus;
    /**
     * Serial name "id" (element 0). It is required, and hashCode dereferences it without a null
     * check.
     */
    public final String transportId;
    /**
     * Serial name "name" (element 1). It is required.
     */
    public final String transportName;
    public final String lineIconType;
    public final List<Link> links;
    public final String paymentTiming;
    /**
     * Serial name "getoff" (element 10). It is null when absent.
     */
    public final String recommendedGetOffPosition;
    /**
     * Defaults to WHITE when element 9 is absent, and it is decoded with a non-nullable
     * serializer. hashCode calls its hashCode directly and so depends on it being non-null.
     */
    public final RecommendedTextColorType recommendedTextColor;
    public final ShinkansenTypeChangeBanner shinkansenTypeChangeBanner;
    public final String self;
    /**
     * Element 5 is required and is kept as a plain int.
     */
    public final int sydeLiaCount;
    /**
     * Serial name "type" (element 2). It is required.
     */
    public final String transportType;
    public final String trainId;

    /**
     * The parameters follow descriptor element order, not field declaration order, and bit i of
     * seen stands for element i. The values of absent elements are the decoder's placeholders
     * (null, 0 or false), and the branches below replace them with defaults, so this constructor
     * must get the mask the deserializer built.
     */
    public RouteSectionMoveTransport(int seen, String transportId, String transportName, String transportType, String destinationText, String carComposition, int sydeLiaCount, BaseNodeImpl departureNode, BaseNodeImpl destinationNode, String color, RecommendedTextColorType recommendedTextColor, String recommendedGetOffPosition, String self, String trainId, List links, List callingAt, String lineIconType, boolean hasBusLocation, ShinkansenTypeChangeBanner shinkansenTypeChangeBanner, Company company, String paymentTiming, RouteSectionPaymentMethods busPaymentMethods, boolean isFirstTrainOrBus) {
        // Each bit of seen marks a field that was present in the decoded input.
        if (65583 != (seen & 65583)) {
            // 65583 = 1 + 2 + 4 + 8 + 32 + 65536, the bits of elements 0–3 (id, name, type,
            // destinationText), 5 (sydeLiaCount) and 16 (hasBusLocation), the only elements
            // added with optional = false. Without "type", for example, seen & 65583 is 65579 and
            // this branch runs.
            PluginExceptionsKt.throwMissingFieldException(seen, 65583, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.transportId = transportId;
        this.transportName = transportName;
        this.transportType = transportType;
        this.destinationText = destinationText;
        // Example: the input lacks carComposition, so bit 16 is clear and the field becomes null
        // even if a placeholder was passed.
        if ((seen & 16) == 0) {
            this.carComposition = null;
        } else {
            this.carComposition = carComposition;
        }
        this.sydeLiaCount = sydeLiaCount;
        if ((seen & 64) == 0) {
            this.departureNode = null;
        } else {
            this.departureNode = departureNode;
        }
        if ((seen & 128) == 0) {
            this.destinationNode = null;
        } else {
            this.destinationNode = destinationNode;
        }
        if ((seen & 256) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        // WHITE must match the default that serialize compares against for element 9. Otherwise a
        // value skipped on writing would come back different on reading.
        if ((seen & 512) == 0) {
            this.recommendedTextColor = RecommendedTextColorType.WHITE;
        } else {
            this.recommendedTextColor = recommendedTextColor;
        }
        if ((seen & 1024) == 0) {
            this.recommendedGetOffPosition = null;
        } else {
            this.recommendedGetOffPosition = recommendedGetOffPosition;
        }
        if ((seen & 2048) == 0) {
            this.self = null;
        } else {
            this.self = self;
        }
        if ((seen & 4096) == 0) {
            this.trainId = null;
        } else {
            this.trainId = trainId;
        }
        if ((seen & 8192) == 0) {
            this.links = null;
        } else {
            this.links = links;
        }
        if ((seen & 16384) == 0) {
            this.callingAt = null;
        } else {
            this.callingAt = callingAt;
        }
        if ((32768 & seen) == 0) {
            this.lineIconType = null;
        } else {
            this.lineIconType = lineIconType;
        }
        // This needs no mask test, because the check above already rejected input without bit
        // 65536.
        this.hasBusLocation = hasBusLocation;
        if ((131072 & seen) == 0) {
            this.shinkansenTypeChangeBanner = null;
        } else {
            this.shinkansenTypeChangeBanner = shinkansenTypeChangeBanner;
        }
        if ((262144 & seen) == 0) {
            this.company = null;
        } else {
            this.company = company;
        }
        if ((524288 & seen) == 0) {
            this.paymentTiming = null;
        } else {
            this.paymentTiming = paymentTiming;
        }
        if ((1048576 & seen) == 0) {
            this.busPaymentMethods = null;
        } else {
            this.busPaymentMethods = busPaymentMethods;
        }
        // departureNode is assigned above this line, so the derived default reads the final field
        // value. Example: input without isFirstTrainOrBus but with a departure node gives true,
        // and input with neither gives false. When bit 2097152 is set, the decoded boolean is used
        // unchanged.
        this.isFirstTrainOrBus = (seen & 2097152) == 0 ? this.departureNode != null : isFirstTrainOrBus;
    }

    /**
     * Returns null when links is null or empty. Otherwise it returns the direction field of the
     * first link, and the other links are not consulted.
     */
    public final TransportDirectionType getDirectionType() {
        List<Link> list;
        Link link;
        TransportDirectionType transportDirectionType = null;
        if (this.links != null) {
            list = this.links;
            link = CollectionsKt.firstOrNull(list);
            if (link != null) {
                transportDirectionType = link.direction;
            }
        }
        return transportDirectionType;
    }

    /**
     * Folds the fields in element order with the usual multiply-by-31 chain. A null field adds 0
     * and hasBusLocation adds 1 or 0. isFirstTrainOrBus is left out to stay consistent with
     * equals, and the last term is added without a final multiply.
     */
    @Override
    public final int hashCode() {
        int result = this.transportId.hashCode() * 31;
        result = (result + this.transportName.hashCode()) * 31;
        result = (result + this.transportType.hashCode()) * 31;
        result = (result + this.destinationText.hashCode()) * 31;
        String carComposition = this.carComposition;
        result = (result + (carComposition == null ? 0 : carComposition.hashCode())) * 31;
        // Integer.hashCode of an int is the value itself. For example, a count of 3 adds 3 before
        // the multiply.
        result = (result + Integer.hashCode(this.sydeLiaCount)) * 31;
        BaseNodeImpl departureNode = this.departureNode;
        result = (result + (departureNode == null ? 0 : departureNode.hashCode())) * 31;
        BaseNodeImpl destinationNode = this.destinationNode;
        result = (result + (destinationNode == null ? 0 : destinationNode.hashCode())) * 31;
        String color = this.color;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        result = (this.recommendedTextColor.hashCode() + result) * 31;
        String recommendedGetOffPosition = this.recommendedGetOffPosition;
        result = (result + (recommendedGetOffPosition == null ? 0 : recommendedGetOffPosition.hashCode())) * 31;
        String self = this.self;
        result = (result + (self == null ? 0 : self.hashCode())) * 31;
        String trainId = this.trainId;
        result = (result + (trainId == null ? 0 : trainId.hashCode())) * 31;
        List<Link> links = this.links;
        result = (result + (links == null ? 0 : links.hashCode())) * 31;
        List<CallingAt> callingAt = this.callingAt;
        result = (result + (callingAt == null ? 0 : callingAt.hashCode())) * 31;
        String lineIconType = this.lineIconType;
        result = (result + (lineIconType == null ? 0 : lineIconType.hashCode())) * 31;
        result = (result + (this.hasBusLocation ? 1 : 0)) * 31;
        ShinkansenTypeChangeBanner shinkansenTypeChangeBanner = this.shinkansenTypeChangeBanner;
        result = (result + (shinkansenTypeChangeBanner == null ? 0 : shinkansenTypeChangeBanner.hashCode())) * 31;
        Company company = this.company;
        result = (result + (company == null ? 0 : company.hashCode())) * 31;
        String paymentTiming = this.paymentTiming;
        result = (result + (paymentTiming == null ? 0 : paymentTiming.hashCode())) * 31;
        RouteSectionPaymentMethods busPaymentMethods = this.busPaymentMethods;
        return result + (busPaymentMethods != null ? busPaymentMethods.hashCode() : 0);
    }

    /**
     * Builds a one-line description in element order, labelling several fields by serial name (id,
     * name, type, departure, destination) rather than by field name. isFirstTrainOrBus is not
     * printed.
     */
    @Override
    public final String toString() {
        String transportId = this.transportId;
        String transportName = this.transportName;
        String transportType = this.transportType;
        String destinationText = this.destinationText;
        String carComposition = this.carComposition;
        int sydeLiaCount = this.sydeLiaCount;
        BaseNodeImpl departureNode = this.departureNode;
        BaseNodeImpl destinationNode = this.destinationNode;
        String color = this.color;
        RecommendedTextColorType recommendedTextColor = this.recommendedTextColor;
        String recommendedGetOffPosition = this.recommendedGetOffPosition;
        String self = this.self;
        String trainId = this.trainId;
        List<Link> links = this.links;
        List<CallingAt> callingAt = this.callingAt;
        String lineIconType = this.lineIconType;
        boolean hasBusLocation = this.hasBusLocation;
        ShinkansenTypeChangeBanner shinkansenTypeChangeBanner = this.shinkansenTypeChangeBanner;
        Company company = this.company;
        String paymentTiming = this.paymentTiming;
        RouteSectionPaymentMethods busPaymentMethods = this.busPaymentMethods;
        String text = "RouteSectionMoveTransport(id=" + transportId + ", name=" + transportName + ", type=" + transportType + ", destinationText=" + destinationText + ", carComposition=" + carComposition + ", sydeLiaCount=" + sydeLiaCount + ", departure=" + departureNode + ", destination=" + destinationNode + ", color=" + color + ", recommendedTextColor=" + recommendedTextColor + ", recommendedGetOffPosition=" + recommendedGetOffPosition + ", self=" + self + ", trainId=" + trainId + ", links=" + links + ", callingAt=" + callingAt + ", lineIconType=" + lineIconType + ", hasBusLocation=" + hasBusLocation + ", shinkansenTypeChangeBanner=" + shinkansenTypeChangeBanner + ", company=" + company + ", paymentTiming=" + paymentTiming + ", busPaymentMethods=" + busPaymentMethods + ")";
        return text;
    }

    /**
     * Compares fields in element order and returns at the first difference. Intrinsics.areEqual
     * treats two nulls as equal and otherwise calls equals. The enum, the int and the booleans are
     * compared with == and !=, and isFirstTrainOrBus is never compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSectionMoveTransport)) {
            return false;
        }
        RouteSectionMoveTransport other = (RouteSectionMoveTransport) obj;
        if (!Intrinsics.areEqual(this.transportId, other.transportId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transportName, other.transportName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transportType, other.transportType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationText, other.destinationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carComposition, other.carComposition)) {
            return false;
        }
        if (this.sydeLiaCount != other.sydeLiaCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureNode, other.departureNode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationNode, other.destinationNode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough here.
        if (this.recommendedTextColor != other.recommendedTextColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedGetOffPosition, other.recommendedGetOffPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.self, other.self)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainId, other.trainId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, other.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callingAt, other.callingAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineIconType, other.lineIconType)) {
            return false;
        }
        if (this.hasBusLocation != other.hasBusLocation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shinkansenTypeChangeBanner, other.shinkansenTypeChangeBanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, other.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentTiming, other.paymentTiming)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.busPaymentMethods, other.busPaymentMethods)) {
            return false;
        }
        return true;
    }

    /**
     * Gives Kotlin callers the RouteSectionMoveTransport.serializer() entry point.
     */
    public static final class Companion {
        public final KSerializer<RouteSectionMoveTransport> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton that maps this class to and from a structured format through the
     * shared descriptor. Its element indices tie together deserialize, serialize, childSerializers
     * and the constructor's bit mask.
     */
    public static final class $serializer implements GeneratedSerializer<RouteSectionMoveTransport> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer2 = new $serializer();
            INSTANCE = $serializer2;
            PluginGeneratedSerialDescriptor your_app_package_name_route_section_route_section_move_transport_serializer = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport", $serializer2, 22);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("id", false);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("name", false);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("type", false);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("destinationText", false);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("carComposition", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("sydeLiaCount", false);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("departure", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("destination", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("color", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("recommendedTextColor", true);
            // Element 10 holds recommendedGetOffPosition, so input keyed "getoff" fills that
            // field.
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("getoff", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("self", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("trainId", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("links", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("callingAt", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("lineIconType", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("hasBusLocation", false);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("shinkansenTypeChangeBanner", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("company", true);
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("paymentTiming", true);
            // Element 20 holds busPaymentMethods under the name "paymentMethods".
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("paymentMethods", true);
            // Element 21 is optional. When it is absent, the constructor derives the value from
            // departureNode instead of using a fixed default.
            your_app_package_name_route_section_route_section_move_transport_serializer.addElement("isFirstTrainOrBus", true);
            descriptor = your_app_package_name_route_section_route_section_move_transport_serializer;
        }

        @Override
        public RouteSectionMoveTransport deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // Its result is not checked. Elements are always taken through the index loop below,
            // which handles both ordered and unordered input.
            compositeDecoder.decodeSequentially();
            // These are held as Object so each can be passed back as the previous value to the
            // next decode of the same element. They are cast to their field types only when the
            // result is built.
            Object company = null;
            Object paymentTiming = null;
            Object lineIconType = null;
            Object recommendedTextColor = null;
            Object color = null;
            Object callingAt = null;
            Object destinationNode = null;
            Object trainId = null;
            Object shinkansenTypeChangeBanner = null;
            Object links = null;
            Object self = null;
            Object recommendedGetOffPosition = null;
            Object busPaymentMethods = null;
            String transportId = null;
            Object carComposition = null;
            Object departureNode = null;
            String transportName = null;
            String transportType = null;
            String destinationText = null;
            // Starts with no bits set. Each case ORs in 1 shifted by its element index, so for
            // example element 13 adds 8192.
            int seen = 0;
            boolean decoding = true;
            // These placeholders are only kept when their bits are set: the constructor either
            // rejects the missing required ones or, for isFirstTrainOrBus, ignores the value.
            int sydeLiaCount = 0;
            boolean hasBusLocation = false;
            boolean isFirstTrainOrBus = false;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                int flag;
                switch (index) {
                    // -1 is the decoder's end-of-structure index, and it ends the loop.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        transportId = compositeDecoder.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        transportName = compositeDecoder.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        transportType = compositeDecoder.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        destinationText = compositeDecoder.decodeStringElement(descriptor2, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // Passing the current value as the old value lets a repeated key overwrite
                        // the earlier decode. The bit is set again with no effect.
                        carComposition = compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, carComposition);
                        seen |= 16;
                        continue;
                    case 5:
                        sydeLiaCount = compositeDecoder.decodeIntElement(descriptor2, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        departureNode = compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, BaseNodeImpl.Companion.serializer(), departureNode);
                        seen |= 64;
                        continue;
                    case 7:
                        destinationNode = compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, BaseNodeImpl.Companion.serializer(), destinationNode);
                        seen |= 128;
                        continue;
                    case 8:
                        color = compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, color);
                        seen |= 256;
                        continue;
                    case 9:
                        // Uses a non-nullable serializer, unlike its neighbours, in line with a
                        // field that defaults to WHITE rather than null.
                        recommendedTextColor = compositeDecoder.decodeSerializableElement(descriptor2, 9, RecommendedTextColorType.$serializer.INSTANCE, recommendedTextColor);
                        seen |= 512;
                        continue;
                    case 10:
                        recommendedGetOffPosition = compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, recommendedGetOffPosition);
                        seen |= 1024;
                        continue;
                    case 11:
                        self = compositeDecoder.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, self);
                        seen |= 2048;
                        continue;
                    case 12:
                        trainId = compositeDecoder.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, trainId);
                        seen |= 4096;
                        continue;
                    case 13:
                        // A fresh list serializer is built for each occurrence. An explicit null
                        // here sets bit 8192 and stores null, the same as absence.
                        links = compositeDecoder.decodeNullableSerializableElement(descriptor2, 13, new ArrayListSerializer(Link.$serializer.INSTANCE), links);
                        seen |= 8192;
                        continue;
                    case 14:
                        callingAt = compositeDecoder.decodeNullableSerializableElement(descriptor2, 14, new ArrayListSerializer(CallingAt.$serializer.INSTANCE), callingAt);
                        seen |= 16384;
                        continue;
                    case 15:
                        lineIconType = compositeDecoder.decodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, lineIconType);
                        seen = 32768 | seen;
                        continue;
                    case 16:
                        hasBusLocation = compositeDecoder.decodeBooleanElement(descriptor2, 16);
                        seen |= 65536;
                        continue;
                    case 17:
                        shinkansenTypeChangeBanner = compositeDecoder.decodeNullableSerializableElement(descriptor2, 17, ShinkansenTypeChangeBanner.$serializer.INSTANCE, shinkansenTypeChangeBanner);
                        // Cases 17 to 20 store their bit in flag and break to the shared OR after
                        // the switch, while the other cases OR inline and continue. Both paths
                        // leave seen in the same state.
                        flag = 131072;
                        break;
                    case 18:
                        company = compositeDecoder.decodeNullableSerializableElement(descriptor2, 18, Company.$serializer.INSTANCE, company);
                        flag = 262144;
                        break;
                    case 19:
                        paymentTiming = compositeDecoder.decodeNullableSerializableElement(descriptor2, 19, StringSerializer.INSTANCE, paymentTiming);
                        flag = 524288;
                        break;
                    case 20:
                        busPaymentMethods = compositeDecoder.decodeNullableSerializableElement(descriptor2, 20, RouteSectionPaymentMethods.$serializer.INSTANCE, busPaymentMethods);
                        flag = 1048576;
                        break;
                    case 21:
                        isFirstTrainOrBus = compositeDecoder.decodeBooleanElement(descriptor2, 21);
                        seen |= 2097152;
                        continue;
                    // Any index outside 0 to 21, other than -1, stops decoding with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
                seen = flag | seen;
            }
            // The structure is closed before construction, so a missing required field is reported
            // only after the whole object has been read.
            compositeDecoder.endStructure(descriptor2);
            // The casts match the serializers used per index, and locals never decoded stay null.
            // Example: input with only id, name, type, destinationText, sydeLiaCount and
            // hasBusLocation gives seen = 65583, which passes the constructor's check.
            return new RouteSectionMoveTransport(seen, transportId, transportName, transportType, destinationText, (String) carComposition, sydeLiaCount, (BaseNodeImpl) departureNode, (BaseNodeImpl) destinationNode, (String) color, (RecommendedTextColorType) recommendedTextColor, (String) recommendedGetOffPosition,
                    (String) self, (String) trainId, (List) links, (List) callingAt, (String) lineIconType, hasBusLocation, (ShinkansenTypeChangeBanner) shinkansenTypeChangeBanner,
                    (Company) company, (String) paymentTiming, (RouteSectionPaymentMethods) busPaymentMethods, isFirstTrainOrBus);
        }

        @Override
        public void serialize(Encoder encoder, RouteSectionMoveTransport routeSectionMoveTransport) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(routeSectionMoveTransport, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, routeSectionMoveTransport.transportId);
            output.encodeStringElement(descriptor2, 1, routeSectionMoveTransport.transportName);
            output.encodeStringElement(descriptor2, 2, routeSectionMoveTransport.transportType);
            output.encodeStringElement(descriptor2, 3, routeSectionMoveTransport.destinationText);
            // A null carComposition is skipped unless shouldEncodeElementDefault says otherwise,
            // because reading without element 4 gives null anyway.
            if ((output.shouldEncodeElementDefault(descriptor2, 4) || routeSectionMoveTransport.carComposition != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, routeSectionMoveTransport.carComposition);
            }
            output.encodeIntElement(descriptor2, 5, routeSectionMoveTransport.sydeLiaCount);
            if ((output.shouldEncodeElementDefault(descriptor2, 6) || routeSectionMoveTransport.departureNode != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 6, BaseNodeImpl.Companion.serializer(), routeSectionMoveTransport.departureNode);
            }
            if ((output.shouldEncodeElementDefault(descriptor2, 7) || routeSectionMoveTransport.destinationNode != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 7, BaseNodeImpl.Companion.serializer(), routeSectionMoveTransport.destinationNode);
            }
            if ((output.shouldEncodeElementDefault(descriptor2, 8) || routeSectionMoveTransport.color != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, routeSectionMoveTransport.color);
            }
            // The comparison is against WHITE, the constructor's default for element 9, not
            // against null.
            if ((output.shouldEncodeElementDefault(descriptor2, 9) || routeSectionMoveTransport.recommendedTextColor != RecommendedTextColorType.WHITE? 1 : 0) != 0) {
                output.encodeSerializableElement(descriptor2, 9, RecommendedTextColorType.$serializer.INSTANCE, routeSectionMoveTransport.recommendedTextColor);
            }
            if ((output.shouldEncodeElementDefault(descriptor2, 10) || routeSectionMoveTransport.recommendedGetOffPosition != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, routeSectionMoveTransport.recommendedGetOffPosition);
            }
            if ((output.shouldEncodeElementDefault(descriptor2, 11) || routeSectionMoveTransport.self != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, routeSectionMoveTransport.self);
            }
            if ((output.shouldEncodeElementDefault(descriptor2, 12) || routeSectionMoveTransport.trainId != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, routeSectionMoveTransport.trainId);
            }
            if ((output.shouldEncodeElementDefault(descriptor2, 13) || routeSectionMoveTransport.links != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 13, new ArrayListSerializer(Link.$serializer.INSTANCE), routeSectionMoveTransport.links);
            }
            if ((output.shouldEncodeElementDefault(descriptor2, 14) || routeSectionMoveTransport.callingAt != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 14, new ArrayListSerializer(CallingAt.$serializer.INSTANCE), routeSectionMoveTransport.callingAt);
            }
            if ((output.shouldEncodeElementDefault(descriptor2, 15) || routeSectionMoveTransport.lineIconType != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, routeSectionMoveTransport.lineIconType);
            }
            output.encodeBooleanElement(descriptor2, 16, routeSectionMoveTransport.hasBusLocation);
            if ((output.shouldEncodeElementDefault(descriptor2, 17) || routeSectionMoveTransport.shinkansenTypeChangeBanner != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 17, ShinkansenTypeChangeBanner.$serializer.INSTANCE, routeSectionMoveTransport.shinkansenTypeChangeBanner);
            }
            if ((output.shouldEncodeElementDefault(descriptor2, 18) || routeSectionMoveTransport.company != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 18, Company.$serializer.INSTANCE, routeSectionMoveTransport.company);
            }
            if ((output.shouldEncodeElementDefault(descriptor2, 19) || routeSectionMoveTransport.paymentTiming != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 19, StringSerializer.INSTANCE, routeSectionMoveTransport.paymentTiming);
            }
            if ((output.shouldEncodeElementDefault(descriptor2, 20) || routeSectionMoveTransport.busPaymentMethods != null? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor2, 20, RouteSectionPaymentMethods.$serializer.INSTANCE, routeSectionMoveTransport.busPaymentMethods);
            }
            // Skipped when the flag equals what the constructor would derive. Example: with a
            // departure node and true, nothing is written and decoding yields true again. With a
            // departure node and false, the element is written because the derived value would be
            // true.
            if ((output.shouldEncodeElementDefault(descriptor2, 21) || routeSectionMoveTransport.isFirstTrainOrBus != (routeSectionMoveTransport.departureNode != null) ? 1 : 0) != 0) {
                output.encodeBooleanElement(descriptor2, 21, routeSectionMoveTransport.isFirstTrainOrBus);
            }
            // Closes the structure opened above, after all 22 elements have been considered.
            output.endStructure(descriptor2);
        }

        /**
         * Private, so INSTANCE from the static block is the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns the descriptor built once in the static block, so encoding and decoding share
         * the same element indices.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Lists one serializer per element in index order, matching those used in deserialize and
         * serialize. Nullable wrappers mark elements that accept null. Elements 9, 16 and 21 and
         * the required strings and int are non-nullable.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BaseNodeImpl.Companion.serializer()), BuiltinSerializersKt.getNullable(BaseNodeImpl.Companion.serializer()), BuiltinSerializersKt.getNullable(stringSerializer), RecommendedTextColorType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(Link.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(CallingAt.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ShinkansenTypeChangeBanner.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Company.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(RouteSectionPaymentMethods.$serializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        /**
         * The class has no type parameters, so this returns the shared empty array.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
