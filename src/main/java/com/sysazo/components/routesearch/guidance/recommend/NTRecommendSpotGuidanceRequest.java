/*
 * Fetches recommended-spot guidance for one parameter as a Volley request. The constructor builds
 * the query URL from the parameter and wraps the caller's listener in success and error adapters
 * that remember that parameter. The listener is a HeaderProvider and is also handed to the base
 * request. When the response arrives, parseNTNetworkResponse decodes the body as UTF-8 and parses
 * it strictly into one JSON object. It then maps that object onto
 * NTRecommendSpotGuidanceInformation with a custom Location deserializer and turns any failure
 * into a ParseError. The adapters then call the listener's onSuccess or onError with the original
 * parameter.
 */
package com.sysazo.components.routesearch.guidance.recommend;

import android.text.TextUtils;

import app.network.headers.HeaderProvider;

import app.util3.UrlBuilder;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Objects;

import net.rentarex.NetworkRequest;

import com.android.volley.Cache;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

public final class NTRecommendSpotGuidanceRequest extends NetworkRequest<NTRecommendSpotGuidanceInformation> {

    public NTRecommendSpotGuidanceRequest(String baseUrl, NTRecommendSpotGuidanceRequestParam param,
                                          NTRecommendSpotGuidanceRequestListener listener) {
        super(buildUrl(baseUrl, param), listener,
                new NTRecommendSpotGuidanceSuccessAdapter(param, listener),
                new NTRecommendSpotGuidanceErrorAdapter(param, listener));
    }

    /**
     * The parameter must have passed isValid, because a switch on a null datum or sort order
     * throws NullPointerException. Example: latitude 100, longitude 200, WGS84, radius 300, TAG
     * and tags "a" add coord "100,200", datum "wgs84", radius 300, sort-order "tag" and
     * include-tags "a".
     */
    private static String buildUrl(String baseUrl, NTRecommendSpotGuidanceRequestParam param) {
        UrlBuilder builder = new UrlBuilder(baseUrl);
        builder.appendParam("coord", param.getLatitude() + "," + param.getLongitude());

        String datum;
        switch (param.getDatum()) {
            // Every datum other than WGS84 is sent as "tokyo".
            default: {
                datum = "tokyo";
                break;
            }
            case WGS84: {
                datum = "wgs84";
                break;
            }

        }
        builder.appendParam("datum", datum);
        builder.appendIntParam("radius", param.getRadius());

        String sortOrder;
        switch (param.getSortOrder()) {
            // default shares the DISTANCE branch, so any order other than TAG is sent as
            // "distance".
            default:
            case DISTANCE: {
                sortOrder = "distance";
                break;
            }
            case TAG: {
                sortOrder = "tag";
                break;
            }
        }
        builder.appendParam("sort-order", sortOrder);

        final String tags = param.getTags();
        // TextUtils.isEmpty is true for both null and "", so either one leaves include-tags out of
        // the URL.
        if (!TextUtils.isEmpty(tags)) {
            builder.appendParam("include-tags", tags);
        }

        return builder.toString();
    }

    @Override
    public final Response<NTRecommendSpotGuidanceInformation> parseNTNetworkResponse(NetworkRequest.CacheHeaderParser response) {
        final String bodyStr;
        try {
            bodyStr = new String(response.getDecodedBody(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // 通常起こらない、文字コードの指定が間違っている場合等
            return Response.error(new ParseError(e));
        }

        final JsonObject jsonObject;
        try {
            final StringReader reader = new StringReader(bodyStr);
            final JsonElement element;
            try {
                final JsonReader jsonReader = new JsonReader(reader);
                element = Streams.parse(jsonReader);
                // After one value only the end of the document may follow, so "{} x" is a syntax
                // error; a JsonNull result skips this check.
                Objects.requireNonNull(element);
                // 文書全体を読み切れていない場合は不正なJSONとする
                if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
            // A top-level array, primitive or null is not an object, so getAsJsonObject throws
            // IllegalStateException, which the outer catch also maps to ParseError.
            jsonObject = element.getAsJsonObject();
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }

        final NTRecommendSpotGuidanceInformation parseResult;
        try {
            // A fresh Gson is built for each response with the Location adapter registered; "info"
            // goes through that deserializer while items use default field mapping.
            final GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(NTRecommendSpotGuidanceInformation.Location.class,
                    new NTRecommendSpotGuidanceLocationDeserializer());
            parseResult = builder.create().fromJson(jsonObject, NTRecommendSpotGuidanceInformation.class);
        } catch (JsonParseException e) {
            return Response.error(new ParseError(e));
        }

        // A response without "items" or "info" leaves these null, so the request fails with a
        // ParseError and reaches onError instead of onSuccess.
        if (parseResult.items == null || parseResult.location == null) {
            return Response.error(new ParseError());
        }

        final Cache.Entry cacheEntry = response.parseCacheHeaders();
        return Response.success(parseResult, cacheEntry);
    }

    /**
     * Binds the request parameter so the listener learns which request produced the result.
     */
    public static final class NTRecommendSpotGuidanceSuccessAdapter extends NetworkRequest.SuccessListener {

        public final NTRecommendSpotGuidanceRequestParam param;
        public final NTRecommendSpotGuidanceRequestListener listener;

        public NTRecommendSpotGuidanceSuccessAdapter(
                NTRecommendSpotGuidanceRequestParam param,
                NTRecommendSpotGuidanceRequestListener listener) {
            this.param = param;
            this.listener = listener;
        }

        @Override
        public final void onSuccess(Object result) {
            // The cast holds because parseNTNetworkResponse returns success only with an
            // NTRecommendSpotGuidanceInformation.
            final NTRecommendSpotGuidanceInformation information = (NTRecommendSpotGuidanceInformation) result;
            listener.onSuccess(param, information);
        }
    }

    /**
     * Same binding as the success adapter, used for Volley errors including the ParseError values
     * produced while parsing.
     */
    public static final class NTRecommendSpotGuidanceErrorAdapter extends NetworkRequest.ErrorListener {

        public final NTRecommendSpotGuidanceRequestParam param;
        public final NTRecommendSpotGuidanceRequestListener listener;

        public NTRecommendSpotGuidanceErrorAdapter(
                NTRecommendSpotGuidanceRequestParam param,
                NTRecommendSpotGuidanceRequestListener listener) {
            this.param = param;
            this.listener = listener;
        }

        @Override
        public final void onError(VolleyError error) {
            listener.onError(param, error);
        }
    }

    /**
     * Builds a Location from an object with string keys "coord" and "datum". If a key is missing,
     * get returns null and getAsString throws, which is rethrown as JsonParseException; empty
     * strings are rejected separately.
     */
    public static final class NTRecommendSpotGuidanceLocationDeserializer implements JsonDeserializer {

        @Override
        public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

            final JsonObject locationJson = json.getAsJsonObject();

            final String coordVal;
            final String datumVal;
            try {
                coordVal = locationJson.get("coord").getAsString();
                datumVal = locationJson.get("datum").getAsString();
            } catch (Exception e) {
                throw new JsonParseException(e);
            }

            if (coordVal.isEmpty() || datumVal.isEmpty()) {
                throw new JsonParseException("Missing required key value. " +
                        "coord = " + coordVal + ", datum = " + datumVal);
            }

            // coord must split into exactly two parts: "100,200" passes and "100,200,300" fails.
            // "100," also fails, because split drops the trailing empty string.
            final String[] coords = coordVal.split(",");
            if (coords.length != 2) {
                throw new JsonParseException("coord key value is error. coord = " + coordVal);
            }

            try {
                final NTRecommendSpotGuidanceInformation.Location result
                        = new NTRecommendSpotGuidanceInformation.Location();
                // Both halves must be plain integers; "35.5,139.7" throws NumberFormatException
                // here, which becomes a JsonParseException.
                result.latitude = Integer.parseInt(coords[0]);
                result.longitude = Integer.parseInt(coords[1]);
                result.datum = datumVal;
                return result;
            } catch (Exception e) {
                throw new JsonParseException("create Location object error.", e);
            }
        }
    }

    /**
     * Because it is a HeaderProvider, the listener also supplies the HTTP headers; the loader's
     * implementation sends gzip plus the configured headers.
     */
    public interface NTRecommendSpotGuidanceRequestListener extends HeaderProvider {

        /**
         * リクエストが成功した場合に呼び出されます.
         * <p>
         * リクエストパラメータとURLからの検索結果が渡されます.
         * </p>
         */
        void onSuccess(NTRecommendSpotGuidanceRequestParam param,
                       NTRecommendSpotGuidanceInformation result);

        /**
         * リクエストが失敗した場合に呼び出されます.
         * <p>
         * また、検索結果がヒットしなかった場合もここが呼び出されます.<br>
         * エラー情報として{@link VolleyError}が渡されます.
         * </p>
         */
        void onError(NTRecommendSpotGuidanceRequestParam param,
                     VolleyError error);
    }
}
