/*
 * Turns a JSON route summary into the summary subclass for a transport type. The transport's
 * ordinal picks both the summary class and the identifier class. Each call then builds its own
 * Gson with an adapter that maps the abstract RouteSearchIdentifier, used by the summaries'
 * same-route list, to that identifier class. Gson could not instantiate the abstract type on its
 * own.
 */
package com.sysazo.components.routesearch.route;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.sysazo.components.routesearch.search.TransportType;

import java.lang.reflect.Type;

/**
 * ルートサマリの解析処理を行います.
 */
public final class RouteSummaryParser {

    public static final int defaultValue = 0;

    /**
     * ルートサマリの情報を解析します.
     *
     * @return ルートサマリ
     */
    public static NTRouteSummary deserializeRouteSummary(JsonObject input, TransportType transport) {
        Class<? extends NTRouteSummary> clazz;
        Class<? extends NTRouteSummary.RouteSearchIdentifier> identifierClass;
        // The concrete class is chosen by ordinal, so reordering TransportType constants changes the
        // mapping. Ordinal 0 and any unlisted ordinal fall back to the car classes. transport must
        // be non-null.
        switch (transport.ordinal()) {
            case 1:
                clazz = NTWalkRouteSummary.class;
                identifierClass = NTWalkRouteSummary.WalkSearchIdentifier.class;
                break;
            case 2:
                clazz = NTBicycleRouteSummary.class;
                identifierClass = NTBicycleRouteSummary.BicycleSearchIdentifier.class;
                break;
            case 3:
                clazz = NTPublicTransRouteSummary.class;
                identifierClass = NTPublicTransRouteSummary.PublicTransRouteIdentifier.class;
                break;
            default:
                clazz = NTCarRouteSummary.class;
                identifierClass = NTCarRouteSummary.CarSearchIdentifier.class;
                break;
        }
        // A new builder per call keeps the identifier mapping tied to this call's transport; one
        // shared Gson could hold only one mapping for all transports.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(
                NTRouteSummary.RouteSearchIdentifier.class,
                new RouteIdentifierTypeAdapter(identifierClass));
        // A null input yields null rather than a summary.
        return gsonBuilder.create().fromJson(input, clazz);
    }

    /**
     * RouteSearchIdentifierを指定された具象クラスとして変換します.
     */
    public static final class RouteIdentifierTypeAdapter implements JsonDeserializer, JsonSerializer {

        /**
         * The concrete class used both for reading and for writing identifiers.
         */
        public final Class<? extends NTRouteSummary.RouteSearchIdentifier> identifierClass;

        public RouteIdentifierTypeAdapter(Class<? extends NTRouteSummary.RouteSearchIdentifier> identifierClass) {
            this.identifierClass = identifierClass;
        }

        @Override
        public JsonElement serialize(Object identifier, Type type, JsonSerializationContext jsc) {
            // registerTypeAdapter matches only the exact declared type, so handing the context a
            // concrete subclass does not route back into this adapter and cannot recurse.
            return jsc.serialize(identifier, identifierClass);
        }

        @Override
        public Object deserialize(JsonElement json, Type type, JsonDeserializationContext jdc) {
            // Gson fills the identifier's final priority and index fields by reflection rather
            // than through its constructor.
            return jdc.deserialize(json, identifierClass);
        }
    }
}
