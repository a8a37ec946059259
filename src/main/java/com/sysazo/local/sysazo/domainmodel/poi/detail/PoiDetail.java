/*
 * Models the detail record of a point of interest as an abstract PoiDetail with four concrete
 * shapes, Spot, Address, Zenrin and Node. Each shape has a kotlinx.serialization $serializer that
 * reads and writes its fields by element index. Decoding builds a seenFields bitmask; the masked
 * constructor then rejects missing required elements and turns absent optional ones into null.
 * resolveProvider answers through a lazily computed value that prefers a Spot's first spot detail
 * provider. toPoi turns any of the four into the matching Poi variant, with an optional
 * replacement name and a floor passed only to Address.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import kotlin.jvm.functions.Function0;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressLevel;
import com.sysazo.local.sysazo.domainmodel.poi.congestion.CongestionPredictionInfo;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Affiliate;
import com.sysazo.local.sysazo.domainmodel.poi.spot.VelviVexInfo;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeDetails;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.domainmodel.route.OpinionInformation;
import com.sysazo.local.sysazo.domainmodel.serializer.MarketPlaceSerializer;
import com.sysazo.local.sysazo.domainmodel.taxicongestion.TaxiArea;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.GeoLocationSerializer;
import serializers.OpeningStatusSerializer;
import serializers.PoiDetailSerializer;

import app.core.ConstantMappers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * POI詳細情報.
 */
@Serializable(with = PoiDetailSerializer.class)
public abstract class PoiDetail {
    /**
     * Shared holder whose serializer() returns PoiDetailSerializer, the same serializer named in
     * the class annotation. Callers working with the abstract type therefore go through that one
     * object rather than through a subclass $serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Caches the value that resolveProvider returns. It is filled on the first getValue and then
     * kept. Keeping it is sound because every field the lookup reads is final, so spotDetails and
     * provider cannot change after construction. LazyKt.lazy given only a function uses the
     * synchronized mode, so concurrent first calls still compute it once.
     */
    public final Lazy providerLazy;

    /**
     * Only wraps the lookup in a Lazy and does not run it. The order matters: this constructor
     * finishes before any subclass assigns its fields, so evaluating here would see spotDetails
     * and provider still null. Deferring to resolveProvider means the fields are set by the time
     * the lambda reads them.
     */
    public PoiDetail() {
        providerLazy = LazyKt.lazy(new Function0() {

            @Override
            public final Object invoke() {
                // PoiDetail.this is the fully built instance by the time the lambda runs. For a
                // Spot the instanceof test below is true; the other shapes skip straight to their
                // own getProvider.
                PoiDetail poiDetail = PoiDetail.this;
                if (poiDetail instanceof Spot) {
                    final List<SpotDetails> spotDetails = ((Spot) poiDetail).spotDetails;
                    if (spotDetails != null) {
                        // firstOrNull returns null for an empty list, so an empty spotDetails
                        // behaves like a null one and falls through to the Spot's own provider.
                        // Only the first entry is looked at; later entries are not consulted even
                        // when the first one has no provider.
                        final SpotDetails details = CollectionsKt.firstOrNull(spotDetails);
                        if (details != null) {
                            final Provider provider = details.provider;
                            if (provider != null) {
                                return provider;
                            }
                        }
                    }
                    // Fallback for a Spot whose spotDetails is null or empty, or whose first entry
                    // has a null provider. The result is still null when the Spot's own provider
                    // element was absent. Example: spotDetails holding a detail with provider null
                    // followed by a detail with provider P yields the Spot's own provider, not P.
                    return PoiDetail.this.getProvider();
                }
                // Address, Zenrin, Node and any other subclass return their own provider field
                // unchanged, so for them resolveProvider and getProvider agree.
                return poiDetail.getProvider();
            }

        });
    }

    /**
     * Name used by toPoi whenever no replacement name is given. All four shapes register name as a
     * non-optional element, so a decoded instance always carries it.
     */
    public abstract String getName();

    public abstract String getRuby();

    public abstract String getAddressName();

    public abstract String getCode();

    public abstract CountryCode getCountry();

    /**
     * Raw provider of this record. resolveProvider is the accessor that applies the Spot detail
     * preference, so code that needs that rule should call it rather than this.
     */
    public abstract Provider getProvider();

    public abstract String getDisplayPostalCode();

    /**
     * Required in all four shapes and decoded with GeoLocationSerializer. toPoi copies it into
     * every Poi variant.
     */
    public abstract NTGeoLocation getLocation();

    public abstract TaxiArea getTaxiArea();

    public abstract List<ExternalLink> getExternalLinks();

    public abstract PoiDetailWeather getWeather();

    public abstract MarketPlace getMarketPlace();

    public abstract String getMarketPlaceUrl();

    /**
     * プロバイダーを取得する.
     * スポット詳細にプロバイダーがあればその値を返却し、なければ自身のプロバイダーを返却する.
     */
    public final Provider resolveProvider() {
        // Reads the Lazy built in the constructor. The first call runs the lookup; later calls
        // return the stored result, including a stored null. The cast is unchecked, but the lambda
        // only returns values typed Provider or null.
        return (Provider) providerLazy.getValue();
    }

    /**
     * Picks the Poi variant by runtime type, testing Spot, Node, Address and Zenrin in that order.
     * Each branch passes name, ruby, code, country, location and addressName plus its own extra
     * fields. A non-null newName replaces getName(). floorItem is read only in the Address branch.
     * Example: an Address named "A" with newName null yields a Poi.Address named "A" that carries
     * floorItem.
     */
    public final Poi toPoi(NTFloorData floorItem, String newName) {
        if (this instanceof Spot) {
            // Spot adds categoryCode, phone and indoorInfo. Its other spot fields, such as images,
            // spotDetails and businessHourText, are not carried into the Poi.
            return new Poi.Spot(newName != null ? newName : getName(), getRuby(), getCode(), getCountry(), getLocation(), getAddressName(), ((Spot) this).categoryCode, ((Spot) this).phone, ((Spot) this).indoorInfo, 914880);
        } else if (this instanceof Node) {
            // Node passes nodeType, nodeTypes and categoryName; nodeDetails, busPlatforms and the
            // congestion fields stay behind.
            return new Poi.Node(newName != null ? newName : getName(), getRuby(), getCode(), getCountry(), getLocation(), getAddressName(), ((Node) this).nodeType, ((Node) this).nodeTypes, ((Node) this).categoryName, 14336);
        } else if (this instanceof Address) {
            // Address is the only branch that forwards floorItem, next to addressLevel. Three Poi
            // arguments before addressLevel and one after it are passed as null.
            return new Poi.Address(newName != null ? newName : getName(), getRuby(), getCode(), getCountry(), getLocation(), getAddressName(), null, null, null, ((Address) this).addressLevel, null, floorItem, 5568);
        } else if (this instanceof Zenrin) {
            // Zenrin carries no extra fields beyond the common six, and its two trailing Poi
            // arguments are null.
            return new Poi.Zenrin(newName != null ? newName : getName(), getRuby(), getCode(), getCountry(), getLocation(), getAddressName(), null, null, 1984);
        } else {
            // Reached only for a PoiDetail subclass that is none of the four handled above. The
            // method therefore never returns null.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Default-argument entry point for toPoi: each set bit in mask replaces one argument with null
     * before delegating. Example: mask 3 clears both, so the call becomes toPoi(null, null) and
     * the Poi keeps getName() with no floor. Mask 0 passes both arguments through unchanged.
     */
    public static Poi toPoiWithDefaults(
            PoiDetail poiDetail, NTFloorData floorItem, String newName, int mask, Object obj) {
        // Bit 1 drops floorItem, which only matters when poiDetail is an Address.
        if ((mask & 1) != 0) {
            floorItem = null;
        }
        // Bit 2 drops newName, so toPoi falls back to getName().
        if ((mask & 2) != 0) {
            newName = null;
        }
        // Delegates on the given instance, so the usual type dispatch and the
        // NoWhenBranchMatchedException for other subclasses still apply.
        return poiDetail.toPoi(floorItem, newName);
    }

    /**
     * Spot is the richest shape, with thirty serialized elements. Six are required: code, name,
     * addressName, country, shareText and location; the rest default to null. It is the only shape
     * whose spotDetails can override the provider seen through resolveProvider, and it implements
     * ShareInfo. Instances come either from $serializer.deserialize through the masked constructor
     * or from the eleven-argument constructor.
     */
    @Serializable
    public static final class Spot extends PoiDetail implements ShareInfo {
        /**
         * Entry point for Spot's own serializer. It returns the single $serializer.INSTANCE rather
         * than the PoiDetailSerializer used for the abstract type.
         */
        public static final PoiDetail.Spot.Companion Companion = new PoiDetail.Spot.Companion();

        /**
         * code, name and addressName are decoded with decodeStringElement and are required.
         * hashCode calls hashCode on them without a null check, so a Spot built by hand must
         * supply non-null values.
         */
        public final String code;
        public final String name;
        public final String addressName;
        public final String ruby;
        public final CountryCode country;
        public final String displayPostalCode;
        public final Provider provider;
        /**
         * Required in the descriptor, yet decoded and encoded as a nullable string. The element
         * must appear in input but may carry null. The eleven-argument constructor leaves it null.
         */
        public final String shareText;
        public final PoiDetailWeather weather;
        public final List<ExternalLink> externalLinks;
        /**
         * Required element. hashCode dereferences it directly, so it must be non-null.
         */
        public final NTGeoLocation location;
        public final String pointOutUrl;
        public final TaxiArea taxiArea;
        public final MarketPlace marketPlace;
        public final String marketPlaceUrl;
        public final String what3words;
        public final String what3wordsShareText;
        public final String categoryCode;
        public final String categoryName;
        public final String phone;
        public final List<Image> images;
        public final String businessHourText;
        /**
         * Serialized under the element name openingStatusText through OpeningStatusSerializer.
         * equals compares it with == rather than areEqual.
         */
        public final OpeningStatus openingStatus;
        /**
         * Read by the provider lookup in the PoiDetail constructor's Lazy. A non-null provider on
         * the first element takes precedence over the provider field below.
         */
        public final List<SpotDetails> spotDetails;
        public final List<Affiliate> affiliates;
        public final MountainTrailInfo mountainTrailInfo;
        public final PartnershipsInfo partnershipInfo;
        public final IndoorInfo indoorInfo;
        public final VelviVexInfo velviVexInfo;
        public final List<SpotTag> spotTags;

        /**
         * Called by $serializer.deserialize. seenFields has bit n set when element n of the
         * descriptor was read. Required values are stored as passed. Each optional value is stored
         * only if its bit is set and is null otherwise, so an argument for an absent element is
         * discarded even when it is non-null.
         */
        public Spot(int seenFields, String code, String name, String addressName, String ruby, CountryCode country,
                String displayPostalCode, Provider provider, String shareText, PoiDetailWeather weather,
                List externalLinks, NTGeoLocation location, String pointOutUrl, TaxiArea taxiArea,
                MarketPlace marketPlace, String marketPlaceUrl, String what3words, String what3wordsShareText,
                String categoryCode, String categoryName, String phone, List images, String businessHourText,
                OpeningStatus openingStatus, List spotDetails, List affiliates, MountainTrailInfo mountainTrailInfo,
                PartnershipsInfo partnershipInfo, IndoorInfo indoorInfo, VelviVexInfo velviVexInfo,
                List spotTags) {
            super();
            // 必須項目が揃っていなければ例外
            if (1175 != (seenFields & 0x497)) {
                // Reached when any of the six required bits is clear. 0x497 is 1175, the sum of
                // bits 0, 1, 2, 4, 7 and 10, which stand for code, name, addressName, country,
                // shareText and location. Example: input without shareText gives seenFields &
                // 0x497 = 1047, not 1175.
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1175, $serializer.INSTANCE.getDescriptor());
                // throwMissingFieldException always throws, reporting the missing element names
                // from the descriptor. throw null only ends the branch, so the assignments below
                // are never reached for incomplete input.
                throw null;
            }
            this.code = code;
            this.name = name;
            this.addressName = addressName;
            // Bit 8 is element 3, ruby. Every optional field below follows this pattern, with the
            // hex constant equal to 1 shifted left by the element index. Example: 0x20 is index 5,
            // displayPostalCode, and 0x20000000 is index 29, spotTags.
            this.ruby = (seenFields & 8) == 0 ? null : ruby;
            this.country = country;
            this.displayPostalCode = (seenFields & 0x20) == 0 ? null : displayPostalCode;
            this.provider = (seenFields & 0x40) == 0 ? null : provider;
            // shareText, like code and location, is assigned without a bit test because the
            // required check above already guarantees its element was read.
            this.shareText = shareText;
            this.weather = (seenFields & 0x100) == 0 ? null : weather;
            this.externalLinks = (seenFields & 0x200) == 0 ? null : externalLinks;
            // location is required (bit 0x400, index 10), so no null substitution happens here.
            this.location = location;
            this.pointOutUrl = (seenFields & 0x800) == 0 ? null : pointOutUrl;
            this.taxiArea = (seenFields & 0x1000) == 0 ? null : taxiArea;
            this.marketPlace = (seenFields & 0x2000) == 0 ? null : marketPlace;
            this.marketPlaceUrl = (seenFields & 0x4000) == 0 ? null : marketPlaceUrl;
            this.what3words = (seenFields & 0x8000) == 0 ? null : what3words;
            this.what3wordsShareText = (seenFields & 0x10000) == 0 ? null : what3wordsShareText;
            this.categoryCode = (seenFields & 0x20000) == 0 ? null : categoryCode;
            this.categoryName = (seenFields & 0x40000) == 0 ? null : categoryName;
            this.phone = (seenFields & 0x80000) == 0 ? null : phone;
            this.images = (seenFields & 0x100000) == 0 ? null : images;
            this.businessHourText = (seenFields & 0x200000) == 0 ? null : businessHourText;
            this.openingStatus = (seenFields & 0x400000) == 0 ? null : openingStatus;
            this.spotDetails = (seenFields & 0x800000) == 0 ? null : spotDetails;
            this.affiliates = (seenFields & 0x1000000) == 0 ? null : affiliates;
            this.mountainTrailInfo = (seenFields & 0x2000000) == 0 ? null : mountainTrailInfo;
            this.partnershipInfo = (seenFields & 0x4000000) == 0 ? null : partnershipInfo;
            this.indoorInfo = (seenFields & 0x8000000) == 0 ? null : indoorInfo;
            this.velviVexInfo = (seenFields & 0x10000000) == 0 ? null : velviVexInfo;
            this.spotTags = (seenFields & 0x20000000) == 0 ? null : spotTags;
        }

        /**
         * Builds a Spot outside deserialization from eleven values; every other element, including
         * shareText and provider, is set to null. Because shareText is null, serializing such a
         * Spot still writes the shareText element as null. Its resolveProvider returns null, since
         * both spotDetails and provider are null.
         */
        public Spot(String code, String name, String addressName, String ruby, CountryCode country, NTGeoLocation location, String categoryCode, String categoryName, String phone, List images, String businessHourText) {
            super();
            this.code = code;
            this.name = name;
            this.addressName = addressName;
            this.ruby = ruby;
            this.country = country;
            this.displayPostalCode = null;
            this.provider = null;
            this.shareText = null;
            this.weather = null;
            this.externalLinks = null;
            this.location = location;
            this.pointOutUrl = null;
            this.taxiArea = null;
            this.marketPlace = null;
            this.marketPlaceUrl = null;
            this.what3words = null;
            this.what3wordsShareText = null;
            this.categoryCode = categoryCode;
            this.categoryName = categoryName;
            this.phone = phone;
            this.images = images;
            this.businessHourText = businessHourText;
            this.openingStatus = null;
            this.spotDetails = null;
            this.affiliates = null;
            this.mountainTrailInfo = null;
            this.partnershipInfo = null;
            this.indoorInfo = null;
            this.velviVexInfo = null;
            this.spotTags = null;
        }

        /**
         * The overrides below return the stored fields unchanged. None of them consults
         * spotDetails, so for a Spot getProvider can differ from resolveProvider.
         */
        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final String getRuby() {
            return this.ruby;
        }

        @Override
        public final String getAddressName() {
            return this.addressName;
        }

        @Override
        public final String getCode() {
            return this.code;
        }

        @Override
        public final CountryCode getCountry() {
            return this.country;
        }

        @Override
        public final Provider getProvider() {
            return this.provider;
        }

        @Override
        public final String getDisplayPostalCode() {
            return this.displayPostalCode;
        }

        @Override
        public final NTGeoLocation getLocation() {
            return this.location;
        }

        @Override
        public final TaxiArea getTaxiArea() {
            return this.taxiArea;
        }

        @Override
        public final List<ExternalLink> getExternalLinks() {
            return this.externalLinks;
        }

        @Override
        public final PoiDetailWeather getWeather() {
            return this.weather;
        }

        @Override
        public final MarketPlace getMarketPlace() {
            return this.marketPlace;
        }

        @Override
        public final String getMarketPlaceUrl() {
            return this.marketPlaceUrl;
        }

        /**
         * These four overrides satisfy ShareInfo. Each returns null when its element was absent;
         * shareText can also be null while present.
         */
        @Override
        public final String getPointOutUrl() {
            return this.pointOutUrl;
        }

        @Override
        public final String getWhat3wordsShareText() {
            return this.what3wordsShareText;
        }

        @Override
        public final String getWhat3words() {
            return this.what3words;
        }

        @Override
        public final String getShareText() {
            return this.shareText;
        }

        /**
         * Field-by-field equality over all thirty fields in declaration order, stopping at the
         * first difference. providerLazy takes no part, so two Spots with equal fields are equal
         * whether or not resolveProvider has run on either.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Spot)) {
                return false;
            }
            Spot spot = (Spot) other;
            // areEqual is a null-safe equals, so two absent optional fields compare equal. country
            // and openingStatus use ==, which requires the identical instance. Lists compare with
            // their own equals, which for standard List implementations takes element order into
            // account.
            return Intrinsics.areEqual(this.code, spot.code) && Intrinsics.areEqual(this.name, spot.name) && Intrinsics.areEqual(this.addressName, spot.addressName) && Intrinsics.areEqual(this.ruby, spot.ruby) && this.country == spot.country && Intrinsics.areEqual(this.displayPostalCode, spot.displayPostalCode) && Intrinsics.areEqual(this.provider, spot.provider) && Intrinsics.areEqual(this.shareText, spot.shareText) && Intrinsics.areEqual(this.weather, spot.weather) && Intrinsics.areEqual(this.externalLinks, spot.externalLinks) && Intrinsics.areEqual(this.location, spot.location) && Intrinsics.areEqual(this.pointOutUrl, spot.pointOutUrl) && Intrinsics.areEqual(this.taxiArea, spot.taxiArea) && Intrinsics.areEqual(this.marketPlace, spot.marketPlace) && Intrinsics.areEqual(this.marketPlaceUrl, spot.marketPlaceUrl) && Intrinsics.areEqual(this.what3words, spot.what3words) && Intrinsics.areEqual(this.what3wordsShareText, spot.what3wordsShareText) && Intrinsics.areEqual(this.categoryCode, spot.categoryCode) && Intrinsics.areEqual(this.categoryName, spot.categoryName) && Intrinsics.areEqual(this.phone, spot.phone) && Intrinsics.areEqual(this.images, spot.images) && Intrinsics.areEqual(this.businessHourText, spot.businessHourText) && this.openingStatus == spot.openingStatus && Intrinsics.areEqual(this.spotDetails, spot.spotDetails) && Intrinsics.areEqual(this.affiliates, spot.affiliates) && Intrinsics.areEqual(this.mountainTrailInfo, spot.mountainTrailInfo) && Intrinsics.areEqual(this.partnershipInfo, spot.partnershipInfo) && Intrinsics.areEqual(this.indoorInfo, spot.indoorInfo) && Intrinsics.areEqual(this.velviVexInfo, spot.velviVexInfo) && Intrinsics.areEqual(this.spotTags, spot.spotTags);
        }

        /**
         * Folds the same thirty fields as equals using the multiply-by-31 scheme, so equal Spots
         * hash equally. Optional fields contribute 0 when null; required ones are dereferenced
         * directly.
         */
        @Override
        public final int hashCode() {
            // Worked start: if code hashes to 1 and name to 2, the next line leaves result at
            // (1*31 + 2)*31 = 1023. int arithmetic wraps on overflow, which Java defines, so the
            // result stays deterministic.
            int result = this.code.hashCode() * 31;
            result = (result + this.name.hashCode()) * 31;
            result = (result + this.addressName.hashCode()) * 31;
            result = (result + (this.ruby == null ? 0 : this.ruby.hashCode())) * 31;
            // country is required and hashed without a null check. Its place in the chain fixes
            // where its hash lands, so reordering these lines changes every hash value.
            result = (this.country.hashCode() + result) * 31;
            result = (result + (this.displayPostalCode == null ? 0 : this.displayPostalCode.hashCode())) * 31;
            result = (result + (this.provider == null ? 0 : this.provider.hashCode())) * 31;
            result = (result + (this.shareText == null ? 0 : this.shareText.hashCode())) * 31;
            result = (result + (this.weather == null ? 0 : this.weather.hashCode())) * 31;
            result = (result + (this.externalLinks == null ? 0 : this.externalLinks.hashCode())) * 31;
            result = (this.location.hashCode() + result) * 31;
            result = (result + (this.pointOutUrl == null ? 0 : this.pointOutUrl.hashCode())) * 31;
            result = (result + (this.taxiArea == null ? 0 : this.taxiArea.hashCode())) * 31;
            result = (result + (this.marketPlace == null ? 0 : this.marketPlace.hashCode())) * 31;
            result = (result + (this.marketPlaceUrl == null ? 0 : this.marketPlaceUrl.hashCode())) * 31;
            result = (result + (this.what3words == null ? 0 : this.what3words.hashCode())) * 31;
            result = (result + (this.what3wordsShareText == null ? 0 : this.what3wordsShareText.hashCode())) * 31;
            result = (result + (this.categoryCode == null ? 0 : this.categoryCode.hashCode())) * 31;
            result = (result + (this.categoryName == null ? 0 : this.categoryName.hashCode())) * 31;
            result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
            result = (result + (this.images == null ? 0 : this.images.hashCode())) * 31;
            result = (result + (this.businessHourText == null ? 0 : this.businessHourText.hashCode())) * 31;
            result = (result + (this.openingStatus == null ? 0 : this.openingStatus.hashCode())) * 31;
            result = (result + (this.spotDetails == null ? 0 : this.spotDetails.hashCode())) * 31;
            result = (result + (this.affiliates == null ? 0 : this.affiliates.hashCode())) * 31;
            result = (result + (this.mountainTrailInfo == null ? 0 : this.mountainTrailInfo.hashCode())) * 31;
            result = (result + (this.partnershipInfo == null ? 0 : this.partnershipInfo.hashCode())) * 31;
            result = (result + (this.indoorInfo == null ? 0 : this.indoorInfo.hashCode())) * 31;
            result = (result + (this.velviVexInfo == null ? 0 : this.velviVexInfo.hashCode())) * 31;
            // The last field is added without a final multiply, closing the pattern in which each
            // earlier step multiplies after adding.
            return result + (this.spotTags != null ? this.spotTags.hashCode() : 0);
        }

        /**
         * Renders Spot(field=value, ...) for every field in declaration order, labelling
         * openingStatus by its field name even though its serial name is different. Null fields
         * print as the text null, as StringBuilder.append does for null references.
         */
        @Override
        public final String toString() {
            String code = this.code;
            String name = this.name;
            String addressName = this.addressName;
            String ruby = this.ruby;
            CountryCode country = this.country;
            String displayPostalCode = this.displayPostalCode;
            Provider provider = this.provider;
            String shareText = this.shareText;
            PoiDetailWeather weather = this.weather;
            List<ExternalLink> externalLinks = this.externalLinks;
            NTGeoLocation location = this.location;
            String pointOutUrl = this.pointOutUrl;
            TaxiArea taxiArea = this.taxiArea;
            MarketPlace marketPlace = this.marketPlace;
            String marketPlaceUrl = this.marketPlaceUrl;
            String what3words = this.what3words;
            String what3wordsShareText = this.what3wordsShareText;
            String categoryCode = this.categoryCode;
            String categoryName = this.categoryName;
            String phone = this.phone;
            List<Image> images = this.images;
            String businessHourText = this.businessHourText;
            OpeningStatus openingStatus = this.openingStatus;
            List<SpotDetails> spotDetails = this.spotDetails;
            List<Affiliate> affiliates = this.affiliates;
            MountainTrailInfo mountainTrailInfo = this.mountainTrailInfo;
            PartnershipsInfo partnershipInfo = this.partnershipInfo;
            IndoorInfo indoorInfo = this.indoorInfo;
            VelviVexInfo velviVexInfo = this.velviVexInfo;
            List<SpotTag> spotTags = this.spotTags;
            // Passes the opening label, code and name to ConstantMappers.concatFive. The appends
            // below continue from its trailing addressName label, starting with the addressName
            // value.
            StringBuilder builder = ConstantMappers.concatFive("Spot(code=", code, ", name=", name, ", addressName=");
            builder.append(addressName).append(", ruby=").append(ruby).append(", country=");
            builder.append(country);
            builder.append(", displayPostalCode=");
            builder.append(displayPostalCode);
            builder.append(", provider=");
            builder.append(provider);
            builder.append(", shareText=");
            builder.append(shareText);
            builder.append(", weather=");
            builder.append(weather);
            builder.append(", externalLinks=");
            builder.append(externalLinks);
            builder.append(", location=");
            builder.append(location);
            builder.append(", pointOutUrl=");
            builder.append(pointOutUrl);
            builder.append(", taxiArea=");
            builder.append(taxiArea);
            builder.append(", marketPlace=");
            builder.append(marketPlace);
            builder.append(", marketPlaceUrl=");
            builder.append(marketPlaceUrl).append(", what3words=").append(what3words).append(", what3wordsShareText=");
            builder.append(what3wordsShareText).append(", categoryCode=").append(categoryCode).append(", categoryName=");
            builder.append(categoryName).append(", phone=").append(phone).append(", images=");
            builder.append(images);
            builder.append(", businessHourText=");
            builder.append(businessHourText);
            builder.append(", openingStatus=");
            builder.append(openingStatus);
            builder.append(", spotDetails=");
            builder.append(spotDetails);
            builder.append(", affiliates=");
            builder.append(affiliates);
            builder.append(", mountainTrailInfo=");
            builder.append(mountainTrailInfo);
            builder.append(", partnershipInfo=");
            builder.append(partnershipInfo);
            builder.append(", indoorInfo=");
            builder.append(indoorInfo);
            builder.append(", velviVexInfo=");
            builder.append(velviVexInfo);
            builder.append(", spotTags=");
            builder.append(spotTags);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Spot's serializer, a single instance whose descriptor lists thirty elements in
         * constructor parameter order. The element index is the shared key between the descriptor,
         * childSerializers, the decode switch, the constructor bits and serialize. Adding or
         * moving an element therefore means changing all five together.
         */
        public static final class $serializer implements GeneratedSerializer<PoiDetail.Spot> {

            /**
             * Initialized before the static block below runs, so the descriptor can take INSTANCE
             * as its owning serializer.
             */
            public static final $serializer INSTANCE = new $serializer();

            /**
             * Assigned once in the static block and returned by getDescriptor.
             */
            public static final SerialDescriptor descriptor;

            static {
                // The serial name is the fully qualified class path. The last argument, 30, is the
                // element count and must match the number of addElement calls.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail.Spot", INSTANCE, 30);
                serialDescriptor.addElement("code", false);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("addressName", false);
                // The second addElement argument marks the element optional. The false entries
                // (indexes 0, 1, 2, 4, 7 and 10) are exactly the bits demanded by the 0x497 mask
                // in the masked constructor.
                serialDescriptor.addElement("ruby", true);
                serialDescriptor.addElement("country", false);
                serialDescriptor.addElement("displayPostalCode", true);
                serialDescriptor.addElement("provider", true);
                serialDescriptor.addElement("shareText", false);
                serialDescriptor.addElement("weather", true);
                serialDescriptor.addElement("externalLinks", true);
                serialDescriptor.addElement("location", false);
                serialDescriptor.addElement("pointOutUrl", true);
                serialDescriptor.addElement("taxiArea", true);
                serialDescriptor.addElement("marketPlace", true);
                serialDescriptor.addElement("marketPlaceUrl", true);
                serialDescriptor.addElement("what3words", true);
                serialDescriptor.addElement("what3wordsShareText", true);
                serialDescriptor.addElement("categoryCode", true);
                serialDescriptor.addElement("categoryName", true);
                serialDescriptor.addElement("phone", true);
                serialDescriptor.addElement("images", true);
                serialDescriptor.addElement("businessHourText", true);
                // Index 22 is registered as openingStatusText while the field is openingStatus.
                // Formats that match by name look for the registered name, not the field name.
                serialDescriptor.addElement("openingStatusText", true);
                serialDescriptor.addElement("spotDetails", true);
                serialDescriptor.addElement("affiliates", true);
                serialDescriptor.addElement("mountainTrailInfo", true);
                serialDescriptor.addElement("partnershipInfo", true);
                serialDescriptor.addElement("indoorInfo", true);
                serialDescriptor.addElement("velviVexInfo", true);
                serialDescriptor.addElement("spotTags", true);
                descriptor = serialDescriptor;
            }

            /**
             * Private, so INSTANCE stays the only instance.
             */
            private $serializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Spot has no type parameters, so the shared empty array is returned.
             */
            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            /**
             * One serializer per element, in index order. Optional elements are wrapped with
             * getNullable; the required non-string elements use plain serializers. Index 7,
             * shareText, is nullable here even though it is required, which matches how it is
             * decoded.
             */
            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        CountryCode.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(Provider.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(PoiDetailWeather.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(new ArrayListSerializer(ExternalLink.$serializer.INSTANCE)),
                        GeoLocationSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(TaxiArea.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(MarketPlaceSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(new ArrayListSerializer(Image.Companion.serializer())),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(OpeningStatusSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(new ArrayListSerializer(SpotDetails.$serializer.INSTANCE)),
                        BuiltinSerializersKt.getNullable(new ArrayListSerializer(Affiliate.$serializer.INSTANCE)),
                        BuiltinSerializersKt.getNullable(MountainTrailInfo.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(PartnershipsInfo.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(IndoorInfo.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(VelviVexInfo.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(new ArrayListSerializer(SpotTag.$serializer.INSTANCE))};
            }

            /**
             * Reads elements in whatever order the decoder yields them until it reports -1,
             * recording each index as a bit in seenFields. Everything is then handed to the masked
             * constructor, which enforces the required set. When an element repeats, the last
             * value decoded for it is kept.
             */
            @Override
            public final PoiDetail.Spot deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                // Opens the structure for this descriptor. endStructure below must be called with
                // the same descriptor once the loop ends.
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                input.decodeSequentially();
                // Holders start as null. An element that never appears leaves its holder null and
                // its bit clear, and the constructor turns that into either a null field or a
                // missing-field exception.
                String code = null;
                String name = null;
                String addressName = null;
                Object ruby = null;
                Object country = null;
                Object displayPostalCode = null;
                Object provider = null;
                Object shareText = null;
                Object weather = null;
                Object externalLinks = null;
                Object location = null;
                Object pointOutUrl = null;
                Object taxiArea = null;
                Object marketPlace = null;
                Object marketPlaceUrl = null;
                Object what3words = null;
                Object what3wordsShareText = null;
                Object categoryCode = null;
                Object categoryName = null;
                Object phone = null;
                Object images = null;
                Object businessHourText = null;
                Object openingStatus = null;
                Object spotDetails = null;
                Object affiliates = null;
                Object mountainTrailInfo = null;
                Object partnershipInfo = null;
                Object indoorInfo = null;
                Object velviVexInfo = null;
                Object spotTags = null;
                // Cleared by the -1 index, the only normal way out of the loop.
                boolean reading = true;
                // Bit n records that element n was decoded at least once. Because bits are OR-ed
                // in, a repeated element leaves the mask unchanged.
                int seenFields = 0;
                while (reading) {
                    // decodeElementIndex returns the descriptor index of the next element present,
                    // or -1 when the structure is finished.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1 -> reading = false;
                        case 0 -> {
                            // Required strings go through decodeStringElement, which yields a
                            // non-null String. Optional strings go through
                            // decodeNullableSerializableElement with StringSerializer instead.
                            code = input.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                        }
                        case 1 -> {
                            name = input.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                        }
                        case 2 -> {
                            addressName = input.decodeStringElement(serialDescriptor, 2);
                            seenFields |= 4;
                        }
                        case 3 -> {
                            // The current holder is passed as the old value, so a second
                            // occurrence of ruby is decoded knowing the first result. For a plain
                            // string the new value simply replaces it.
                            ruby = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, ruby);
                            seenFields |= 8;
                        }
                        case 4 -> {
                            // country is required and decoded through the non-nullable call. Its
                            // bit, 16 (0x10), is one of the six the constructor demands.
                            country = input.decodeSerializableElement(serialDescriptor, 4,
                                    CountryCode.$serializer.INSTANCE, country);
                            seenFields |= 16;
                        }
                        case 5 -> {
                            displayPostalCode = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, displayPostalCode);
                            seenFields |= 32;
                        }
                        case 6 -> {
                            provider = input.decodeNullableSerializableElement(serialDescriptor, 6, Provider.$serializer.INSTANCE, provider);
                            seenFields |= 64;
                        }
                        case 7 -> {
                            // shareText is required yet decoded with the nullable call. An
                            // explicit null therefore satisfies the requirement while still
                            // setting bit 128.
                            shareText = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, shareText);
                            seenFields |= 128;
                        }
                        case 8 -> {
                            weather = input.decodeNullableSerializableElement(serialDescriptor, 8, PoiDetailWeather.$serializer.INSTANCE, weather);
                            seenFields |= 256;
                        }
                        case 9 -> {
                            externalLinks = input.decodeNullableSerializableElement(serialDescriptor, 9,
                                    new ArrayListSerializer(ExternalLink.$serializer.INSTANCE), externalLinks);
                            seenFields |= 512;
                        }
                        case 10 -> {
                            location = input.decodeSerializableElement(serialDescriptor, 10,
                                    GeoLocationSerializer.INSTANCE, location);
                            seenFields |= 1024;
                        }
                        case 11 -> {
                            pointOutUrl = input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, pointOutUrl);
                            seenFields |= 2048;
                        }
                        case 12 -> {
                            taxiArea = input.decodeNullableSerializableElement(serialDescriptor, 12, TaxiArea.$serializer.INSTANCE, taxiArea);
                            seenFields |= 4096;
                        }
                        case 13 -> {
                            marketPlace = input.decodeNullableSerializableElement(serialDescriptor, 13, MarketPlaceSerializer.INSTANCE, marketPlace);
                            seenFields |= 8192;
                        }
                        case 14 -> {
                            marketPlaceUrl = input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, marketPlaceUrl);
                            seenFields |= 16384;
                        }
                        case 15 -> {
                            what3words = input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, what3words);
                            seenFields |= 32768;
                        }
                        case 16 -> {
                            what3wordsShareText = input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, what3wordsShareText);
                            seenFields |= 65536;
                        }
                        case 17 -> {
                            categoryCode = input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, categoryCode);
                            seenFields |= 131072;
                        }
                        case 18 -> {
                            categoryName = input.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, categoryName);
                            seenFields |= 262144;
                        }
                        case 19 -> {
                            phone = input.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, phone);
                            seenFields |= 524288;
                        }
                        case 20 -> {
                            images = input.decodeNullableSerializableElement(serialDescriptor, 20,
                                    new ArrayListSerializer(Image.Companion.serializer()), images);
                            seenFields |= 1048576;
                        }
                        case 21 -> {
                            businessHourText = input.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, businessHourText);
                            seenFields |= 2097152;
                        }
                        case 22 -> {
                            openingStatus = input.decodeNullableSerializableElement(serialDescriptor, 22,
                                    OpeningStatusSerializer.INSTANCE, openingStatus);
                            seenFields |= 4194304;
                        }
                        case 23 -> {
                            spotDetails = input.decodeNullableSerializableElement(serialDescriptor, 23,
                                    new ArrayListSerializer(SpotDetails.$serializer.INSTANCE), spotDetails);
                            seenFields |= 8388608;
                        }
                        case 24 -> {
                            affiliates = input.decodeNullableSerializableElement(serialDescriptor, 24,
                                    new ArrayListSerializer(Affiliate.$serializer.INSTANCE), affiliates);
                            seenFields |= 16777216;
                        }
                        case 25 -> {
                            mountainTrailInfo = input.decodeNullableSerializableElement(serialDescriptor, 25,
                                    MountainTrailInfo.$serializer.INSTANCE, mountainTrailInfo);
                            seenFields |= 33554432;
                        }
                        case 26 -> {
                            partnershipInfo = input.decodeNullableSerializableElement(serialDescriptor, 26,
                                    PartnershipsInfo.$serializer.INSTANCE, partnershipInfo);
                            seenFields |= 67108864;
                        }
                        case 27 -> {
                            indoorInfo = input.decodeNullableSerializableElement(serialDescriptor, 27, IndoorInfo.$serializer.INSTANCE, indoorInfo);
                            seenFields |= 134217728;
                        }
                        case 28 -> {
                            velviVexInfo = input.decodeNullableSerializableElement(serialDescriptor, 28, VelviVexInfo.$serializer.INSTANCE, velviVexInfo);
                            seenFields |= 268435456;
                        }
                        case 29 -> {
                            spotTags = input.decodeNullableSerializableElement(serialDescriptor, 29, new ArrayListSerializer(SpotTag.$serializer.INSTANCE), spotTags);
                            seenFields |= 536870912;
                        }
                        // Any index outside 0 to 29 ends decoding with UnknownFieldException
                        // instead of being skipped.
                        default -> throw new UnknownFieldException(index);
                    }
                }
                // Runs only after the loop ends normally. An exception from a decode call or from
                // the default branch propagates without reaching this call.
                input.endStructure(serialDescriptor);
                // The Object-typed holders are cast here. The masked constructor then validates
                // seenFields, so a missing required element surfaces as an exception from the
                // constructor, after endStructure has run.
                return new Spot(seenFields, code, name, addressName, (String) ruby, (CountryCode) country, (String) displayPostalCode, (Provider) provider,
                        (String) shareText, (PoiDetailWeather) weather, (List) externalLinks, (NTGeoLocation) location,
                        (String) pointOutUrl, (TaxiArea) taxiArea, (MarketPlace) marketPlace, (String) marketPlaceUrl,
                        (String) what3words, (String) what3wordsShareText, (String) categoryCode, (String) categoryName,
                        (String) phone, (List) images, (String) businessHourText, (OpeningStatus) openingStatus,
                        (List) spotDetails, (List) affiliates, (MountainTrailInfo) mountainTrailInfo,
                        (PartnershipsInfo) partnershipInfo, (IndoorInfo) indoorInfo, (VelviVexInfo) velviVexInfo,
                        (List) spotTags);
            }

            /**
             * Writes required elements unconditionally and optional ones only when the value is
             * non-null or the encoder asks for defaults through shouldEncodeElementDefault. Absent
             * optional elements decode to null, so skipping nulls still decodes back to the same
             * field values.
             */
            @Override
            public final void serialize(Encoder encoder, Spot value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);

                // encodeStringElement is used for the three required strings, matching
                // decodeStringElement on the way in.
                output.encodeStringElement(serialDescriptor, 0, value.code);
                output.encodeStringElement(serialDescriptor, 1, value.name);
                output.encodeStringElement(serialDescriptor, 2, value.addressName);
                // Pattern for every optional element: when the value is null and the encoder does
                // not want defaults, the element is left out entirely; otherwise it is written,
                // possibly as null.
                if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.ruby != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.ruby);
                }
                // country and location are always written with non-nullable serializers, so they
                // must be non-null at this point.
                output.encodeSerializableElement(serialDescriptor, 4,
                        CountryCode.$serializer.INSTANCE, value.country);
                if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.displayPostalCode != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.displayPostalCode);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.provider != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 6, Provider.$serializer.INSTANCE, value.provider);
                }
                // shareText has no condition. Being required, it is written every time, as null
                // when the field is null.
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.shareText);
                if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.weather != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 8, PoiDetailWeather.$serializer.INSTANCE, value.weather);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.externalLinks != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer(ExternalLink.$serializer.INSTANCE), value.externalLinks);
                }
                // location, index 10, uses GeoLocationSerializer, the same serializer the decoder
                // uses for it.
                output.encodeSerializableElement(serialDescriptor, 10, GeoLocationSerializer.INSTANCE, value.location);
                if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.pointOutUrl != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.pointOutUrl);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.taxiArea != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 12, TaxiArea.$serializer.INSTANCE, value.taxiArea);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.marketPlace != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 13, MarketPlaceSerializer.INSTANCE, value.marketPlace);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 14) || value.marketPlaceUrl != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.marketPlaceUrl);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.what3words != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, value.what3words);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 16) || value.what3wordsShareText != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, value.what3wordsShareText);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 17) || value.categoryCode != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.categoryCode);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 18) || value.categoryName != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, value.categoryName);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 19) || value.phone != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, value.phone);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 20) || value.images != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 20, new ArrayListSerializer(Image.Companion.serializer()), value.images);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 21) || value.businessHourText != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, value.businessHourText);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 22) || value.openingStatus != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 22,
                            OpeningStatusSerializer.INSTANCE, value.openingStatus);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 23) || value.spotDetails != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 23,
                            new ArrayListSerializer(SpotDetails.$serializer.INSTANCE), value.spotDetails);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 24) || value.affiliates != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 24,
                            new ArrayListSerializer(Affiliate.$serializer.INSTANCE), value.affiliates);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 25) || value.mountainTrailInfo != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 25,
                            MountainTrailInfo.$serializer.INSTANCE, value.mountainTrailInfo);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 26) || value.partnershipInfo != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 26,
                            PartnershipsInfo.$serializer.INSTANCE, value.partnershipInfo);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 27) || value.indoorInfo != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 27,
                            IndoorInfo.$serializer.INSTANCE, value.indoorInfo);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 28) || value.velviVexInfo != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 28, VelviVexInfo.$serializer.INSTANCE, value.velviVexInfo);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 29) || value.spotTags != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 29,
                            new ArrayListSerializer(SpotTag.$serializer.INSTANCE), value.spotTags);
                }
                // Must follow the last element write, so the encoder closes the structure it
                // opened with beginStructure.
                output.endStructure(serialDescriptor);
            }

        }

        /**
         * Holder for the serializer accessor. One instance is created in the static Companion
         * field.
         */
        public static final class Companion {

            public Companion() {
            }

            /**
             * Returns the Spot-specific serializer, not PoiDetailSerializer, so encoding through
             * it writes a Spot's thirty-element structure.
             */
            public final KSerializer<PoiDetail.Spot> serializer() {
                return PoiDetail.Spot.$serializer.INSTANCE;
            }
        }
    }

    /**
     * Address shares Spot's first seventeen elements, with the same indexes and bits, then adds
     * opinionInfo at index 17 and addressLevel at index 18. It implements ShareInfo. Its full
     * constructor takes every field and is used by withLocation. In toPoi it is the only shape
     * that receives floorItem.
     */
    @Serializable
    public static final class Address extends PoiDetail implements ShareInfo {
        public static final PoiDetail.Address.Companion Companion = new PoiDetail.Address.Companion();

        public final String code;
        public final String name;
        public final String addressName;
        public final String ruby;
        public final CountryCode country;
        public final String displayPostalCode;
        public final Provider provider;
        public final String shareText;
        public final PoiDetailWeather weather;
        public final List<ExternalLink> externalLinks;
        public final NTGeoLocation location;
        public final String pointOutUrl;
        public final TaxiArea taxiArea;
        public final MarketPlace marketPlace;
        public final String marketPlaceUrl;
        public final String what3words;
        public final String what3wordsShareText;
        /**
         * Optional, bit 0x20000 at index 17 in this class. The same bit means categoryCode in Spot
         * and nodeType in Node, so masks cannot be copied between classes.
         */
        public final OpinionInformation opinionInfo;
        /**
         * Optional, index 18. It is compared with == in equals and forwarded to Poi.Address by
         * toPoi.
         */
        public final AddressLevel addressLevel;

        /**
         * Masked constructor for deserialization. The required set is the same 0x497 (1175) as
         * Spot because the six required elements sit at the same indexes 0, 1, 2, 4, 7 and 10.
         */
        public Address(int seenFields, String code, String name, String addressName, String ruby, CountryCode country,
                String displayPostalCode, Provider provider, String shareText, PoiDetailWeather weather,
                List externalLinks, NTGeoLocation location, String pointOutUrl, TaxiArea taxiArea,
                MarketPlace marketPlace, String marketPlaceUrl, String what3words, String what3wordsShareText,
                OpinionInformation opinionInfo, AddressLevel addressLevel) {
            super();
            // 必須項目が揃っていなければ例外
            if (1175 != (seenFields & 0x497)) {
                // Reached when a required bit is missing. Example: input with no location element
                // gives seenFields & 0x497 = 151, not 1175. The exception names the missing
                // elements, and throw null just ends the branch.
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1175, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.code = code;
            this.name = name;
            this.addressName = addressName;
            this.ruby = (seenFields & 8) == 0 ? null : ruby;
            this.country = country;
            this.displayPostalCode = (seenFields & 0x20) == 0 ? null : displayPostalCode;
            this.provider = (seenFields & 0x40) == 0 ? null : provider;
            this.shareText = shareText;
            this.weather = (seenFields & 0x100) == 0 ? null : weather;
            this.externalLinks = (seenFields & 0x200) == 0 ? null : externalLinks;
            this.location = location;
            this.pointOutUrl = (seenFields & 0x800) == 0 ? null : pointOutUrl;
            this.taxiArea = (seenFields & 0x1000) == 0 ? null : taxiArea;
            this.marketPlace = (seenFields & 0x2000) == 0 ? null : marketPlace;
            this.marketPlaceUrl = (seenFields & 0x4000) == 0 ? null : marketPlaceUrl;
            this.what3words = (seenFields & 0x8000) == 0 ? null : what3words;
            this.what3wordsShareText = (seenFields & 0x10000) == 0 ? null : what3wordsShareText;
            // 0x20000 and 0x40000 are 1 shifted by 17 and by 18, the indexes of opinionInfo and
            // addressLevel.
            this.opinionInfo = (seenFields & 0x20000) == 0 ? null : opinionInfo;
            this.addressLevel = (seenFields & 0x40000) == 0 ? null : addressLevel;
        }

        /**
         * Full constructor with no mask. Every value, optional ones included, is stored exactly as
         * given, and nothing checks the required ones for null.
         */
        public Address(String code, String name, String addressName, String ruby, CountryCode country, String displayPostalCode, Provider provider, String shareText, PoiDetailWeather weather, List<ExternalLink> externalLinks, NTGeoLocation location, String pointOutUrl, TaxiArea taxiArea, MarketPlace marketPlace, String marketPlaceUrl, String what3words, String what3wordsShareText, OpinionInformation opinionInfo, AddressLevel addressLevel) {
            super();
            this.code = code;
            this.name = name;
            this.addressName = addressName;
            this.ruby = ruby;
            this.country = country;
            this.displayPostalCode = displayPostalCode;
            this.provider = provider;
            this.shareText = shareText;
            this.weather = weather;
            this.externalLinks = externalLinks;
            this.location = location;
            this.pointOutUrl = pointOutUrl;
            this.taxiArea = taxiArea;
            this.marketPlace = marketPlace;
            this.marketPlaceUrl = marketPlaceUrl;
            this.what3words = what3words;
            this.what3wordsShareText = what3wordsShareText;
            this.opinionInfo = opinionInfo;
            this.addressLevel = addressLevel;
        }

        /**
         * Returns a new Address equal to the given one except for location. List and object fields
         * are passed by reference, so the result shares those instances with the original. The
         * result gets its own providerLazy, which resolves to the same provider field. A null
         * address fails on its first field access.
         */
        public static PoiDetail.Address withLocation(PoiDetail.Address address, NTGeoLocation location) {
            return new PoiDetail.Address(address.code, address.name, address.addressName, address.ruby, address.country,
                    address.displayPostalCode, address.provider, address.shareText, address.weather,
                    address.externalLinks, location, address.pointOutUrl, address.taxiArea, address.marketPlace,
                    address.marketPlaceUrl, address.what3words, address.what3wordsShareText, address.opinionInfo,
                    address.addressLevel);
        }

        /**
         * Getters return the stored fields. An Address has no spot details, so its getProvider
         * gives the same answer as resolveProvider.
         */
        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final String getRuby() {
            return this.ruby;
        }

        @Override
        public final String getAddressName() {
            return this.addressName;
        }

        @Override
        public final String getCode() {
            return this.code;
        }

        @Override
        public final CountryCode getCountry() {
            return this.country;
        }

        @Override
        public final Provider getProvider() {
            return this.provider;
        }

        @Override
        public final String getDisplayPostalCode() {
            return this.displayPostalCode;
        }

        @Override
        public final NTGeoLocation getLocation() {
            return this.location;
        }

        @Override
        public final TaxiArea getTaxiArea() {
            return this.taxiArea;
        }

        @Override
        public final List<ExternalLink> getExternalLinks() {
            return this.externalLinks;
        }

        @Override
        public final PoiDetailWeather getWeather() {
            return this.weather;
        }

        @Override
        public final MarketPlace getMarketPlace() {
            return this.marketPlace;
        }

        @Override
        public final String getMarketPlaceUrl() {
            return this.marketPlaceUrl;
        }

        @Override
        public final String getPointOutUrl() {
            return this.pointOutUrl;
        }

        @Override
        public final String getWhat3wordsShareText() {
            return this.what3wordsShareText;
        }

        @Override
        public final String getWhat3words() {
            return this.what3words;
        }

        @Override
        public final String getShareText() {
            return this.shareText;
        }

        /**
         * Same structure as Spot.equals over the nineteen Address fields. country and addressLevel
         * are compared with ==, the rest with null-safe areEqual.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PoiDetail.Address)) {
                return false;
            }
            PoiDetail.Address address = (PoiDetail.Address) other;
            return Intrinsics.areEqual(this.code, address.code) && Intrinsics.areEqual(this.name, address.name) && Intrinsics.areEqual(this.addressName, address.addressName) && Intrinsics.areEqual(this.ruby,
                    address.ruby) && this.country == address.country && Intrinsics.areEqual(this.displayPostalCode, address.displayPostalCode) && Intrinsics.areEqual(this.provider, address.provider) && Intrinsics.areEqual(this.shareText, address.shareText) && Intrinsics.areEqual(this.weather, address.weather) && Intrinsics.areEqual(this.externalLinks, address.externalLinks) && Intrinsics.areEqual(this.location, address.location) && Intrinsics.areEqual(this.pointOutUrl, address.pointOutUrl) && Intrinsics.areEqual(this.taxiArea, address.taxiArea) && Intrinsics.areEqual(this.marketPlace, address.marketPlace) && Intrinsics.areEqual(this.marketPlaceUrl, address.marketPlaceUrl) && Intrinsics.areEqual(this.what3words, address.what3words) && Intrinsics.areEqual(this.what3wordsShareText, address.what3wordsShareText) && Intrinsics.areEqual(this.opinionInfo, address.opinionInfo) && this.addressLevel == address.addressLevel;
        }

        /**
         * Hashes the nineteen fields in equals order. code, name, addressName, country and
         * location are dereferenced without null checks, so a hand-built Address needs them
         * non-null.
         */
        @Override
        public final int hashCode() {
            int result = this.code.hashCode() * 31;
            result = (result + this.name.hashCode()) * 31;
            result = (result + this.addressName.hashCode()) * 31;
            result = (result + (this.ruby == null ? 0 : this.ruby.hashCode())) * 31;
            result = (this.country.hashCode() + result) * 31;
            result = (result + (this.displayPostalCode == null ? 0 : this.displayPostalCode.hashCode())) * 31;
            result = (result + (this.provider == null ? 0 : this.provider.hashCode())) * 31;
            result = (result + (this.shareText == null ? 0 : this.shareText.hashCode())) * 31;
            result = (result + (this.weather == null ? 0 : this.weather.hashCode())) * 31;
            result = (result + (this.externalLinks == null ? 0 : this.externalLinks.hashCode())) * 31;
            result = (this.location.hashCode() + result) * 31;
            result = (result + (this.pointOutUrl == null ? 0 : this.pointOutUrl.hashCode())) * 31;
            result = (result + (this.taxiArea == null ? 0 : this.taxiArea.hashCode())) * 31;
            result = (result + (this.marketPlace == null ? 0 : this.marketPlace.hashCode())) * 31;
            result = (result + (this.marketPlaceUrl == null ? 0 : this.marketPlaceUrl.hashCode())) * 31;
            result = (result + (this.what3words == null ? 0 : this.what3words.hashCode())) * 31;
            result = (result + (this.what3wordsShareText == null ? 0 : this.what3wordsShareText.hashCode())) * 31;
            result = (result + (this.opinionInfo == null ? 0 : this.opinionInfo.hashCode())) * 31;
            return result + (this.addressLevel != null ? this.addressLevel.hashCode() : 0);
        }

        /**
         * Labels each field with its own name in declaration order, so location appears in the
         * middle of the text rather than at the end.
         */
        @Override
        public final String toString() {
            String code = this.code;
            String name = this.name;
            String addressName = this.addressName;
            String ruby = this.ruby;
            CountryCode country = this.country;
            String displayPostalCode = this.displayPostalCode;
            Provider provider = this.provider;
            String shareText = this.shareText;
            PoiDetailWeather weather = this.weather;
            List<ExternalLink> externalLinks = this.externalLinks;
            NTGeoLocation location = this.location;
            String pointOutUrl = this.pointOutUrl;
            TaxiArea taxiArea = this.taxiArea;
            MarketPlace marketPlace = this.marketPlace;
            String marketPlaceUrl = this.marketPlaceUrl;
            String what3words = this.what3words;
            String what3wordsShareText = this.what3wordsShareText;
            OpinionInformation opinionInfo = this.opinionInfo;
            AddressLevel addressLevel = this.addressLevel;
            StringBuilder builder = ConstantMappers.concatFive("Address(code=", code, ", name=", name, ", addressName=");
            builder.append(addressName).append(", ruby=").append(ruby).append(", country=");
            builder.append(country);
            builder.append(", displayPostalCode=");
            builder.append(displayPostalCode);
            builder.append(", provider=");
            builder.append(provider);
            builder.append(", shareText=");
            builder.append(shareText);
            builder.append(", weather=");
            builder.append(weather);
            builder.append(", externalLinks=");
            builder.append(externalLinks);
            builder.append(", location=");
            builder.append(location);
            builder.append(", pointOutUrl=");
            builder.append(pointOutUrl);
            builder.append(", taxiArea=");
            builder.append(taxiArea);
            builder.append(", marketPlace=");
            builder.append(marketPlace);
            builder.append(", marketPlaceUrl=");
            builder.append(marketPlaceUrl).append(", what3words=").append(what3words).append(", what3wordsShareText=");
            builder.append(what3wordsShareText);
            builder.append(", opinionInfo=");
            builder.append(opinionInfo);
            builder.append(", addressLevel=");
            builder.append(addressLevel);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Address serializer with nineteen elements. Indexes 0 to 16 match Spot's, so the two
         * share the required mask and differ from index 17 onward.
         */
        public static final class $serializer implements GeneratedSerializer<PoiDetail.Address> {

            public static final $serializer INSTANCE = new $serializer();

            public static final SerialDescriptor descriptor;

            static {
                // The element count, 19, must equal the addElement calls below and the
                // childSerializers entries.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail.Address", INSTANCE, 19);
                serialDescriptor.addElement("code", false);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("addressName", false);
                serialDescriptor.addElement("ruby", true);
                serialDescriptor.addElement("country", false);
                serialDescriptor.addElement("displayPostalCode", true);
                serialDescriptor.addElement("provider", true);
                serialDescriptor.addElement("shareText", false);
                serialDescriptor.addElement("weather", true);
                serialDescriptor.addElement("externalLinks", true);
                serialDescriptor.addElement("location", false);
                serialDescriptor.addElement("pointOutUrl", true);
                serialDescriptor.addElement("taxiArea", true);
                serialDescriptor.addElement("marketPlace", true);
                serialDescriptor.addElement("marketPlaceUrl", true);
                serialDescriptor.addElement("what3words", true);
                serialDescriptor.addElement("what3wordsShareText", true);
                // opinionInfo and addressLevel are optional, so they add nothing to the required
                // mask.
                serialDescriptor.addElement("opinionInfo", true);
                serialDescriptor.addElement("addressLevel", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            /**
             * Nineteen entries in index order. Only indexes 0, 1, 2, 4 and 10 use non-nullable
             * serializers; index 7 is nullable despite being required.
             */
            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CountryCode.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Provider.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PoiDetailWeather.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(ExternalLink.$serializer.INSTANCE)), GeoLocationSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TaxiArea.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(MarketPlaceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OpinionInformation.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(AddressLevel.$serializer.INSTANCE)};
            }

            /**
             * Same loop as Spot's deserializer, written with a classic switch. Each case must end
             * with break, or it would fall through into the next element's decode and set a wrong
             * bit.
             */
            @Override
            public final PoiDetail.Address deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                input.decodeSequentially();
                String code = null;
                String name = null;
                String addressName = null;
                Object ruby = null;
                Object country = null;
                Object displayPostalCode = null;
                Object provider = null;
                Object shareText = null;
                Object weather = null;
                Object externalLinks = null;
                Object location = null;
                Object pointOutUrl = null;
                Object taxiArea = null;
                Object marketPlace = null;
                Object marketPlaceUrl = null;
                Object what3words = null;
                Object what3wordsShareText = null;
                Object opinionInfo = null;
                Object addressLevel = null;
                boolean reading = true;
                int seenFields = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is the only exit. The break here leaves the switch, and the while
                        // condition then stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            code = input.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            addressName = input.decodeStringElement(serialDescriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            ruby = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, ruby);
                            seenFields |= 8;
                            break;
                        case 4:
                            country = input.decodeSerializableElement(serialDescriptor, 4, CountryCode.$serializer.INSTANCE, country);
                            seenFields |= 16;
                            break;
                        case 5:
                            displayPostalCode = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, displayPostalCode);
                            seenFields |= 32;
                            break;
                        case 6:
                            provider = input.decodeNullableSerializableElement(serialDescriptor, 6, Provider.$serializer.INSTANCE, provider);
                            seenFields |= 64;
                            break;
                        case 7:
                            shareText = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, shareText);
                            seenFields |= 128;
                            break;
                        case 8:
                            weather = input.decodeNullableSerializableElement(serialDescriptor, 8, PoiDetailWeather.$serializer.INSTANCE, weather);
                            seenFields |= 256;
                            break;
                        case 9:
                            externalLinks = input.decodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer(ExternalLink.$serializer.INSTANCE), externalLinks);
                            seenFields |= 512;
                            break;
                        case 10:
                            location = input.decodeSerializableElement(serialDescriptor, 10, GeoLocationSerializer.INSTANCE, location);
                            seenFields |= 1024;
                            break;
                        case 11:
                            pointOutUrl = input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, pointOutUrl);
                            seenFields |= 2048;
                            break;
                        case 12:
                            taxiArea = input.decodeNullableSerializableElement(serialDescriptor, 12, TaxiArea.$serializer.INSTANCE, taxiArea);
                            seenFields |= 4096;
                            break;
                        case 13:
                            marketPlace = input.decodeNullableSerializableElement(serialDescriptor, 13, MarketPlaceSerializer.INSTANCE, marketPlace);
                            seenFields |= 8192;
                            break;
                        case 14:
                            marketPlaceUrl = input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, marketPlaceUrl);
                            seenFields |= 16384;
                            break;
                        case 15:
                            what3words = input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, what3words);
                            seenFields |= 32768;
                            break;
                        case 16:
                            what3wordsShareText = input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, what3wordsShareText);
                            seenFields |= 65536;
                            break;
                        case 17:
                            opinionInfo = input.decodeNullableSerializableElement(serialDescriptor, 17, OpinionInformation.$serializer.INSTANCE, opinionInfo);
                            seenFields |= 131072;
                            break;
                        case 18:
                            addressLevel = input.decodeNullableSerializableElement(serialDescriptor, 18, AddressLevel.$serializer.INSTANCE, addressLevel);
                            seenFields |= 262144;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(serialDescriptor);
                // Holders are cast to their field types. A holder that was never set is null, and
                // the constructor discards or rejects it according to seenFields.
                return new PoiDetail.Address(seenFields, code, name, addressName, (String) ruby, (CountryCode) country,
                        (String) displayPostalCode, (Provider) provider, (String) shareText, (PoiDetailWeather) weather,
                        (List) externalLinks, (NTGeoLocation) location, (String) pointOutUrl, (TaxiArea) taxiArea,
                        (MarketPlace) marketPlace, (String) marketPlaceUrl, (String) what3words,
                        (String) what3wordsShareText, (OpinionInformation) opinionInfo, (AddressLevel) addressLevel);
            }

            /**
             * Same element rules as Spot.serialize: indexes 0, 1, 2, 4, 7 and 10 are always
             * written, the rest only when non-null or when defaults are requested.
             */
            @Override
            public final void serialize(Encoder encoder, PoiDetail.Address value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);

                output.encodeStringElement(serialDescriptor, 0, value.code);
                output.encodeStringElement(serialDescriptor, 1, value.name);
                output.encodeStringElement(serialDescriptor, 2, value.addressName);
                if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.ruby != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.ruby);
                }
                output.encodeSerializableElement(serialDescriptor, 4, CountryCode.$serializer.INSTANCE, value.country);
                if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.displayPostalCode != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.displayPostalCode);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.provider != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 6, Provider.$serializer.INSTANCE, value.provider);
                }
                // shareText is written even when null because it is required.
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.shareText);
                if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.weather != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 8, PoiDetailWeather.$serializer.INSTANCE, value.weather);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.externalLinks != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer(ExternalLink.$serializer.INSTANCE), value.externalLinks);
                }
                output.encodeSerializableElement(serialDescriptor, 10, GeoLocationSerializer.INSTANCE, value.location);
                if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.pointOutUrl != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.pointOutUrl);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.taxiArea != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 12, TaxiArea.$serializer.INSTANCE, value.taxiArea);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.marketPlace != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 13, MarketPlaceSerializer.INSTANCE, value.marketPlace);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 14) || value.marketPlaceUrl != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.marketPlaceUrl);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.what3words != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, value.what3words);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 16) || value.what3wordsShareText != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, value.what3wordsShareText);
                }
                // opinionInfo and addressLevel follow the skip-when-null rule. An Address made by
                // withLocation from a decoded one therefore re-encodes the same set of elements.
                if (output.shouldEncodeElementDefault(serialDescriptor, 17) || value.opinionInfo != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 17, OpinionInformation.$serializer.INSTANCE, value.opinionInfo);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 18) || value.addressLevel != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 18, AddressLevel.$serializer.INSTANCE, value.addressLevel);
                }
                output.endStructure(serialDescriptor);
            }

        }

        /**
         * Accessor holder whose serializer() returns Address.$serializer.INSTANCE.
         */
        public static final class Companion {

            public Companion() {
            }

            public final KSerializer<PoiDetail.Address> serializer() {
                return PoiDetail.Address.$serializer.INSTANCE;
            }
        }
    }

    /**
     * Zenrin is the smallest shape: thirteen elements, no shareText, pointOutUrl or what3words
     * fields, and no ShareInfo. With those missing, its indexes from weather onward sit lower than
     * in Spot and Address: weather is 7 instead of 8, location 9 instead of 10 and taxiArea 10
     * instead of 12. The masks in this class use the shifted indexes.
     */
    @Serializable
    public static final class Zenrin extends PoiDetail {
        public static final PoiDetail.Zenrin.Companion Companion = new PoiDetail.Zenrin.Companion();

        public final String code;
        public final String name;
        public final String addressName;
        public final String ruby;
        public final CountryCode country;
        public final String displayPostalCode;
        public final Provider provider;
        public final PoiDetailWeather weather;
        public final List<ExternalLink> externalLinks;
        public final NTGeoLocation location;
        public final TaxiArea taxiArea;
        public final MarketPlace marketPlace;
        public final String marketPlaceUrl;

        /**
         * Masked constructor. The required elements are code, name, addressName, country and
         * location, at bits 0, 1, 2, 4 and 9, whose sum is 535 (0x217).
         */
        public Zenrin(int seenFields, String code, String name, String addressName, String ruby, CountryCode country,
                String displayPostalCode, Provider provider, PoiDetailWeather weather, List externalLinks,
                NTGeoLocation location, TaxiArea taxiArea, MarketPlace marketPlace, String marketPlaceUrl) {
            super();
            // 必須項目が揃っていなければ例外
            if (535 != (seenFields & 0x217)) {
                // Example: input missing country gives seenFields & 0x217 = 519, not 535, so the
                // missing-field exception is thrown and throw null ends the branch.
                PluginExceptionsKt.throwMissingFieldException(seenFields, 535, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.code = code;
            this.name = name;
            this.addressName = addressName;
            this.ruby = (seenFields & 8) == 0 ? null : ruby;
            this.country = country;
            this.displayPostalCode = (seenFields & 0x20) == 0 ? null : displayPostalCode;
            this.provider = (seenFields & 0x40) == 0 ? null : provider;
            // Here 0x80 is weather at index 7; in Spot, Address and Node the same bit means
            // shareText.
            this.weather = (seenFields & 0x80) == 0 ? null : weather;
            this.externalLinks = (seenFields & 0x100) == 0 ? null : externalLinks;
            this.location = location;
            // 0x200 is absent from this run because bit 9 is location, which is required and
            // assigned without a test above.
            this.taxiArea = (seenFields & 0x400) == 0 ? null : taxiArea;
            this.marketPlace = (seenFields & 0x800) == 0 ? null : marketPlace;
            this.marketPlaceUrl = (seenFields & 0x1000) == 0 ? null : marketPlaceUrl;
        }

        /**
         * Unmasked constructor that stores all thirteen values as given.
         */
        public Zenrin(String code, String name, String addressName, String ruby, CountryCode country, String displayPostalCode, Provider provider, PoiDetailWeather weather, List<ExternalLink> externalLinks, NTGeoLocation location, TaxiArea taxiArea, MarketPlace marketPlace, String marketPlaceUrl) {
            super();
            this.code = code;
            this.name = name;
            this.addressName = addressName;
            this.ruby = ruby;
            this.country = country;
            this.displayPostalCode = displayPostalCode;
            this.provider = provider;
            this.weather = weather;
            this.externalLinks = externalLinks;
            this.location = location;
            this.taxiArea = taxiArea;
            this.marketPlace = marketPlace;
            this.marketPlaceUrl = marketPlaceUrl;
        }

        /**
         * Getters return the stored fields. Zenrin has no spot details, so getProvider and
         * resolveProvider agree.
         */
        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final String getRuby() {
            return this.ruby;
        }

        @Override
        public final String getAddressName() {
            return this.addressName;
        }

        @Override
        public final String getCode() {
            return this.code;
        }

        @Override
        public final CountryCode getCountry() {
            return this.country;
        }

        @Override
        public final Provider getProvider() {
            return this.provider;
        }

        @Override
        public final String getDisplayPostalCode() {
            return this.displayPostalCode;
        }

        @Override
        public final NTGeoLocation getLocation() {
            return this.location;
        }

        @Override
        public final TaxiArea getTaxiArea() {
            return this.taxiArea;
        }

        @Override
        public final List<ExternalLink> getExternalLinks() {
            return this.externalLinks;
        }

        @Override
        public final PoiDetailWeather getWeather() {
            return this.weather;
        }

        @Override
        public final MarketPlace getMarketPlace() {
            return this.marketPlace;
        }

        @Override
        public final String getMarketPlaceUrl() {
            return this.marketPlaceUrl;
        }

        /**
         * Compares the thirteen Zenrin fields, country with == and the rest with areEqual. Because
         * of the instanceof test, a Zenrin never equals a Spot or an Address even when their
         * common fields match.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PoiDetail.Zenrin)) {
                return false;
            }
            PoiDetail.Zenrin zenrin = (PoiDetail.Zenrin) other;
            return Intrinsics.areEqual(this.code, zenrin.code) && Intrinsics.areEqual(this.name, zenrin.name) && Intrinsics.areEqual(this.addressName,
                    zenrin.addressName) && Intrinsics.areEqual(this.ruby, zenrin.ruby) && this.country == zenrin.country && Intrinsics.areEqual(this.displayPostalCode, zenrin.displayPostalCode) && Intrinsics.areEqual(this.provider, zenrin.provider) && Intrinsics.areEqual(this.weather, zenrin.weather) && Intrinsics.areEqual(this.externalLinks, zenrin.externalLinks) && Intrinsics.areEqual(this.location, zenrin.location) && Intrinsics.areEqual(this.taxiArea, zenrin.taxiArea) && Intrinsics.areEqual(this.marketPlace, zenrin.marketPlace) && Intrinsics.areEqual(this.marketPlaceUrl, zenrin.marketPlaceUrl);
        }

        /**
         * Same 31-multiplier fold over the thirteen fields. location, being required, is hashed
         * without a null check.
         */
        @Override
        public final int hashCode() {
            int result = this.code.hashCode() * 31;
            result = (result + this.name.hashCode()) * 31;
            result = (result + this.addressName.hashCode()) * 31;
            result = (result + (this.ruby == null ? 0 : this.ruby.hashCode())) * 31;
            result = (this.country.hashCode() + result) * 31;
            result = (result + (this.displayPostalCode == null ? 0 : this.displayPostalCode.hashCode())) * 31;
            result = (result + (this.provider == null ? 0 : this.provider.hashCode())) * 31;
            result = (result + (this.weather == null ? 0 : this.weather.hashCode())) * 31;
            result = (result + (this.externalLinks == null ? 0 : this.externalLinks.hashCode())) * 31;
            result = (this.location.hashCode() + result) * 31;
            result = (result + (this.taxiArea == null ? 0 : this.taxiArea.hashCode())) * 31;
            result = (result + (this.marketPlace == null ? 0 : this.marketPlace.hashCode())) * 31;
            return result + (this.marketPlaceUrl != null ? this.marketPlaceUrl.hashCode() : 0);
        }

        /**
         * Same layout as the other toString methods, over thirteen fields in declaration order.
         */
        @Override
        public final String toString() {
            String code = this.code;
            String name = this.name;
            String addressName = this.addressName;
            String ruby = this.ruby;
            CountryCode country = this.country;
            String displayPostalCode = this.displayPostalCode;
            Provider provider = this.provider;
            PoiDetailWeather weather = this.weather;
            List<ExternalLink> externalLinks = this.externalLinks;
            NTGeoLocation location = this.location;
            TaxiArea taxiArea = this.taxiArea;
            MarketPlace marketPlace = this.marketPlace;
            String marketPlaceUrl = this.marketPlaceUrl;
            StringBuilder builder = ConstantMappers.concatFive("Zenrin(code=", code, ", name=", name, ", addressName=");
            builder.append(addressName).append(", ruby=").append(ruby).append(", country=");
            builder.append(country);
            builder.append(", displayPostalCode=");
            builder.append(displayPostalCode);
            builder.append(", provider=");
            builder.append(provider);
            builder.append(", weather=");
            builder.append(weather);
            builder.append(", externalLinks=");
            builder.append(externalLinks);
            builder.append(", location=");
            builder.append(location);
            builder.append(", taxiArea=");
            builder.append(taxiArea);
            builder.append(", marketPlace=");
            builder.append(marketPlace);
            builder.append(", marketPlaceUrl=");
            // The closing parenthesis and the conversion happen in one chain here, unlike the
            // separate appends in the other shapes; the output format is the same.
            return builder.append(marketPlaceUrl).append(")").toString();
        }

        /**
         * Zenrin serializer with thirteen elements. Its indexes do not line up with the other
         * shapes from index 7 onward.
         */
        public static final class $serializer implements GeneratedSerializer<PoiDetail.Zenrin> {

            public static final $serializer INSTANCE = new $serializer();

            public static final SerialDescriptor descriptor;

            static {
                // The element count, 13, matches the addElement calls below and the thirteen
                // childSerializers entries.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail.Zenrin", INSTANCE, 13);
                serialDescriptor.addElement("code", false);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("addressName", false);
                serialDescriptor.addElement("ruby", true);
                serialDescriptor.addElement("country", false);
                serialDescriptor.addElement("displayPostalCode", true);
                serialDescriptor.addElement("provider", true);
                // weather is registered directly after provider, at index 7, because Zenrin has no
                // shareText element.
                serialDescriptor.addElement("weather", true);
                serialDescriptor.addElement("externalLinks", true);
                serialDescriptor.addElement("location", false);
                serialDescriptor.addElement("taxiArea", true);
                serialDescriptor.addElement("marketPlace", true);
                serialDescriptor.addElement("marketPlaceUrl", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            /**
             * The required entries, at indexes 0, 1, 2, 4 and 9, use non-nullable serializers;
             * every other entry is wrapped with getNullable.
             */
            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CountryCode.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Provider.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(PoiDetailWeather.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(ExternalLink.$serializer.INSTANCE)), GeoLocationSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaxiArea.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(MarketPlaceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public final PoiDetail.Zenrin deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                input.decodeSequentially();
                // All holders start null. An element left out keeps its bit clear, so the
                // constructor either nulls the field or throws.
                Object ruby = null;
                Object country = null;
                Object displayPostalCode = null;
                Object provider = null;
                Object weather = null;
                Object externalLinks = null;
                Object location = null;
                Object taxiArea = null;
                Object marketPlace = null;
                Object marketPlaceUrl = null;
                boolean reading = true;
                int seenFields = 0;
                String code = null;
                String name = null;
                String addressName = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            code = input.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            addressName = input.decodeStringElement(serialDescriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            ruby = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, ruby);
                            seenFields |= 8;
                            break;
                        case 4:
                            country = input.decodeSerializableElement(serialDescriptor, 4, CountryCode.$serializer.INSTANCE, country);
                            seenFields |= 16;
                            break;
                        case 5:
                            displayPostalCode = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, displayPostalCode);
                            seenFields |= 32;
                            break;
                        case 6:
                            provider = input.decodeNullableSerializableElement(serialDescriptor, 6, Provider.$serializer.INSTANCE, provider);
                            seenFields |= 64;
                            break;
                        case 7:
                            weather = input.decodeNullableSerializableElement(serialDescriptor, 7, PoiDetailWeather.$serializer.INSTANCE, weather);
                            seenFields |= 128;
                            break;
                        case 8:
                            externalLinks = input.decodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer(ExternalLink.$serializer.INSTANCE), externalLinks);
                            seenFields |= 256;
                            break;
                        // Case 9 is location in this class. It is decoded non-nullably and sets
                        // bit 512, one of the five required bits.
                        case 9:
                            location = input.decodeSerializableElement(serialDescriptor, 9, GeoLocationSerializer.INSTANCE, location);
                            seenFields |= 512;
                            break;
                        case 10:
                            taxiArea = input.decodeNullableSerializableElement(serialDescriptor, 10, TaxiArea.$serializer.INSTANCE, taxiArea);
                            seenFields |= 1024;
                            break;
                        case 11:
                            marketPlace = input.decodeNullableSerializableElement(serialDescriptor, 11, MarketPlaceSerializer.INSTANCE, marketPlace);
                            seenFields |= 2048;
                            break;
                        case 12:
                            marketPlaceUrl = input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, marketPlaceUrl);
                            seenFields |= 4096;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(serialDescriptor);
                // Same handoff as the other deserializers; validation of the required set happens
                // inside the constructor.
                return new PoiDetail.Zenrin(seenFields, code, name, addressName, (String) ruby, (CountryCode) country,
                        (String) displayPostalCode, (Provider) provider,
                        (PoiDetailWeather) weather,
                        (List) externalLinks, (NTGeoLocation) location, (TaxiArea) taxiArea,
                        (MarketPlace) marketPlace, (String) marketPlaceUrl);
            }

            /**
             * Writes code, name, addressName, country and location always, and the eight optional
             * elements only when non-null or when defaults are wanted. Zenrin has no required
             * nullable element, so nothing is written unconditionally as null.
             */
            @Override
            public final void serialize(Encoder encoder, PoiDetail.Zenrin value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                output.encodeStringElement(serialDescriptor, 0, value.code);
                output.encodeStringElement(serialDescriptor, 1, value.name);
                output.encodeStringElement(serialDescriptor, 2, value.addressName);
                if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.ruby != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.ruby);
                }
                output.encodeSerializableElement(serialDescriptor, 4,
                        CountryCode.$serializer.INSTANCE, value.country);
                if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.displayPostalCode != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.displayPostalCode);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.provider != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 6, Provider.$serializer.INSTANCE, value.provider);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.weather != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 7, PoiDetailWeather.$serializer.INSTANCE, value.weather);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.externalLinks != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer(ExternalLink.$serializer.INSTANCE), value.externalLinks);
                }
                // location at index 9 uses the non-nullable call, so value.location must be
                // non-null.
                output.encodeSerializableElement(serialDescriptor,
                        9, GeoLocationSerializer.INSTANCE, value.location);
                if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.taxiArea != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 10,
                            TaxiArea.$serializer.INSTANCE, value.taxiArea);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.marketPlace != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 11,
                            MarketPlaceSerializer.INSTANCE, value.marketPlace);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.marketPlaceUrl != null) {
                    output.encodeNullableSerializableElement(serialDescriptor,
                            12, StringSerializer.INSTANCE, value.marketPlaceUrl);
                }
                output.endStructure(serialDescriptor);
            }

        }

        /**
         * Accessor holder whose serializer() returns Zenrin.$serializer.INSTANCE.
         */
        public static final class Companion {

            public Companion() {
            }

            public final KSerializer<PoiDetail.Zenrin> serializer() {
                return PoiDetail.Zenrin.$serializer.INSTANCE;
            }
        }

    }

    /**
     * Node keeps the seventeen common elements of Spot and Address and adds nine of its own. Two
     * of those are required: nodeType at index 17 and the primitive enableAreaCongestionLink at
     * index 24. toPoi maps a Node to Poi.Node with nodeType, nodeTypes and categoryName.
     */
    @Serializable
    public static final class Node extends PoiDetail implements ShareInfo {
        public static final PoiDetail.Node.Companion Companion = new PoiDetail.Node.Companion();

        public final String code;
        public final String name;
        public final String addressName;
        public final String ruby;
        public final CountryCode country;
        public final String displayPostalCode;
        public final Provider provider;
        public final String shareText;
        public final PoiDetailWeather weather;
        public final List<ExternalLink> externalLinks;
        public final NTGeoLocation location;
        public final String pointOutUrl;
        public final TaxiArea taxiArea;
        public final MarketPlace marketPlace;
        public final String marketPlaceUrl;
        public final String what3words;
        public final String what3wordsShareText;
        public final NodeType nodeType;
        /**
         * Optional list decoded with an ArrayListSerializer of NodeType; toPoi forwards it
         * unchanged.
         */
        public final List<NodeType> nodeTypes;
        public final String categoryCode;
        public final String categoryName;
        public final List<NodeDetails> nodeDetails;
        public final List<BusPlatforms> busPlatforms;
        public final CongestionPredictionInfo congestionPredictionInfo;
        /**
         * Primitive and required, so decoded input must contain it. The short constructor sets it
         * to false.
         */
        public final boolean enableAreaCongestionLink;
        /**
         * Boxed and optional: null means the element was absent or explicitly null, which is
         * distinct from false.
         */
        public final Boolean isMaintainedBusPlatforms;

        /**
         * Masked constructor with required bits 0, 1, 2, 4, 7, 10, 17 and 24. The common six give
         * 1175; adding 131072 for nodeType and 16777216 for enableAreaCongestionLink gives
         * 16909463 (0x1020497).
         */
        public Node(int seenFields, String code, String name, String addressName, String ruby, CountryCode country,
                String displayPostalCode, Provider provider, String shareText, PoiDetailWeather weather,
                List externalLinks, NTGeoLocation location, String pointOutUrl, TaxiArea taxiArea,
                MarketPlace marketPlace, String marketPlaceUrl, String what3words, String what3wordsShareText,
                NodeType nodeType, List nodeTypes, String categoryCode, String categoryName, List nodeDetails,
                List busPlatforms, CongestionPredictionInfo congestionPredictionInfo, boolean enableAreaCongestionLink,
                Boolean isMaintainedBusPlatforms) {
            super();
            // 必須項目が揃っていなければ例外
            if (16909463 != (seenFields & 0x1020497)) {
                // Example: input lacking enableAreaCongestionLink gives seenFields & 0x1020497 =
                // 132247, not 16909463, so construction throws here before any field is set.
                PluginExceptionsKt.throwMissingFieldException(seenFields, 16909463, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.code = code;
            this.name = name;
            this.addressName = addressName;
            this.ruby = (seenFields & 8) == 0 ? null : ruby;
            this.country = country;
            this.displayPostalCode = (seenFields & 0x20) == 0 ? null : displayPostalCode;
            this.provider = (seenFields & 0x40) == 0 ? null : provider;
            this.shareText = shareText;
            this.weather = (seenFields & 0x100) == 0 ? null : weather;
            this.externalLinks = (seenFields & 0x200) == 0 ? null : externalLinks;
            this.location = location;
            this.pointOutUrl = (seenFields & 0x800) == 0 ? null : pointOutUrl;
            this.taxiArea = (seenFields & 0x1000) == 0 ? null : taxiArea;
            this.marketPlace = (seenFields & 0x2000) == 0 ? null : marketPlace;
            this.marketPlaceUrl = (seenFields & 0x4000) == 0 ? null : marketPlaceUrl;
            this.what3words = (seenFields & 0x8000) == 0 ? null : what3words;
            this.what3wordsShareText = (seenFields & 0x10000) == 0 ? null : what3wordsShareText;
            // nodeType is required (bit 0x20000), so it is stored without a bit test. The next
            // mask, 0x40000, is nodeTypes at index 18.
            this.nodeType = nodeType;
            this.nodeTypes = (seenFields & 0x40000) == 0 ? null : nodeTypes;
            this.categoryCode = (seenFields & 0x80000) == 0 ? null : categoryCode;
            this.categoryName = (seenFields & 0x100000) == 0 ? null : categoryName;
            this.nodeDetails = (seenFields & 0x200000) == 0 ? null : nodeDetails;
            this.busPlatforms = (seenFields & 0x400000) == 0 ? null : busPlatforms;
            this.congestionPredictionInfo = (seenFields & 0x800000) == 0 ? null : congestionPredictionInfo;
            // Stored directly. When reached through deserialize, the required-bit check guarantees
            // this value came from the input rather than from the holder's false start.
            this.enableAreaCongestionLink = enableAreaCongestionLink;
            this.isMaintainedBusPlatforms = (seenFields & 0x2000000) == 0 ? null : isMaintainedBusPlatforms;
        }

        /**
         * Short constructor for a Node with only identity, location and type data. The list
         * parameter becomes nodeTypes, enableAreaCongestionLink is false, and every other optional
         * field is null. That includes shareText, which serialize still writes as null.
         */
        public Node(String code, String name, String addressName, String ruby, CountryCode country, NTGeoLocation location, NodeType nodeType, List<NodeType> list, String categoryName) {
            super();
            this.code = code;
            this.name = name;
            this.addressName = addressName;
            this.ruby = ruby;
            this.country = country;
            this.displayPostalCode = null;
            this.provider = null;
            this.shareText = null;
            this.weather = null;
            this.externalLinks = null;
            this.location = location;
            this.pointOutUrl = null;
            this.taxiArea = null;
            this.marketPlace = null;
            this.marketPlaceUrl = null;
            this.what3words = null;
            this.what3wordsShareText = null;
            this.nodeType = nodeType;
            this.nodeTypes = list;
            this.categoryCode = null;
            this.categoryName = categoryName;
            this.nodeDetails = null;
            this.busPlatforms = null;
            this.congestionPredictionInfo = null;
            this.enableAreaCongestionLink = false;
            this.isMaintainedBusPlatforms = null;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final String getRuby() {
            return this.ruby;
        }

        @Override
        public final String getAddressName() {
            return this.addressName;
        }

        @Override
        public final String getCode() {
            return this.code;
        }

        @Override
        public final CountryCode getCountry() {
            return this.country;
        }

        /**
         * Getters return the stored fields. Node has no spot details, so getProvider and
         * resolveProvider agree.
         */
        @Override
        public final Provider getProvider() {
            return this.provider;
        }

        @Override
        public final String getDisplayPostalCode() {
            return this.displayPostalCode;
        }

        @Override
        public final NTGeoLocation getLocation() {
            return this.location;
        }

        @Override
        public final TaxiArea getTaxiArea() {
            return this.taxiArea;
        }

        @Override
        public final List<ExternalLink> getExternalLinks() {
            return this.externalLinks;
        }

        @Override
        public final PoiDetailWeather getWeather() {
            return this.weather;
        }

        @Override
        public final MarketPlace getMarketPlace() {
            return this.marketPlace;
        }

        @Override
        public final String getMarketPlaceUrl() {
            return this.marketPlaceUrl;
        }

        @Override
        public final String getPointOutUrl() {
            return this.pointOutUrl;
        }

        @Override
        public final String getWhat3wordsShareText() {
            return this.what3wordsShareText;
        }

        @Override
        public final String getWhat3words() {
            return this.what3words;
        }

        @Override
        public final String getShareText() {
            return this.shareText;
        }

        /**
         * Compares all twenty-six Node fields. country and nodeType use ==, and the primitive
         * enableAreaCongestionLink is compared by value.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PoiDetail.Node)) {
                return false;
            }
            PoiDetail.Node node = (PoiDetail.Node) other;
            // isMaintainedBusPlatforms uses areEqual, so null and false count as different values.
            return Intrinsics.areEqual(this.code, node.code) && Intrinsics.areEqual(this.name, node.name) && Intrinsics.areEqual(this.addressName, node.addressName) && Intrinsics.areEqual(this.ruby, node.ruby) && this.country == node.country && Intrinsics.areEqual(this.displayPostalCode, node.displayPostalCode) && Intrinsics.areEqual(this.provider, node.provider) && Intrinsics.areEqual(this.shareText, node.shareText) && Intrinsics.areEqual(this.weather, node.weather) && Intrinsics.areEqual(this.externalLinks, node.externalLinks) && Intrinsics.areEqual(this.location, node.location) && Intrinsics.areEqual(this.pointOutUrl, node.pointOutUrl) && Intrinsics.areEqual(this.taxiArea, node.taxiArea) && Intrinsics.areEqual(this.marketPlace, node.marketPlace) && Intrinsics.areEqual(this.marketPlaceUrl, node.marketPlaceUrl) && Intrinsics.areEqual(this.what3words, node.what3words) && Intrinsics.areEqual(this.what3wordsShareText, node.what3wordsShareText) && this.nodeType == node.nodeType && Intrinsics.areEqual(this.nodeTypes, node.nodeTypes) && Intrinsics.areEqual(this.categoryCode, node.categoryCode) && Intrinsics.areEqual(this.categoryName, node.categoryName) && Intrinsics.areEqual(this.nodeDetails, node.nodeDetails) && Intrinsics.areEqual(this.busPlatforms, node.busPlatforms) && Intrinsics.areEqual(this.congestionPredictionInfo, node.congestionPredictionInfo) && this.enableAreaCongestionLink == node.enableAreaCongestionLink && Intrinsics.areEqual(this.isMaintainedBusPlatforms, node.isMaintainedBusPlatforms);
        }

        @Override
        public final int hashCode() {
            int result = this.code.hashCode() * 31;
            result = (result + this.name.hashCode()) * 31;
            result = (result + this.addressName.hashCode()) * 31;
            result = (result + (this.ruby == null ? 0 : this.ruby.hashCode())) * 31;
            result = (this.country.hashCode() + result) * 31;
            result = (result + (this.displayPostalCode == null ? 0 : this.displayPostalCode.hashCode())) * 31;
            result = (result + (this.provider == null ? 0 : this.provider.hashCode())) * 31;
            result = (result + (this.shareText == null ? 0 : this.shareText.hashCode())) * 31;
            result = (result + (this.weather == null ? 0 : this.weather.hashCode())) * 31;
            result = (result + (this.externalLinks == null ? 0 : this.externalLinks.hashCode())) * 31;
            result = (this.location.hashCode() + result) * 31;
            result = (result + (this.pointOutUrl == null ? 0 : this.pointOutUrl.hashCode())) * 31;
            result = (result + (this.taxiArea == null ? 0 : this.taxiArea.hashCode())) * 31;
            result = (result + (this.marketPlace == null ? 0 : this.marketPlace.hashCode())) * 31;
            result = (result + (this.marketPlaceUrl == null ? 0 : this.marketPlaceUrl.hashCode())) * 31;
            result = (result + (this.what3words == null ? 0 : this.what3words.hashCode())) * 31;
            result = (result + (this.what3wordsShareText == null ? 0 : this.what3wordsShareText.hashCode())) * 31;
            // nodeType is required and hashed without a null check, at the same position it holds
            // in equals.
            result = (this.nodeType.hashCode() + result) * 31;
            result = (result + (this.nodeTypes == null ? 0 : this.nodeTypes.hashCode())) * 31;
            result = (result + (this.categoryCode == null ? 0 : this.categoryCode.hashCode())) * 31;
            result = (result + (this.categoryName == null ? 0 : this.categoryName.hashCode())) * 31;
            result = (result + (this.nodeDetails == null ? 0 : this.nodeDetails.hashCode())) * 31;
            result = (result + (this.busPlatforms == null ? 0 : this.busPlatforms.hashCode())) * 31;
            result = (result + (this.congestionPredictionInfo == null ? 0 : this.congestionPredictionInfo.hashCode())) * 31;
            // The primitive flag contributes 1 for true and 0 for false before the multiply.
            result = (result + (this.enableAreaCongestionLink ? 1 : 0)) * 31;
            return result + (this.isMaintainedBusPlatforms != null ? this.isMaintainedBusPlatforms.hashCode() : 0);
        }

        /**
         * Prints every Node field in declaration order. nodeType is printed under the label
         * mainNodeType.
         */
        @Override
        public final String toString() {
            String code = this.code;
            String name = this.name;
            String addressName = this.addressName;
            String ruby = this.ruby;
            CountryCode country = this.country;
            String displayPostalCode = this.displayPostalCode;
            Provider provider = this.provider;
            String shareText = this.shareText;
            PoiDetailWeather weather = this.weather;
            List<ExternalLink> externalLinks = this.externalLinks;
            NTGeoLocation location = this.location;
            String pointOutUrl = this.pointOutUrl;
            TaxiArea taxiArea = this.taxiArea;
            MarketPlace marketPlace = this.marketPlace;
            String marketPlaceUrl = this.marketPlaceUrl;
            String what3words = this.what3words;
            String what3wordsShareText = this.what3wordsShareText;
            NodeType nodeType = this.nodeType;
            List<NodeType> nodeTypes = this.nodeTypes;
            String categoryCode = this.categoryCode;
            String categoryName = this.categoryName;
            List<NodeDetails> nodeDetails = this.nodeDetails;
            List<BusPlatforms> busPlatforms = this.busPlatforms;
            CongestionPredictionInfo congestionPredictionInfo = this.congestionPredictionInfo;
            boolean enableAreaCongestionLink = this.enableAreaCongestionLink;
            Boolean isMaintainedBusPlatforms = this.isMaintainedBusPlatforms;
            StringBuilder builder = ConstantMappers.concatFive("Node(code=", code, ", name=", name, ", addressName=");
            builder.append(addressName).append(", ruby=").append(ruby).append(", country=");
            builder.append(country);
            builder.append(", displayPostalCode=");
            builder.append(displayPostalCode);
            builder.append(", provider=");
            builder.append(provider);
            builder.append(", shareText=");
            builder.append(shareText);
            builder.append(", weather=");
            builder.append(weather);
            builder.append(", externalLinks=");
            builder.append(externalLinks);
            builder.append(", location=");
            builder.append(location);
            builder.append(", pointOutUrl=");
            builder.append(pointOutUrl);
            builder.append(", taxiArea=");
            builder.append(taxiArea);
            builder.append(", marketPlace=");
            builder.append(marketPlace);
            builder.append(", marketPlaceUrl=");
            builder.append(marketPlaceUrl).append(", what3words=").append(what3words).append(", what3wordsShareText=");
            builder.append(what3wordsShareText);
            // The only label that differs from its field name and serial name, nodeType. Anything
            // that reads this text must expect mainNodeType.
            builder.append(", mainNodeType=");
            builder.append(nodeType);
            builder.append(", nodeTypes=");
            builder.append(nodeTypes);
            builder.append(", categoryCode=");
            builder.append(categoryCode);
            builder.append(", categoryName=");
            builder.append(categoryName);
            builder.append(", nodeDetails=");
            builder.append(nodeDetails);
            builder.append(", busPlatforms=");
            builder.append(busPlatforms);
            builder.append(", congestionPredictionInfo=");
            builder.append(congestionPredictionInfo);
            builder.append(", enableAreaCongestionLink=");
            builder.append(enableAreaCongestionLink);
            builder.append(", isMaintainedBusPlatforms=");
            builder.append(isMaintainedBusPlatforms);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Node serializer with twenty-six elements. Indexes 0 to 16 match Spot and Address; 17 to
         * 25 belong to Node.
         */
        public static final class $serializer implements GeneratedSerializer<PoiDetail.Node> {

            public static final $serializer INSTANCE = new $serializer();

            public static final SerialDescriptor descriptor;

            static {
                // The element count, 26, must match the addElement calls and the childSerializers
                // entries.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail.Node", INSTANCE, 26);
                serialDescriptor.addElement("code", false);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("addressName", false);
                serialDescriptor.addElement("ruby", true);
                serialDescriptor.addElement("country", false);
                serialDescriptor.addElement("displayPostalCode", true);
                serialDescriptor.addElement("provider", true);
                serialDescriptor.addElement("shareText", false);
                serialDescriptor.addElement("weather", true);
                serialDescriptor.addElement("externalLinks", true);
                serialDescriptor.addElement("location", false);
                serialDescriptor.addElement("pointOutUrl", true);
                serialDescriptor.addElement("taxiArea", true);
                serialDescriptor.addElement("marketPlace", true);
                serialDescriptor.addElement("marketPlaceUrl", true);
                serialDescriptor.addElement("what3words", true);
                serialDescriptor.addElement("what3wordsShareText", true);
                // nodeType is registered as non-optional, which is why bit 17 appears in the
                // required mask.
                serialDescriptor.addElement("nodeType", false);
                serialDescriptor.addElement("nodeTypes", true);
                serialDescriptor.addElement("categoryCode", true);
                serialDescriptor.addElement("categoryName", true);
                serialDescriptor.addElement("nodeDetails", true);
                serialDescriptor.addElement("busPlatforms", true);
                serialDescriptor.addElement("congestionPredictionInfo", true);
                // enableAreaCongestionLink is also non-optional, which supplies bit 24 of the
                // mask.
                serialDescriptor.addElement("enableAreaCongestionLink", false);
                serialDescriptor.addElement("isMaintainedBusPlatforms", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            /**
             * Index 17 uses NodeType's plain serializer and index 24 BooleanSerializer, the two
             * required Node-specific elements. Index 25 wraps BooleanSerializer with getNullable
             * for the boxed flag.
             */
            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CountryCode.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Provider.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PoiDetailWeather.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(ExternalLink.$serializer.INSTANCE)), GeoLocationSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TaxiArea.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(MarketPlaceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), NodeType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(NodeType.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(NodeDetails.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(BusPlatforms.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(CongestionPredictionInfo.$serializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
            }

            /**
             * Same loop as the other deserializers, over twenty-six indexes. The primitive flag
             * needs its own boolean holder and is decoded with decodeBooleanElement.
             */
            @Override
            public final PoiDetail.Node deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                input.decodeSequentially();
                Object displayPostalCode = null;
                Object provider = null;
                Object shareText = null;
                Object weather = null;
                Object externalLinks = null;
                Object location = null;
                Object pointOutUrl = null;
                Object taxiArea = null;
                Object marketPlace = null;
                Object marketPlaceUrl = null;
                Object what3words = null;
                Object what3wordsShareText = null;
                Object nodeType = null;
                Object nodeTypes = null;
                Object categoryCode = null;
                Object categoryName = null;
                Object nodeDetails = null;
                Object busPlatforms = null;
                Object congestionPredictionInfo = null;
                Object isMaintainedBusPlatforms = null;
                // Starts false. If the element never arrives the constructor throws, so this
                // starting value never reaches a Node.
                boolean enableAreaCongestionLink = false;
                boolean reading = true;
                int seenFields = 0;
                String code = null;
                String name = null;
                String addressName = null;
                Object ruby = null;
                Object country = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            code = input.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            addressName = input.decodeStringElement(serialDescriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            ruby = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, ruby);
                            seenFields |= 8;
                            break;
                        case 4:
                            country = input.decodeSerializableElement(serialDescriptor, 4, CountryCode.$serializer.INSTANCE, country);
                            seenFields |= 16;
                            break;
                        case 5:
                            displayPostalCode = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, displayPostalCode);
                            seenFields |= 32;
                            break;
                        case 6:
                            provider = input.decodeNullableSerializableElement(serialDescriptor, 6, Provider.$serializer.INSTANCE, provider);
                            seenFields |= 64;
                            break;
                        case 7:
                            shareText = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, shareText);
                            seenFields |= 128;
                            break;
                        case 8:
                            weather = input.decodeNullableSerializableElement(serialDescriptor, 8, PoiDetailWeather.$serializer.INSTANCE, weather);
                            seenFields |= 256;
                            break;
                        case 9:
                            externalLinks = input.decodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer(ExternalLink.$serializer.INSTANCE), externalLinks);
                            seenFields |= 512;
                            break;
                        case 10:
                            location = input.decodeSerializableElement(serialDescriptor, 10, GeoLocationSerializer.INSTANCE, location);
                            seenFields |= 1024;
                            break;
                        case 11:
                            pointOutUrl = input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, pointOutUrl);
                            seenFields |= 2048;
                            break;
                        case 12:
                            taxiArea = input.decodeNullableSerializableElement(serialDescriptor, 12, TaxiArea.$serializer.INSTANCE, taxiArea);
                            seenFields |= 4096;
                            break;
                        case 13:
                            marketPlace = input.decodeNullableSerializableElement(serialDescriptor, 13, MarketPlaceSerializer.INSTANCE, marketPlace);
                            seenFields |= 8192;
                            break;
                        case 14:
                            marketPlaceUrl = input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, marketPlaceUrl);
                            seenFields |= 16384;
                            break;
                        case 15:
                            what3words = input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, what3words);
                            seenFields |= 32768;
                            break;
                        case 16:
                            what3wordsShareText = input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, what3wordsShareText);
                            seenFields |= 65536;
                            break;
                        case 17:
                            // nodeType is decoded through the non-nullable call, unlike nodeTypes
                            // at index 18.
                            nodeType = input.decodeSerializableElement(serialDescriptor, 17, NodeType.$serializer.INSTANCE, nodeType);
                            seenFields |= 131072;
                            break;
                        case 18:
                            nodeTypes = input.decodeNullableSerializableElement(serialDescriptor, 18, new ArrayListSerializer(NodeType.$serializer.INSTANCE), nodeTypes);
                            seenFields |= 262144;
                            break;
                        case 19:
                            categoryCode = input.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, categoryCode);
                            seenFields |= 524288;
                            break;
                        case 20:
                            categoryName = input.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, categoryName);
                            seenFields |= 1048576;
                            break;
                        case 21:
                            nodeDetails = input.decodeNullableSerializableElement(serialDescriptor, 21, new ArrayListSerializer(NodeDetails.$serializer.INSTANCE), nodeDetails);
                            seenFields |= 2097152;
                            break;
                        case 22:
                            busPlatforms = input.decodeNullableSerializableElement(serialDescriptor, 22, new ArrayListSerializer(BusPlatforms.$serializer.INSTANCE), busPlatforms);
                            seenFields |= 4194304;
                            break;
                        case 23:
                            congestionPredictionInfo = input.decodeNullableSerializableElement(serialDescriptor, 23, CongestionPredictionInfo.$serializer.INSTANCE, congestionPredictionInfo);
                            seenFields |= 8388608;
                            break;
                        case 24:
                            // decodeBooleanElement yields a primitive, so this element cannot hold
                            // null.
                            enableAreaCongestionLink = input.decodeBooleanElement(serialDescriptor, 24);
                            seenFields |= 16777216;
                            break;
                        case 25:
                            // The boxed flag goes through the nullable path with
                            // BooleanSerializer, so present-but-null and absent both end as a null
                            // field.
                            isMaintainedBusPlatforms = input.decodeNullableSerializableElement(serialDescriptor, 25, BooleanSerializer.INSTANCE, isMaintainedBusPlatforms);
                            seenFields |= 33554432;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(serialDescriptor);
                // All holders except the boolean are cast; the boolean is passed as it is, and the
                // constructor checks the eight required bits.
                return new PoiDetail.Node(seenFields, code, name, addressName, (String) ruby, (CountryCode) country, (String) displayPostalCode, (Provider) provider, (String) shareText, (PoiDetailWeather) weather, (List) externalLinks, (NTGeoLocation) location, (String) pointOutUrl, (TaxiArea) taxiArea, (MarketPlace) marketPlace, (String) marketPlaceUrl, (String) what3words, (String) what3wordsShareText, (NodeType) nodeType, (List) nodeTypes, (String) categoryCode, (String) categoryName, (List) nodeDetails, (List) busPlatforms, (CongestionPredictionInfo) congestionPredictionInfo, enableAreaCongestionLink, (Boolean) isMaintainedBusPlatforms);
            }

            /**
             * Follows the same rules as the other serializers. The elements written
             * unconditionally are indexes 0, 1, 2, 4, 7, 10, 17 and 24.
             */
            @Override
            public final void serialize(Encoder encoder, PoiDetail.Node value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);

                output.encodeStringElement(serialDescriptor, 0, value.code);
                output.encodeStringElement(serialDescriptor, 1, value.name);
                output.encodeStringElement(serialDescriptor, 2, value.addressName);
                if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.ruby != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.ruby);
                }
                output.encodeSerializableElement(serialDescriptor, 4,
                        CountryCode.$serializer.INSTANCE, value.country);
                if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.displayPostalCode != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.displayPostalCode);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.provider != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 6, Provider.$serializer.INSTANCE, value.provider);
                }
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.shareText);
                if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.weather != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 8, PoiDetailWeather.$serializer.INSTANCE, value.weather);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.externalLinks != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer(ExternalLink.$serializer.INSTANCE), value.externalLinks);
                }
                output.encodeSerializableElement(serialDescriptor, 10, GeoLocationSerializer.INSTANCE, value.location);
                if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.pointOutUrl != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.pointOutUrl);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.taxiArea != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 12, TaxiArea.$serializer.INSTANCE, value.taxiArea);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.marketPlace != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 13, MarketPlaceSerializer.INSTANCE, value.marketPlace);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 14) || value.marketPlaceUrl != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.marketPlaceUrl);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.what3words != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, value.what3words);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 16) || value.what3wordsShareText != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, value.what3wordsShareText);
                }
                // nodeType is required and written with the non-nullable call, so value.nodeType
                // must not be null.
                output.encodeSerializableElement(serialDescriptor, 17,
                        NodeType.$serializer.INSTANCE, value.nodeType);
                if (output.shouldEncodeElementDefault(serialDescriptor, 18) || value.nodeTypes != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 18, new ArrayListSerializer(NodeType.$serializer.INSTANCE), value.nodeTypes);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 19) || value.categoryCode != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, value.categoryCode);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 20) || value.categoryName != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, value.categoryName);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 21) || value.nodeDetails != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 21,
                            new ArrayListSerializer(NodeDetails.$serializer.INSTANCE), value.nodeDetails);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 22) || value.busPlatforms != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 22,
                            new ArrayListSerializer(BusPlatforms.$serializer.INSTANCE), value.busPlatforms);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 23) || value.congestionPredictionInfo != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 23,
                            CongestionPredictionInfo.$serializer.INSTANCE, value.congestionPredictionInfo);
                }
                // The primitive flag is always written, false included, because it is required.
                output.encodeBooleanElement(serialDescriptor, 24, value.enableAreaCongestionLink);
                if (output.shouldEncodeElementDefault(serialDescriptor, 25) || value.isMaintainedBusPlatforms != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 25,
                            BooleanSerializer.INSTANCE, value.isMaintainedBusPlatforms);
                }
                output.endStructure(serialDescriptor);
            }

        }

        /**
         * Accessor holder whose serializer() returns Node.$serializer.INSTANCE.
         */
        public static final class Companion {

            public Companion() {
            }

            public final KSerializer<PoiDetail.Node> serializer() {
                return PoiDetail.Node.$serializer.INSTANCE;
            }
        }

    }

    /**
     * Companion of the abstract type. Its serializer() is what the static Companion field at the
     * top exposes.
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<PoiDetail> serializer() {
            return PoiDetailSerializer.INSTANCE;
        }
    }

    /**
     * Share-related accessors implemented by Spot, Address and Node, each returning its field of
     * the same name. Zenrin does not implement this interface. Any of the four accessors may
     * return null.
     */
    public interface ShareInfo {
        String getPointOutUrl();

        String getWhat3wordsShareText();

        String getWhat3words();

        String getShareText();
    }

}
