/*
 * Turns MarketPlace into one JSON object keyed by section and back, and works only with JSON
 * encoders and decoders because both directions handle whole JsonElement trees. deserialize reads
 * the element once and builds each section through small lookup helpers. These helpers answer a
 * missing or wrongly typed value with null or an empty list instead of throwing. serialize fills a
 * LinkedHashMap in a fixed section order, skips null sections, and writes the map as a single
 * JsonObject. Images are converted with the Json instance taken from the encoder or decoder, so
 * the caller's configuration applies to them too.
 */
package com.sysazo.local.sysazo.domainmodel.serializer;

import com.sysazo.local.sysazo.domainmodel.poi.detail.MarketPlace;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import marketplace.Features;
import marketplace.Flyers;
import marketplace.Images;
import marketplace.InfectionPreventionMeasures;
import marketplace.MarketPlaceRecommendationItem;
import marketplace.MarketPlaceTextItem;
import marketplace.MarketPlaceTopicItem;
import marketplace.Notice;
import marketplace.Recommendations;
import marketplace.Reservation;
import marketplace.SnsAccount;
import marketplace.SnsAccounts;
import marketplace.Summary;
import marketplace.Topics;

/**
 * Reads MarketPlace from a JSON object with one key per section and writes it back the same way.
 * A section that is missing, null or without its required texts is read as null. Text lists (features, infection
 * prevention measures) come as raw details of a label and a text; the label is the item title.
 */
public final class MarketPlaceSerializer implements KSerializer<MarketPlace> {

    /**
     * One shared instance; the field instance below points to the same object.
     */
    public static final MarketPlaceSerializer INSTANCE = new MarketPlaceSerializer();

    public static final MarketPlaceSerializer instance = INSTANCE;

    /**
     * The descriptor names MarketPlace but declares zero elements, because the fields are read and
     * written through JsonElement trees instead of element by element.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.MarketPlace", null, 0);

    /**
     * Built once and used for both images and flyers, in both directions.
     */
    private static final KSerializer<List<Image>> IMAGE_LIST = BuiltinSerializersKt.ListSerializer(Image.Companion.serializer());

    /**
     * One raw detail of a text list: a label and its text.
     */
    public static final class RawMarketPlaceDetail {
        /**
         * Either field is null when the raw detail lacks that key or holds JSON null; textItems
         * drops such details.
         */
        public final String label;
        public final String text;

        public RawMarketPlaceDetail(String label, String text) {
            this.label = label;
            this.text = text;
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public MarketPlace deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The reading below needs decodeJsonElement, which only a JsonDecoder offers, so other
        // formats fail at once.
        if (!(decoder instanceof JsonDecoder)) {
            throw new IllegalArgumentException("MarketPlace can be read only from JSON");
        }
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        JsonElement element = jsonDecoder.decodeJsonElement();
        // A root that is not an object, such as an array or JSON null, gives null instead of an
        // error.
        if (!(element instanceof JsonObject)) {
            return null;
        }
        // Kept so that nested images decode with the same Json configuration as the outer
        // document.
        Json json = jsonDecoder.getJson();
        JsonObject object = (JsonObject) element;

        Notice notice = null;
        JsonObject noticeObject = objectOf(object, "notice");
        // The notice needs both texts: {"title":"A"} alone leaves notice null.
        if (noticeObject != null && string(noticeObject, "title") != null && string(noticeObject, "text") != null) {
            notice = new Notice(string(noticeObject, "title"), string(noticeObject, "text"));
        }
        // Only an array counts; an empty array still gives an Images with an empty list, not null.
        List<Image> imageList = images(json, object, "images");
        Images images = imageList != null ? new Images(imageList) : null;

        Topics topics = null;
        JsonObject topicsObject = objectOf(object, "topics");
        // A topics object without a title is dropped whole; entries in items that are not objects
        // are skipped, while an item's title and text may each be null.
        if (topicsObject != null && string(topicsObject, "title") != null) {
            List<MarketPlaceTopicItem> items = new ArrayList<>();
            for (JsonObject item : objects(topicsObject, "items")) {
                items.add(new MarketPlaceTopicItem(string(item, "title"), string(item, "text"), image(json, item, "image")));
            }
            topics = new Topics(string(topicsObject, "title"), items);
        }

        Recommendations recommendations = null;
        JsonObject recommendationsObject = objectOf(object, "recommendations");
        if (recommendationsObject != null && string(recommendationsObject, "title") != null) {
            List<MarketPlaceRecommendationItem> items = new ArrayList<>();
            for (JsonObject item : objects(recommendationsObject, "items")) {
                // A price that is missing, not a primitive, or not an integer, such as "free",
                // becomes null instead of failing the whole read.
                JsonElement price = item.get("price");
                items.add(new MarketPlaceRecommendationItem(string(item, "name"),
                        price instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) price) : null,
                        string(item, "detail"), image(json, item, "image")));
            }
            recommendations = new Recommendations(string(recommendationsObject, "title"), items);
        }

        List<Image> flyerList = images(json, object, "flyers");
        Flyers flyers = flyerList != null ? new Flyers(flyerList) : null;

        Summary summary = null;
        JsonObject summaryObject = objectOf(object, "summary");
        // Unlike notice, the summary is kept whenever its object exists, even when both texts are
        // null.
        if (summaryObject != null) {
            summary = new Summary(string(summaryObject, "catch_copy"), string(summaryObject, "introduction"));
        }
        // Null when the key is absent or not an array; an array whose details are all incomplete
        // gives an empty list.
        List<MarketPlaceTextItem> featureItems = textItems(object, "features");
        Features features = featureItems != null ? new Features(featureItems) : null;
        List<MarketPlaceTextItem> measureItems = textItems(object, "infection_prevention_measures");
        InfectionPreventionMeasures measures = measureItems != null ? new InfectionPreventionMeasures(measureItems) : null;

        SnsAccounts snsAccounts = null;
        JsonObject snsObject = objectOf(object, "sns_accounts");
        if (snsObject != null && string(snsObject, "title") != null) {
            List<SnsAccount> accounts = new ArrayList<>();
            for (JsonObject item : objects(snsObject, "items")) {
                String url = string(item, "url");
                String type = string(item, "type");
                // Entries missing their url or their type are dropped without touching the rest of
                // the list.
                if (url == null || type == null) {
                    continue;
                }
                // Accounts of any other service are left out.
                switch (type) {
                    case "twitter":
                        accounts.add(new SnsAccount.TwitterAccount(url));
                        break;
                    case "facebook":
                        accounts.add(new SnsAccount.FacebookAccount(url));
                        break;
                    case "instagram":
                        accounts.add(new SnsAccount.InstagramAccount(url));
                        break;
                    default:
                        break;
                }
            }
            snsAccounts = new SnsAccounts(string(snsObject, "title"), accounts);
        }

        Reservation reservation = null;
        JsonObject reservationObject = objectOf(object, "reservation");
        // Like summary, the reservation is kept whenever its object exists, even with null link
        // and phone.
        if (reservationObject != null) {
            reservation = new Reservation(string(reservationObject, "link"), string(reservationObject, "phone"));
        }
        return new MarketPlace(notice, images, topics, recommendations, flyers, summary, features, measures, snsAccounts, reservation);
    }

    @Override
    public void serialize(Encoder encoder, MarketPlace value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        if (!(encoder instanceof JsonEncoder)) {
            throw new IllegalArgumentException("MarketPlace can be written only to JSON");
        }
        JsonEncoder jsonEncoder = (JsonEncoder) encoder;
        // A null value is written as JSON null, which deserialize reads back as null.
        if (value == null) {
            jsonEncoder.encodeJsonElement(JsonNull.INSTANCE);
            return;
        }
        Json json = jsonEncoder.getJson();
        // Insertion order fixes the key order of the output: notice, images, topics,
        // recommendations, flyers, summary, features, measures, sns_accounts, reservation.
        Map<String, JsonElement> map = new LinkedHashMap<>();
        if (value.notice != null) {
            map.put("notice", objectOf("title", value.notice.title, "text", value.notice.text));
        }
        if (value.images != null) {
            map.put("images", json.encodeToJsonElement(IMAGE_LIST, value.images.imageList));
        }
        if (value.topics != null) {
            List<JsonElement> items = new ArrayList<>();
            for (MarketPlaceTopicItem item : value.topics.items) {
                // The result of objectOf is copied into a mutable map so the image can be added
                // only when present; a missing image leaves no key, which reads back as null.
                Map<String, JsonElement> itemMap = new LinkedHashMap<>(objectOf("title", item.title, "text", item.text));
                if (item.image != null) {
                    itemMap.put("image", json.encodeToJsonElement(Image.Companion.serializer(), item.image));
                }
                items.add(new JsonObject(itemMap));
            }
            map.put("topics", titledList(value.topics.title, items));
        }
        if (value.recommendations != null) {
            List<JsonElement> items = new ArrayList<>();
            for (MarketPlaceRecommendationItem item : value.recommendations.items) {
                Map<String, JsonElement> itemMap = new LinkedHashMap<>(objectOf("name", item.name, "detail", item.detail));
                // The price key is written for every item, whereas image is written only when
                // present.
                itemMap.put("price", JsonElementKt.JsonPrimitive(item.price));
                if (item.image != null) {
                    itemMap.put("image", json.encodeToJsonElement(Image.Companion.serializer(), item.image));
                }
                items.add(new JsonObject(itemMap));
            }
            map.put("recommendations", titledList(value.recommendations.title, items));
        }
        if (value.flyers != null) {
            map.put("flyers", json.encodeToJsonElement(IMAGE_LIST, value.flyers.imageList));
        }
        if (value.summary != null) {
            map.put("summary", objectOf("catch_copy", value.summary.catchCopy, "introduction", value.summary.introduction));
        }
        if (value.features != null) {
            map.put("features", textItems(value.features.items));
        }
        if (value.infectionPreventionMeasures != null) {
            map.put("infection_prevention_measures", textItems(value.infectionPreventionMeasures.items));
        }
        if (value.snsAccounts != null) {
            List<JsonElement> items = new ArrayList<>();
            for (SnsAccount account : value.snsAccounts.items) {
                // Only the three services that deserialize accepts are written, so a round trip
                // keeps the same accounts.
                if (account instanceof SnsAccount.TwitterAccount) {
                    items.add(objectOf("type", "twitter", "url", ((SnsAccount.TwitterAccount) account).getUrl()));
                } else if (account instanceof SnsAccount.FacebookAccount) {
                    items.add(objectOf("type", "facebook", "url", ((SnsAccount.FacebookAccount) account).getUrl()));
                } else if (account instanceof SnsAccount.InstagramAccount) {
                    items.add(objectOf("type", "instagram", "url", ((SnsAccount.InstagramAccount) account).getUrl()));
                }
            }
            map.put("sns_accounts", titledList(value.snsAccounts.title, items));
        }
        if (value.reservation != null) {
            map.put("reservation", objectOf("link", value.reservation.link, "phone", value.reservation.phone));
        }
        jsonEncoder.encodeJsonElement(new JsonObject(map));
    }

    /**
     * Gives null both for a missing key and for a value of another kind, such as a string or JSON
     * null.
     */
    private static JsonObject objectOf(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    /**
     * getContentOrNull gives null for JSON null; numbers and booleans come back as their text, so
     * 5 reads as "5".
     */
    private static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
    }

    /**
     * Never returns null: a missing key or a non-array gives an empty list, so the loops in
     * deserialize need no null check.
     */
    private static List<JsonObject> objects(JsonObject object, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement element = object.get(key);
        if (element instanceof JsonArray) {
            for (JsonElement item : (JsonArray) element) {
                if (item instanceof JsonObject) {
                    list.add((JsonObject) item);
                }
            }
        }
        return list;
    }

    private static Image image(Json json, JsonObject object, String key) {
        JsonElement element = object.get(key);
        // Non-object values give null; an object that does not fit Image makes
        // decodeFromJsonElement throw, and that ends the whole read.
        return element instanceof JsonObject ? json.decodeFromJsonElement(Image.Companion.serializer(), element) : null;
    }

    private static List<Image> images(Json json, JsonObject object, String key) {
        JsonElement element = object.get(key);
        // The whole array is decoded in one call, so a single bad entry fails the list instead of
        // being skipped.
        return element instanceof JsonArray ? json.decodeFromJsonElement(IMAGE_LIST, element) : null;
    }

    // Raw details without a label or a text are skipped.
    private static List<MarketPlaceTextItem> textItems(JsonObject object, String key) {
        // This check comes first because objects would turn a missing key into an empty list, and
        // that would make an absent section look present but empty.
        if (!(object.get(key) instanceof JsonArray)) {
            return null;
        }
        List<MarketPlaceTextItem> items = new ArrayList<>();
        for (JsonObject item : objects(object, key)) {
            // A raw detail is built first so label and text are each read once before the null
            // check.
            RawMarketPlaceDetail detail = new RawMarketPlaceDetail(string(item, "label"), string(item, "text"));
            if (detail.label != null && detail.text != null) {
                items.add(new MarketPlaceTextItem(detail.label, detail.text));
            }
        }
        return items;
    }

    /**
     * The title goes back under "label", matching the key that textItems reads it from.
     */
    private static JsonArray textItems(List<MarketPlaceTextItem> items) {
        List<JsonElement> list = new ArrayList<>();
        for (MarketPlaceTextItem item : items) {
            list.add(objectOf("label", item.title, "text", item.text));
        }
        return new JsonArray(list);
    }

    /**
     * Produces {"title": ..., "items": [...]}, the shape deserialize expects for topics,
     * recommendations and sns_accounts.
     */
    private static JsonObject titledList(String title, List<JsonElement> items) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        map.put("title", JsonElementKt.JsonPrimitive(title));
        map.put("items", new JsonArray(items));
        return new JsonObject(map);
    }

    /**
     * A null value becomes JSON null, so a summary with a null catch_copy is written as null and
     * string() reads it back as null.
     */
    private static JsonObject objectOf(String key1, String value1, String key2, String value2) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        map.put(key1, JsonElementKt.JsonPrimitive(value1));
        map.put(key2, JsonElementKt.JsonPrimitive(value2));
        return new JsonObject(map);
    }
}
