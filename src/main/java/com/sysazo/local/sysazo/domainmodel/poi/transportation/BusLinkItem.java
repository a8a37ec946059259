/*
 * Describes one bus link (id, name, company, an optional list of directions and an up/down
 * direction type) and moves it through kotlinx.serialization and Android Parcel. The nested
 * $serializer maps the five fields to element indexes 0 to 4 and treats id, name and company as
 * required. It rebuilds objects through the seenFields constructor, which applies the defaults:
 * null for directions and UP for upDown. The parcel path writes the fields in a fixed order, and
 * BusLinkItemCreator reads them back in that same order, using a presence flag so a null
 * directions list stays distinct from an empty one. Nested Company and BusLinkDirection values go
 * through their own serializers and parcel code.
 */
package com.sysazo.local.sysazo.domainmodel.poi.transportation;

import app.core.ConstantMappers;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.transport.Company;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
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
public final class BusLinkItem implements Parcelable {

    public final String id;

    public final String name;

    public final Company company;

    /**
     * Null and empty are different states. Both the serializer and the parcel format keep a null
     * list apart from an empty one.
     */
    public final List<BusLinkDirection> directions;

    /**
     * Never null through the public constructor. The serializer path defaults it to UP when the
     * element is absent.
     */
    public final TransportDirectionType upDown;

    public static final class $serializer implements GeneratedSerializer<BusLinkItem> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the element indexes in the descriptor: 0 id, 1 name, 2 company,
            // 3 nullable directions list, 4 upDown.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, Company.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(BusLinkDirection.$serializer.INSTANCE)), TransportDirectionType.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem", serializer, 5);
            // false marks id, name and company as required. Their bit values 1, 2 and 4 add up to
            // the mask 7 that the seenFields constructor checks.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("company", false);
            // directions and upDown are optional, so when they are missing from the input they
            // take the defaults set in the seenFields constructor.
            pluginGeneratedSerialDescriptor.addElement("directions", true);
            pluginGeneratedSerialDescriptor.addElement("upDown", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public BusLinkItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Company company = null;
            boolean reading = true;
            List directions = null;
            TransportDirectionType upDown = null;
            String id = null;
            String name = null;
            int seenFields = 0;
            // Each decoded element sets bit 1 << index in seenFields. A return of -1 from
            // decodeElementIndex ends the loop, and any index above 4 is rejected.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(serialDesc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDesc, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    // The current value is passed in so that a repeated key is decoded against,
                    // and replaces, the earlier one.
                    company = input.decodeSerializableElement(serialDesc, 2, Company.$serializer.INSTANCE, company);
                    seenFields |= 4;
                } else if (index == 3) {
                    directions = input.decodeNullableSerializableElement(serialDesc, 3, new ArrayListSerializer(BusLinkDirection.$serializer.INSTANCE), directions);
                    seenFields |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    upDown = input.decodeSerializableElement(serialDesc, 4, TransportDirectionType.$serializer.INSTANCE, upDown);
                    seenFields |= 16;
                }
            }
            input.endStructure(serialDesc);
            // Required-field checks happen in the constructor rather than here, so a missing
            // element surfaces as a missing-field exception thrown from it.
            return new BusLinkItem(seenFields, id, name, company, directions, upDown);
        }

        @Override
        public void serialize(Encoder encoder, BusLinkItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.name);
            output.encodeSerializableElement(serialDesc, 2, Company.$serializer.INSTANCE, value.company);
            // directions is skipped when null unless the format encodes defaults, which matches
            // the null default on the decoding side.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.directions != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, new ArrayListSerializer(BusLinkDirection.$serializer.INSTANCE), value.directions);
            }
            // Example: with defaults not encoded, upDown == UP writes nothing, and decoding with
            // bit 16 clear restores UP. Any value other than UP is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.upDown != TransportDirectionType.UP) {
                output.encodeSerializableElement(serialDesc, 4, TransportDirectionType.$serializer.INSTANCE, value.upDown);
            }
            output.endStructure(serialDesc);
        }
    }

    public static final Parcelable.Creator<BusLinkItem> CREATOR = new BusLinkItemCreator();

    public static final Companion Companion = new Companion();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusLinkItem)) {
            return false;
        }
        BusLinkItem busLinkItem = (BusLinkItem) obj;
        // upDown is compared with == because enum constants are unique. directions is compared as
        // a list, element by element through BusLinkDirection.equals.
        if (Intrinsics.areEqual(this.id, busLinkItem.id) && Intrinsics.areEqual(this.name, busLinkItem.name) && Intrinsics.areEqual(this.company, busLinkItem.company) && Intrinsics.areEqual(this.directions, busLinkItem.directions) && this.upDown == busLinkItem.upDown) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with factor 31: (((id*31 + name)*31 +
        // company)*31 + directions)*31 + upDown. A null directions list contributes 0.
        int hashCode = this.id.hashCode() * 31;
        int nameHash = (hashCode + this.name.hashCode()) * 31;
        int companyHash = (this.company.hashCode() + nameHash) * 31;
        List<BusLinkDirection> list = this.directions;
        int directionsHash = (companyHash + (list == null ? 0 : list.hashCode())) * 31;
        return this.upDown.hashCode() + directionsHash;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        Company company = this.company;
        List<BusLinkDirection> list = this.directions;
        TransportDirectionType transportDirectionType = this.upDown;
        StringBuilder builder = ConstantMappers.concatFive("BusLinkItem(id=", id, ", name=", name, ", company=");
        builder.append(company);
        builder.append(", directions=");
        builder.append(list);
        builder.append(", upDown=");
        builder.append(transportDirectionType);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is id, name, company, directions, upDown. BusLinkItemCreator reads in
        // exactly this order, so the two must change together.
        out.writeString(this.id);
        out.writeString(this.name);
        this.company.writeToParcel(out, flags);
        List<BusLinkDirection> list = this.directions;
        // The int flag separates null (0) from a present list (1). For a present list the size
        // comes before the items so the reader knows how many to read; for example, an empty list
        // writes 1 then 0.
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((BusLinkDirection) iterator.next()).writeToParcel(out, flags);
            }
        }
        // Stored as the enum constant's name. The creator turns it back with valueOf, which throws
        // IllegalArgumentException for a name that matches no constant.
        out.writeString(this.upDown.name());
    }

    public BusLinkItem(String id, String name, Company company, List<BusLinkDirection> directions, TransportDirectionType upDown) {
        // These checks throw on a null id, name, company or upDown; directions is the only
        // parameter allowed to be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(upDown, "upDown");
        this.id = id;
        this.name = name;
        this.company = company;
        this.directions = directions;
        this.upDown = upDown;
    }

    // Used by the serializer; bit i of seenFields tells whether element i was present.
    public BusLinkItem(int seenFields, String id, String name, Company company, List list, TransportDirectionType transportDirectionType) {
        // Example: input lacking company gives seenFields 1|2|8|16 = 27, and 27 & 7 = 3, not 7, so
        // this throws before any field is assigned.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.company = company;
        // Absent optional elements take their defaults here, ignoring whatever was passed in their
        // parameter slots.
        if ((seenFields & 8) == 0) {
            this.directions = null;
        } else {
            this.directions = list;
        }
        if ((seenFields & 16) == 0) {
            this.upDown = TransportDirectionType.UP;
        } else {
            this.upDown = transportDirectionType;
        }
    }

    public static final class Companion {
        public final KSerializer<BusLinkItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class BusLinkItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            // Company reads its own fields from the current parcel position, so it must consume
            // exactly what Company.writeToParcel wrote.
            Company company = Company.CREATOR.createFromParcel(parcel);
            ArrayList<BusLinkDirection> directions = null;
            // A zero flag leaves directions null. Otherwise the next int is the count of
            // directions to read.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                ArrayList<BusLinkDirection> list = new ArrayList<>(readInt);
                // The loop body is empty. Each pass adds one direction read from the parcel,
                // readInt times in total.
                for (int i = 0; i != readInt; list.add(BusLinkDirection.CREATOR.createFromParcel(parcel)), i++) {
                }
                directions = list;
            }
            // upDown is read last because it was written last. valueOf throws
            // IllegalArgumentException on an unknown name.
            return new BusLinkItem(id, name, company, directions, TransportDirectionType.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new BusLinkItem[size];
        }
    }
}
