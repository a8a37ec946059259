/*
 * Defines the read-only view of a point of interest (name, address name, ruby, code, location,
 * country and type) as a Parcelable. Its kotlinx serialization is handled by the BasePoiSerializer
 * class named in the annotation. JsonType lists the serialized type tags, and its nested
 * $serializer writes each tag as a lowercase name by ordinal. BasePoiFactory, exposed through the
 * Companion field, builds BasePoiImpl instances from these values.
 */
package com.sysazo.local.sysazo.domainmodel.poi;

import android.os.Parcelable;

import androidx.annotation.Keep;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.BasePoiSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable(with = BasePoiSerializer.class)
@Keep
public interface BasePoi extends Parcelable {

    /**
     * Callers reach the factory singleton as BasePoi.Companion.create(...).
     */
    BasePoiFactory Companion = BasePoiFactory.INSTANCE;

    String getName();

    String getAddressName();

    String getRuby();

    String getCode();

    NTGeoLocation getLocation();

    CountryCode countryOrNull();

    BasePoiType getType();

    JsonType getTypeForJson();

    /**
     * Has seven constants: besides the five BasePoiType kinds, it adds TENANT and BASE, so a
     * JsonType tag and a BasePoiType are not a one-to-one copy.
     */
    @Serializable
    public enum JsonType {
        POI_SPOT,
        POI_NODE,
        POI_ADDRESS,
        POI_WHAT3WORDS,
        POI_ZENRIN,
        TENANT,
        BASE;

        public static final Companion Companion = new Companion();

        public static final class Companion {

            public final KSerializer<JsonType> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer<JsonType> {

            public static final $serializer INSTANCE = new $serializer();

            public static final SerialDescriptor descriptor;

            static {
                // Names are added in declaration order because serialize writes ordinal() and
                // deserialize indexes values() with the decoded position. For example, position 5
                // is TENANT and is written as "tenant". The count 7 must match the number of
                // constants.
                EnumDescriptor serialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.poi.BasePoi.JsonType", 7);
                serialDescriptor.addElement("poi_spot", false);
                serialDescriptor.addElement("poi_node", false);
                serialDescriptor.addElement("poi_address", false);
                serialDescriptor.addElement("poi_what3words", false);
                serialDescriptor.addElement("poi_zenrin", false);
                serialDescriptor.addElement("tenant", false);
                serialDescriptor.addElement("base", false);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[0];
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
            public JsonType deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // The decoded position picks the constant directly from values(), so the
                // descriptor order is the only mapping between names and constants.
                return JsonType.values()[decoder.decodeEnum(getDescriptor())];
            }

            @Override
            public void serialize(Encoder encoder, JsonType value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                encoder.encodeEnum(getDescriptor(), value.ordinal());
            }
        }
    }

    public static final class BasePoiFactory {

        public static final BasePoiFactory INSTANCE = new BasePoiFactory();

        /**
         * name and code must be non-null, and the rest may be null. Arguments are reordered for
         * BasePoiImpl, which takes ruby and addressName directly after name.
         */
        public final BasePoiImpl create(String name, String code, NTGeoLocation location, CountryCode countryCode, BasePoiType type, String addressName, String ruby) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(code, "code");
            return new BasePoiImpl(name, ruby, addressName, code, location, countryCode, type);
        }

        /**
         * Bit 64 in mask marks ruby as not supplied and replaces it with null, while addressName
         * is passed as null in every case. Example: mask 64 with ruby "x" still builds a POI whose
         * ruby is null. name and code are then checked for null by create.
         */
        public static BasePoiImpl createDefault$default(BasePoiFactory factory, String name, String code, NTGeoLocation location, CountryCode countryCode, BasePoiType type, String ruby, int mask) {
            if ((mask & 64) != 0) {
                ruby = null;
            }
            return factory.create(name, code, location, countryCode, type, (String) null, ruby);
        }
    }
}
