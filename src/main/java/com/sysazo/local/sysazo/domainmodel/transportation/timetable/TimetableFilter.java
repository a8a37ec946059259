/*
 * Models a timetable filter in two variants, Join and Normal, which share first-departure flags
 * and two name-to-Boolean maps; Join also carries an optional list of links. Each variant travels
 * two ways: Android Parcels, where writeToParcel and the Creator must handle values in the same
 * order, and kotlinx.serialization, where each $serializer records decoded element indices as
 * seenFields flags for a field constructor that applies defaults and rejects missing required
 * fields. The base class holds the shared key, and its Companion returns the sealed serializer
 * built lazily by PolymorphicSerializerFactory.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.navigation.model.RouteKeyProvider;
import kotlin.jvm.internal.Intrinsics;

@Keep
@Serializable
public abstract class TimetableFilter implements RouteKeyProvider {

    public static final Companion Companion = new Companion();

    /**
     * Built on first use by PolymorphicSerializerFactory; PUBLICATION mode lets racing threads
     * each run the factory, but only one result is stored and returned to all of them.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PolymorphicSerializerFactory.INSTANCE);

    /**
     * Shared by both variants and returned by getKey; it is the simple class name of
     * TimetableFilter unless a decoded key was present, and it takes no part in equals, hashCode
     * or toString.
     */
    private final String key;

    @Serializable
    public static final class Join extends TimetableFilter {

        public static final Companion Companion = new Companion();

        /**
         * Android calls this to rebuild a Join from a Parcel; JoinCreator must read the values in
         * exactly the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<Join> CREATOR = new JoinCreator();

        /**
         * Acts as a switch for onlyFirstDeparture: isFilteringLinks counts first-departure
         * narrowing only when both flags are true.
         */
        public final boolean enableOnlyFirstDeparture;

        public final boolean onlyFirstDeparture;

        /**
         * Maps each train type name to whether it is selected; a single false value makes
         * isFilteringLinks return true. It is required when decoding (seenFields flag 8).
         */
        public final Map<String, Boolean> trainTypes;

        public final Map<String, Boolean> destinations;

        /**
         * Null means no link selection was made; it is optional when decoding and is written to a
         * Parcel as a single 0 int with no list after it.
         */
        public final List<TimetableLink> useLinks;

        /**
         * Called by $serializer.deserialize; seenFields holds one flag per decoded element: 1 key,
         * 2 enableOnlyFirstDeparture, 4 onlyFirstDeparture, 8 trainTypes, 16 destinations, 32
         * useLinks.
         */
        public Join(int seenFields, String key, boolean enableOnlyFirstDeparture, boolean onlyFirstDeparture, Map trainTypes, Map destinations, List useLinks) {
            // The base constructor keeps the decoded key only when flag 1 is set, and otherwise
            // falls back to the TimetableFilter simple name.
            super(seenFields, key, null);
            // enableOnlyFirstDeparture, trainTypes and destinations are required
            if (26 != (seenFields & 26)) {
                // Example: seenFields 10 (flags 2 and 8) gives 10 & 26 = 10, not 26, so decoding
                // fails here because destinations was absent; 26, 27 or 63 pass.
                PluginExceptionsKt.throwMissingFieldException(seenFields, 26, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.enableOnlyFirstDeparture = enableOnlyFirstDeparture;
            // An absent onlyFirstDeparture becomes false, which matches serialize leaving out a
            // false value when defaults are not encoded.
            if ((seenFields & 4) == 0) {
                this.onlyFirstDeparture = false;
            } else {
                this.onlyFirstDeparture = onlyFirstDeparture;
            }
            this.trainTypes = trainTypes;
            this.destinations = destinations;
            // An absent useLinks becomes null, the value that serialize skips when defaults are
            // not encoded.
            if ((seenFields & 32) == 0) {
                this.useLinks = null;
            } else {
                this.useLinks = useLinks;
            }
        }

        /**
         * Used in code and by JoinCreator; the key is always the simple name of TimetableFilter,
         * not of Join, because the marker constructor chains to the private base constructor.
         */
        public Join(boolean enableOnlyFirstDeparture, boolean onlyFirstDeparture, Map<String, Boolean> trainTypes, Map<String, Boolean> destinations, List<TimetableLink> useLinks) {
            super((DefaultConstructorMarker) null);
            this.enableOnlyFirstDeparture = enableOnlyFirstDeparture;
            this.onlyFirstDeparture = onlyFirstDeparture;
            this.trainTypes = trainTypes;
            this.destinations = destinations;
            this.useLinks = useLinks;
        }

        // Each set bit of mask keeps the current value; enableOnlyFirstDeparture is false unless bit 0 is set.
        public static Join copy$default(Join join, boolean onlyFirstDeparture, Map trainTypes, Map destinations, List useLinks, int mask) {
            // Example: mask 30 (2 + 4 + 8 + 16) keeps every other field but resets
            // enableOnlyFirstDeparture to false; mask 31 yields a copy equal to the original.
            boolean enableOnlyFirstDeparture = false;
            if ((mask & 1) != 0) {
                enableOnlyFirstDeparture = join.enableOnlyFirstDeparture;
            }
            if ((mask & 2) != 0) {
                onlyFirstDeparture = join.onlyFirstDeparture;
            }
            if ((mask & 4) != 0) {
                trainTypes = join.trainTypes;
            }
            if ((mask & 8) != 0) {
                destinations = join.destinations;
            }
            if ((mask & 16) != 0) {
                useLinks = join.useLinks;
            }
            return new Join(enableOnlyFirstDeparture, onlyFirstDeparture, trainTypes, destinations, useLinks);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Join)) {
                return false;
            }
            Join join = (Join) other;
            if (this.enableOnlyFirstDeparture != join.enableOnlyFirstDeparture) {
                return false;
            }
            if (this.onlyFirstDeparture != join.onlyFirstDeparture) {
                return false;
            }
            if (!Intrinsics.areEqual(this.trainTypes, join.trainTypes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.destinations, join.destinations)) {
                return false;
            }
            return Intrinsics.areEqual(this.useLinks, join.useLinks);
        }

        @Override
        public final int hashCode() {
            // Example: enableOnlyFirstDeparture true and onlyFirstDeparture false give 1 * 31 + 0
            // = 31 before the map hashes are folded in, each step multiplying the running value by
            // 31.
            int result = this.enableOnlyFirstDeparture ? 1 : 0;
            result = result * 31 + (this.onlyFirstDeparture ? 1 : 0);
            result = result * 31 + this.trainTypes.hashCode();
            result = result * 31 + this.destinations.hashCode();
            // A null useLinks contributes 0 in this last step.
            return result * 31 + (this.useLinks == null ? 0 : this.useLinks.hashCode());
        }

        @Override
        public final String toString() {
            return "Join(enableOnlyFirstDeparture=" + this.enableOnlyFirstDeparture + ", onlyFirstDeparture=" + this.onlyFirstDeparture + ", trainTypes=" + this.trainTypes + ", destinations=" + this.destinations + ", useLinks=" + this.useLinks + ")";
        }

        @Override
        public final boolean getEnableOnlyFirstDeparture() {
            return this.enableOnlyFirstDeparture;
        }

        @Override
        public final boolean getOnlyFirstDeparture() {
            return this.onlyFirstDeparture;
        }

        @Override
        public final Map<String, Boolean> getTrainTypes() {
            return this.trainTypes;
        }

        @Override
        public final Map<String, Boolean> getDestinations() {
            return this.destinations;
        }

        // Also counts as filtering when only part of the available links is in use.
        public final boolean isFilteringLinks(List<TimetableLink> availableLinks) {
            boolean linksFiltered = false;
            // First-departure narrowing counts only when the feature is enabled and the option is
            // chosen.
            boolean onlyFirst = this.enableOnlyFirstDeparture && this.onlyFirstDeparture;
            List<TimetableLink> links = this.useLinks;
            // Only list sizes are compared: with 3 available links, a useLinks of 2 counts as
            // filtering, a null one never does, and any list of 3 links does not either.
            if (links != null && links.size() != availableLinks.size()) {
                linksFiltered = true;
            }
            // True as soon as any one condition holds; for example, a trainTypes map {A=true,
            // B=false} is enough on its own.
            return ((Boolean) ((onlyFirst || this.trainTypes.containsValue(Boolean.FALSE) || this.destinations.containsValue(Boolean.FALSE) || linksFiltered) ? true : false)).booleanValue();
        }

        public static final class JoinCreator implements Parcelable.Creator<Join> {
            @Override
            public Join createFromParcel(Parcel parcel) {
                boolean enableOnlyFirstDeparture = parcel.readInt() != 0;
                boolean onlyFirstDeparture = parcel.readInt() != 0;
                int trainTypeCount = parcel.readInt();
                int linkIndex = 0;
                // LinkedHashMap keeps the parcel's entry order, so a round trip preserves the
                // order in which entries were written.
                LinkedHashMap trainTypes = new LinkedHashMap(trainTypeCount);
                int trainTypeIndex = 0;
                // Loops exactly trainTypeCount times; a count of 0 reads nothing and leaves an
                // empty map, and a repeated key keeps the last flag read.
                while (trainTypeIndex != trainTypeCount) {
                    trainTypeIndex++;
                    trainTypes.put(parcel.readString(), Boolean.valueOf(parcel.readInt() != 0));
                }
                int destinationCount = parcel.readInt();
                Map destinations = new LinkedHashMap(destinationCount);
                int destinationIndex = 0;
                while (destinationIndex != destinationCount) {
                    destinationIndex++;
                    destinations.put(parcel.readString(), Boolean.valueOf(parcel.readInt() != 0));
                }
                // A 0 presence int means useLinks was null when written, so no link count follows.
                if (parcel.readInt() == 0) {
                    return new Join(enableOnlyFirstDeparture, onlyFirstDeparture, trainTypes, destinations, null);
                }
                int linkCount = parcel.readInt();
                ArrayList links = new ArrayList(linkCount);
                while (linkIndex != linkCount) {
                    linkIndex++;
                    // Each link reads its own data from the current parcel position, so
                    // TimetableLink's reader and writer must stay in step with this loop.
                    links.add(TimetableLink.CREATOR.createFromParcel(parcel));
                }
                return new Join(enableOnlyFirstDeparture, onlyFirstDeparture, trainTypes, destinations, links);
            }

            @Override
            public Join[] newArray(int size) {
                return new Join[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // Example: enableOnlyFirstDeparture true, onlyFirstDeparture false, trainTypes
            // {A=true}, empty destinations and null useLinks write 1, 0, 1, "A", 1, 0, 0.
            out.writeInt(this.enableOnlyFirstDeparture ? 1 : 0);
            out.writeInt(this.onlyFirstDeparture ? 1 : 0);
            Map<String, Boolean> map = this.trainTypes;
            out.writeInt(map.size());
            for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                out.writeString(entry.getKey());
                out.writeInt(entry.getValue().booleanValue() ? 1 : 0);
            }
            Map<String, Boolean> map2 = this.destinations;
            out.writeInt(map2.size());
            for (Map.Entry<String, Boolean> entry2 : map2.entrySet()) {
                out.writeString(entry2.getKey());
                out.writeInt(entry2.getValue().booleanValue() ? 1 : 0);
            }
            List<TimetableLink> list = this.useLinks;
            // The 0 marker stands for null; a present list, even an empty one, writes 1 and then
            // its size, so the reader can tell the two cases apart.
            if (list == null) {
                out.writeInt(0);
                return;
            }
            out.writeInt(1);
            out.writeInt(list.size());
            Iterator<TimetableLink> iterator = list.iterator();
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(out, flags);
            }
        }

        public static final class $serializer implements GeneratedSerializer<Join> {

            public static final $serializer INSTANCE;

            public static final SerialDescriptor descriptor;

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // Element indices follow addElement order and must match the index numbers used in
                // deserialize, serialize and childSerializers; 6 is the element count.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter.Join", serializer, 6);
                // The second argument marks an element optional; key, onlyFirstDeparture and
                // useLinks may be absent, which is why only flags 2, 8 and 16 make up the required
                // mask 26.
                pluginGeneratedSerialDescriptor.addElement("key", true);
                pluginGeneratedSerialDescriptor.addElement("enableOnlyFirstDeparture", false);
                pluginGeneratedSerialDescriptor.addElement("onlyFirstDeparture", true);
                pluginGeneratedSerialDescriptor.addElement("trainTypes", false);
                pluginGeneratedSerialDescriptor.addElement("destinations", false);
                pluginGeneratedSerialDescriptor.addElement("useLinks", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public Join deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                composite.decodeSequentially();
                boolean reading = true;
                String key = null;
                Map<String, Boolean> trainTypes = null;
                Map<String, Boolean> destinations = null;
                List<TimetableLink> useLinks = null;
                boolean enableOnlyFirstDeparture = false;
                boolean onlyFirstDeparture = false;
                int seenFields = 0;
                // Elements may arrive in any order; each index stores its value and sets its flag,
                // and -1 ends the structure.
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        key = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, key);
                        seenFields |= 1;
                    } else if (index == 1) {
                        enableOnlyFirstDeparture = composite.decodeBooleanElement(descriptor, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        onlyFirstDeparture = composite.decodeBooleanElement(descriptor, 2);
                        seenFields |= 4;
                    } else if (index == 3) {
                        trainTypes = (Map<String, Boolean>) composite.decodeSerializableElement(descriptor, 3, new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), trainTypes);
                        seenFields |= 8;
                    } else if (index == 4) {
                        destinations = (Map<String, Boolean>) composite.decodeSerializableElement(descriptor, 4, new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), destinations);
                        seenFields |= 16;
                    } else if (index == 5) {
                        useLinks = (List<TimetableLink>) composite.decodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer(TimetableLink.Companion.serializer()), useLinks);
                        seenFields |= 32;
                    } else {
                        // Any index beyond the six described elements aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                composite.endStructure(descriptor);
                // Missing-field checks and defaults are applied by the field constructor, not
                // here.
                return new Join(seenFields, key, enableOnlyFirstDeparture, onlyFirstDeparture, trainTypes, destinations, useLinks);
            }

            @Override
            public void serialize(Encoder encoder, Join value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // The shared key goes out first as element 0, then the Join elements in index
                // order.
                TimetableFilter.write$Self(value, output, descriptor);
                output.encodeBooleanElement(descriptor, 1, value.enableOnlyFirstDeparture);
                // A false onlyFirstDeparture is omitted unless the format asks for defaults;
                // decoding then restores false.
                if (output.shouldEncodeElementDefault(descriptor, 2) || value.onlyFirstDeparture) {
                    output.encodeBooleanElement(descriptor, 2, value.onlyFirstDeparture);
                }
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                output.encodeSerializableElement(descriptor, 3, new LinkedHashMapSerializer<>(stringSerializer, booleanSerializer), value.trainTypes);
                output.encodeSerializableElement(descriptor, 4, new LinkedHashMapSerializer<>(stringSerializer, booleanSerializer), value.destinations);
                // Likewise a null useLinks is skipped unless defaults are encoded, and it decodes
                // back to null.
                if (output.shouldEncodeElementDefault(descriptor, 5) || value.useLinks != null) {
                    output.encodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer<>(TimetableLink.Companion.serializer()), value.useLinks);
                }
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                // Serializers are listed by element index, with key and useLinks wrapped as
                // nullable to match their descriptor entries.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, booleanSerializer, new LinkedHashMapSerializer<>(stringSerializer, booleanSerializer), new LinkedHashMapSerializer<>(stringSerializer, booleanSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(TimetableLink.Companion.serializer()))};
            }
        }

        public static final class Companion {
            public final KSerializer<Join> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    @Serializable
    public static final class Normal extends TimetableFilter {

        public static final Companion Companion = new Companion();
        /**
         * Builds a Normal from a Parcel using the same layout as the first part of Join's, ending
         * after destinations.
         */
        public static final Parcelable.Creator<Normal> CREATOR = new NormalCreator();

        public final boolean enableOnlyFirstDeparture;

        public final boolean onlyFirstDeparture;

        public final Map<String, Boolean> trainTypes;

        public final Map<String, Boolean> destinations;

        public static final class NormalCreator implements Parcelable.Creator<Normal> {
            @Override
            public Normal createFromParcel(Parcel parcel) {
                // onlyFirstDeparture starts true and is cleared when the second int is 0, which
                // gives the same result as testing int != 0.
                boolean onlyFirstDeparture = true;
                boolean enableOnlyFirstDeparture = parcel.readInt() != 0;
                if (parcel.readInt() == 0) {
                    onlyFirstDeparture = false;
                }
                int trainTypeCount = parcel.readInt();
                LinkedHashMap trainTypes = new LinkedHashMap(trainTypeCount);
                int destinationIndex = 0;
                for (int trainTypeIndex = 0; trainTypeIndex != trainTypeCount; trainTypeIndex++) {
                    trainTypes.put(parcel.readString(), Boolean.valueOf(parcel.readInt() != 0));
                }
                int destinationCount = parcel.readInt();
                LinkedHashMap destinations = new LinkedHashMap(destinationCount);
                while (destinationIndex != destinationCount) {
                    destinationIndex++;
                    destinations.put(parcel.readString(), Boolean.valueOf(parcel.readInt() != 0));
                }
                // The four-argument constructor gives key the TimetableFilter simple name, as it
                // does for Join.
                return new Normal(enableOnlyFirstDeparture, onlyFirstDeparture, trainTypes, destinations);
            }

            @Override
            public Normal[] newArray(int size) {
                return new Normal[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // Writes the same sequence Join writes up to destinations, with no presence int for
            // links; NormalCreator reads it back in that order.
            out.writeInt(this.enableOnlyFirstDeparture ? 1 : 0);
            out.writeInt(this.onlyFirstDeparture ? 1 : 0);
            Map<String, Boolean> map = this.trainTypes;
            out.writeInt(map.size());
            for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                out.writeString(entry.getKey());
                out.writeInt(entry.getValue().booleanValue() ? 1 : 0);
            }
            Map<String, Boolean> map2 = this.destinations;
            out.writeInt(map2.size());
            for (Map.Entry<String, Boolean> entry2 : map2.entrySet()) {
                out.writeString(entry2.getKey());
                out.writeInt(entry2.getValue().booleanValue() ? 1 : 0);
            }
        }

        public static final class $serializer implements GeneratedSerializer<Normal> {

            public static final $serializer INSTANCE;

            public static final SerialDescriptor descriptor;

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // Five elements whose indices 0 to 4 match Join's first five; there is no useLinks
                // element.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter.Normal", serializer, 5);
                pluginGeneratedSerialDescriptor.addElement("key", true);
                pluginGeneratedSerialDescriptor.addElement("enableOnlyFirstDeparture", false);
                pluginGeneratedSerialDescriptor.addElement("onlyFirstDeparture", true);
                pluginGeneratedSerialDescriptor.addElement("trainTypes", false);
                pluginGeneratedSerialDescriptor.addElement("destinations", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public Normal deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                composite.decodeSequentially();
                boolean reading = true;
                String key = null;
                Map<String, Boolean> trainTypes = null;
                Map<String, Boolean> destinations = null;
                boolean enableOnlyFirstDeparture = false;
                boolean onlyFirstDeparture = false;
                int seenFields = 0;
                while (reading) {
                    // Same loop as Join's without index 5; the required mask is checked afterwards
                    // by the field constructor.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        key = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, key);
                        seenFields |= 1;
                    } else if (index == 1) {
                        enableOnlyFirstDeparture = composite.decodeBooleanElement(descriptor, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        onlyFirstDeparture = composite.decodeBooleanElement(descriptor, 2);
                        seenFields |= 4;
                    } else if (index == 3) {
                        trainTypes = (Map<String, Boolean>) composite.decodeSerializableElement(descriptor, 3, new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), trainTypes);
                        seenFields |= 8;
                    } else if (index == 4) {
                        destinations = (Map<String, Boolean>) composite.decodeSerializableElement(descriptor, 4, new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), destinations);
                        seenFields |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                composite.endStructure(descriptor);
                return new Normal(seenFields, key, enableOnlyFirstDeparture, onlyFirstDeparture, trainTypes, destinations);
            }

            @Override
            public void serialize(Encoder encoder, Normal value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                TimetableFilter.write$Self(value, output, descriptor);
                output.encodeBooleanElement(descriptor, 1, value.enableOnlyFirstDeparture);
                // Omits a false onlyFirstDeparture unless defaults are encoded, matching the false
                // default applied on decode.
                if (output.shouldEncodeElementDefault(descriptor, 2) || value.onlyFirstDeparture) {
                    output.encodeBooleanElement(descriptor, 2, value.onlyFirstDeparture);
                }
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                output.encodeSerializableElement(descriptor, 3, new LinkedHashMapSerializer<>(stringSerializer, booleanSerializer), value.trainTypes);
                output.encodeSerializableElement(descriptor, 4, new LinkedHashMapSerializer<>(stringSerializer, booleanSerializer), value.destinations);
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                // Listed in element order; only key is nullable.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, booleanSerializer, new LinkedHashMapSerializer<>(stringSerializer, booleanSerializer), new LinkedHashMapSerializer<>(stringSerializer, booleanSerializer)};
            }
        }

        public static final class Companion {
            public final KSerializer<Normal> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Same flag scheme as Join's field constructor without flag 32; for example, seenFields 26
         * gives key the TimetableFilter simple name and onlyFirstDeparture the value false.
         */
        public Normal(int seenFields, String key, boolean enableOnlyFirstDeparture, boolean onlyFirstDeparture, Map trainTypes, Map destinations) {
            super(seenFields, key, null);
            // enableOnlyFirstDeparture, trainTypes and destinations are required
            if (26 != (seenFields & 26)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 26, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.enableOnlyFirstDeparture = enableOnlyFirstDeparture;
            if ((seenFields & 4) == 0) {
                this.onlyFirstDeparture = false;
            } else {
                this.onlyFirstDeparture = onlyFirstDeparture;
            }
            this.trainTypes = trainTypes;
            this.destinations = destinations;
        }

        public Normal(boolean enableOnlyFirstDeparture, boolean onlyFirstDeparture, Map<String, Boolean> trainTypes, Map<String, Boolean> destinations) {
            super((DefaultConstructorMarker) null);
            this.enableOnlyFirstDeparture = enableOnlyFirstDeparture;
            this.onlyFirstDeparture = onlyFirstDeparture;
            this.trainTypes = trainTypes;
            this.destinations = destinations;
        }

        // Each set bit of mask keeps the current value; enableOnlyFirstDeparture is false unless bit 0 is set.
        public static Normal copy$default(Normal normal, boolean onlyFirstDeparture, Map trainTypes, Map destinations, int mask) {
            // Example: mask 14 keeps onlyFirstDeparture, trainTypes and destinations but drops
            // enableOnlyFirstDeparture to false; mask 15 keeps all four.
            boolean enableOnlyFirstDeparture = false;
            if ((mask & 1) != 0) {
                enableOnlyFirstDeparture = normal.enableOnlyFirstDeparture;
            }
            if ((mask & 2) != 0) {
                onlyFirstDeparture = normal.onlyFirstDeparture;
            }
            if ((mask & 4) != 0) {
                trainTypes = normal.trainTypes;
            }
            if ((mask & 8) != 0) {
                destinations = normal.destinations;
            }
            return new Normal(enableOnlyFirstDeparture, onlyFirstDeparture, trainTypes, destinations);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Normal)) {
                return false;
            }
            Normal normal = (Normal) other;
            if (this.enableOnlyFirstDeparture != normal.enableOnlyFirstDeparture) {
                return false;
            }
            if (this.onlyFirstDeparture != normal.onlyFirstDeparture) {
                return false;
            }
            if (!Intrinsics.areEqual(this.trainTypes, normal.trainTypes)) {
                return false;
            }
            return Intrinsics.areEqual(this.destinations, normal.destinations);
        }

        @Override
        public final int hashCode() {
            // Same scheme as Join's: with both flags true the running value is 1 * 31 + 1 = 32
            // before the map hashes are added.
            int result = this.enableOnlyFirstDeparture ? 1 : 0;
            result = result * 31 + (this.onlyFirstDeparture ? 1 : 0);
            result = result * 31 + this.trainTypes.hashCode();
            return result * 31 + this.destinations.hashCode();
        }

        @Override
        public final String toString() {
            return "Normal(enableOnlyFirstDeparture=" + this.enableOnlyFirstDeparture + ", onlyFirstDeparture=" + this.onlyFirstDeparture + ", trainTypes=" + this.trainTypes + ", destinations=" + this.destinations + ")";
        }

        @Override
        public final boolean getEnableOnlyFirstDeparture() {
            return this.enableOnlyFirstDeparture;
        }

        @Override
        public final boolean getOnlyFirstDeparture() {
            return this.onlyFirstDeparture;
        }

        @Override
        public final Map<String, Boolean> getTrainTypes() {
            return this.trainTypes;
        }

        @Override
        public final Map<String, Boolean> getDestinations() {
            return this.destinations;
        }

        public final boolean isFiltering() {
            // Same rule as Join.isFilteringLinks without the link check; for example, both flags
            // true make it true even when every map value is true.
            return ((Boolean) (((this.enableOnlyFirstDeparture && this.onlyFirstDeparture) || this.trainTypes.containsValue(Boolean.FALSE) || this.destinations.containsValue(Boolean.FALSE)) ? true : false)).booleanValue();
        }
    }

    public static final class Companion {
        /**
         * Returns the single cached sealed serializer, which writes a Join or Normal through that
         * variant's own $serializer.
         */
        public final KSerializer<TimetableFilter> serializer() {
            return (KSerializer) TimetableFilter.cachedSerializerDelegate.getValue();
        }
    }

    private TimetableFilter() {
        // Every instance built in code gets this key, the simple name of TimetableFilter.
        this.key = ((ClassReference) Reflection.getOrCreateKotlinClass(TimetableFilter.class)).getSimpleName();
    }

    @Override
    public String getKey() {
        return this.key;
    }

    /**
     * Lets the nested classes reach the private constructor; the marker argument is ignored.
     */
    public TimetableFilter(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract boolean getEnableOnlyFirstDeparture();

    public abstract Map<String, Boolean> getDestinations();

    public abstract boolean getOnlyFirstDeparture();

    public abstract Map<String, Boolean> getTrainTypes();

    // The key is written only when it differs from the default class name or defaults are encoded.
    public static final void write$Self(TimetableFilter self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean writeKey = false;
        // Example: a decoded key "TimetableFilter" equals the default and is skipped, while any
        // other string, or null, is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.getKey(), ((ClassReference) Reflection.getOrCreateKotlinClass(TimetableFilter.class)).getSimpleName())) {
            writeKey = true;
        }
        if (writeKey) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getKey());
        }
    }

    public TimetableFilter(int seenFields, String key, SerializationConstructorMarker serializationConstructorMarker) {
        // Flag 1 marks a key found in the input; without it the key falls back to the same default
        // the private constructor uses, so decoded and constructed instances agree.
        if ((seenFields & 1) == 0) {
            this.key = ((ClassReference) Reflection.getOrCreateKotlinClass(TimetableFilter.class)).getSimpleName();
        } else {
            this.key = key;
        }
    }
}
