/*
 * Sends route searches to a server over HTTP and turns the zipped or GeoJSON replies into route,
 * summary and guidance results for the dispatcher's listeners. The constructor reads the transport
 * bits of a type code and picks a URL builder and a header provider for each one. requestRoute
 * uses them to build either a URL-only request or a request with a body sent to baseUrl, queues
 * it, records the section as pending and then blocks on the active worker. The static receive
 * methods take the reply stream and pull named entries out of the zip with readZipEntry, which
 * rewinds the stream after each lookup. They then parse summaries, route data and guidance and
 * report through notifySummaries, notifySectionResult, notifyGuidance or notifyError, and only one
 * section may be pending at a time.
 */
package com.sysazo.components.routesearch.search;

import android.content.Context;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.GeoJsonRouteResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTPublicTransRouteSummary;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.components.routesearch.route.RouteSpotRequest;
import com.sysazo.components.routesearch.route.RouteSummaryParser;

import app.network.headers.RouteRequestContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import app.util3.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonToken;

/**
 * Implements the dispatcher's request hooks (processSection, guideNormal, guideReroute,
 * guideTransit, cancelPending, clearState), which all end in requestRoute or act on the queue and
 * the pending list.
 */
public class OnlineRouteSearch extends RouteGuidanceDispatcher {

    public static final String TAG = OnlineRouteSearch.class.getSimpleName();

    /** 移動手段ごとのURL生成クラスのマップ. */
    public final HashMap<TransportType, RouteUrlBuilder> searchers = new HashMap<>();
    /** 移動手段ごとのヘッダー生成クラスのマップ. */
    public final HashMap<TransportType, RouteHeaderProvider> parsers = new HashMap<>();
    /** httpClient非同期リクエスタ. */
    public final RequestQueue<CachedResult<InputStream>> httpClient;
    /**
     * Sections with a request in flight, matched to replies by request id; requestRoute refuses
     * new work while this list is not empty, and the copy-on-write list tolerates reads running
     * alongside removal.
     */
    public final CopyOnWriteArrayList<NTRouteSection> pendingSections = new CopyOnWriteArrayList<>();

    /**
     * Request options passed unchanged to the URL builders on every request; the setters at the
     * end of the class map dispatcher settings onto them.
     */
    public boolean useCache;
    public int priority;
    public boolean useTraffic;
    public boolean useToll;
    public boolean useHighway;

    /**
     * Request configuration handed to every URL builder; its action field supplies baseUrl.
     */
    public final RouteRequestContext context;
    /**
     * Endpoint for requests that carry a body; it is null when no config is given, and
     * requestRoute then refuses those requests.
     */
    public final String baseUrl;

    public OnlineRouteSearch(Context context, RouteRequestContext config, RouteGuidanceDispatcher.GuidanceListener navLink, TransportType type, String token, NTDatum datum) {
        super(datum, navLink);
        this.context = config;
        this.baseUrl = (config != null) ? (String) config.action : null;
        // The queue is built from the Android context. Below, each bit of type.code registers a
        // URL builder and a header provider for one transport, so code 3 enables car and walk and
        // 0x80 adds public transport; a transport whose bit is unset has no builder, which
        // requestRoute reports as an error.
        httpClient = new RequestQueue<>(context);
        // 車の設定
        if ((type.code & 1) == 1) {
            searchers.put(TransportType.CAR, new CarUrlParamBuilder(config));
            parsers.put(TransportType.CAR, new CarRequestHeaders());
        }
        // 歩きの設定
        if ((type.code & 2) == 2) {
            searchers.put(TransportType.WALK, new WalkRouteUrlBuilder(config));
            parsers.put(TransportType.WALK, new WalkRouteHeaderProvider());
        }
        // 自転車の設定
        if ((type.code & 4) == 4) {
            searchers.put(TransportType.BICYCLE, new BicycleGuidanceBuilder(config));
            parsers.put(TransportType.BICYCLE, new BicycleRequestParams());
        }
        // 交通機関の設定
        if ((type.code & 0x80) == 128)  {
            // Only the public-transport builder also receives the token.
            searchers.put(TransportType.PUBLIC_TRANSPORT, new CompressedUrlParamBuilder(config, token));
            parsers.put(TransportType.PUBLIC_TRANSPORT, new PublicTransportRequestHeaders());
        }
    }

    /**
     * Returns false when a request is already pending, when the transport has no builder, when a
     * body request has no baseUrl, or when the queue rejects the request. True means the request
     * was queued or a locally built public-transport result was delivered.
     */
    public final boolean requestRoute(NTRouteSection section, SectionSearchRequest request, RouteGuidanceDispatcher.RouteCheckType searchType) {
        if (!pendingSections.isEmpty()) {
            // 既にリクエスト済みのものがあった場合は受け付けない.
            return false;
        }
        // Public-transport sections other than train and ferry are never sent to the server; a
        // result built from the section's stops is delivered at once, and the section never
        // becomes pending.
        if (section instanceof PublicTransportSection) {
            final PublicTransportSection transSec = (PublicTransportSection) section;
            final boolean isTrainOrFerry =
                    transSec.transportKind == PublicTransportSection.TransitType.PUBLIC_TRANS_TRAIN
                            || transSec.transportKind == PublicTransportSection.TransitType.PUBLIC_TRANS_FERRY;
            if (!isTrainOrFerry) {
                final RouteResultHolder holder = createPublicTransFallbackResult(
                        transSec, searchType, this.datum
                );
                if (holder != null) {
                    notifySectionResult(section, holder);
                } else {
                    notifyError(section, SearchErrorType.ONLINE_ERROR);
                    return false;
                }
                return true;
            }
        }
        // A missing builder means the constructor's type code did not include this transport.
        final RouteUrlBuilder builder = searchers.get(section.getTransportType());
        if (builder == null) {
            notifyError(section, SearchErrorType.ONLINE_ERROR);
            return false;
        }

        // リクエスト生成.
        final RouteHeaderProvider headerHandler = parsers.get(section.getTransportType());
        // Reroute headers are used when there is no SectionSearchRequest (the guide calls) and
        // route-check headers when processSection supplies one. The constructor fills both maps
        // together, so headerHandler is present whenever builder is.
        final Map<String, String> headerProvider;
        if (request == null) {
            headerProvider = headerHandler.getRerouteHeaders(section, searchType);
        } else {
            headerProvider = headerHandler.getRouteCheckHeaders(request, searchType);
        }

        // The error callback receives the request id only after the queue accepts the request.
        final SearchRequestBase errorListener = new RouteErrorCallback(this);
        final TimedRequest cachable;
        // Follow-road searches, and any search while mode is 1, put everything in the URL from
        // buildQueryString. Other searches send buildQuery's result, minus its first character, as
        // the request body to baseUrl.
        if (searchType == RouteGuidanceDispatcher.RouteCheckType.FOLLOW_ROAD || mode == 1) {
            final String dist = builder.buildQueryString(section, request, searchType, priority, useCache, useTraffic, useToll, useHighway, language, datum);
            cachable = new StreamRequest(dist, new RequestHeaderProvider(this, headerProvider), new RouteResponseCallback(this, searchType), errorListener);
        } else {
            if (TextUtils.isEmpty(baseUrl)) {
                return false;
            }
            final String query = builder.buildQuery(section, request, searchType, priority, useCache, useTraffic, useToll, useHighway, language, datum);
            // The body is encoded with the platform default charset.
            final byte[] body = query.substring(1).getBytes();
            cachable = new StreamRequest(baseUrl, body, new RequestHeaderProvider(this, headerProvider), new RouteResponseCallback(this, searchType), errorListener);
        }
        // タイムアウトかリトライ回数を再設定.
        final int documentReadTimeout = this.maxLevel == 0 ? 60_000 : this.maxLevel;
        final int retryCount = documentReadTimeout / 2;
        cachable.setTimeout(retryCount);

        final boolean success = httpClient.offer(cachable);
        if (success) {
            // The request's creation time serves as its id, linking the section, the error
            // callback and later cancelPending lookups.
            long requestId = cachable.createdAt;
            section.setRequestId(requestId);
            errorListener.setRequestId(requestId);
            pendingSections.add(section);
            // After queuing, the calling thread waits on the active worker's monitor until
            // something notifies it; an interrupt is only logged, and the method still returns
            // true.
            final GuidanceWorker worker = getActiveWorker();
            if (worker != null) {
                synchronized (worker) {
                    try {
                        worker.wait();
                    } catch (InterruptedException e) {
                        AppUtils.logWarningWithException(RouteGuidanceDispatcher.TAG, e);
                    }
                }
            }
        }
        return success;
    }

    /**
     * Linear scan that removes the first pending section with this id; it returns null when none
     * matches.
     */
    public final NTRouteSection removeSectionByRequestId(long requestId) {
        NTRouteSection retval = null;
        for (int i = 0; i < pendingSections.size(); i++) {
            final NTRouteSection elem = pendingSections.get(i);
            if (elem.getRequestId() == requestId) {
                retval = elem;
                pendingSections.remove(elem);
                break;
            }
        }
        return retval;
    }

    /**
     * Builds zip entry names, so ("RSROUTE1", "ROUTE2", "ROUTE") gives "RSROUTE1/ROUTE2/ROUTE".
     */
    public static String joinPath(String... paths) {
        return TextUtils.join("/", paths);
    }

    /**
     * Parses a public-transport reply as GeoJSON. A parse failure falls back to the stop-based
     * result, and an error is reported only when that also yields null (fewer than two stops).
     */
    public static void receivePublicTransSearch(
            OnlineRouteSearch client,
            InputStream is,
            RouteGuidanceDispatcher.RouteCheckType type,
            PublicTransportSection section
    ) {
        final RouteResultHolder result;
        try {
            final NTNvRouteResult routeResult = GeoJsonRouteResult.parseFromStream(is, client.datum);
            routeResult.setSummary(new NTPublicTransRouteSummary(NTRouteSummary.CreateFrom.ONLINE));
            // Guidance and search version stay null for these results, and the summary is a fresh
            // online public-transport summary rather than one read from the reply.
            result = new RouteResultHolder(
                    routeResult, null, null, type, client.datum
            );
        } catch (IOException | JSONException e) {
            AppUtils.logError(e.getClass().getSimpleName() + " in receivePublicTransSearch(): " + e.getMessage());
            RouteResultHolder holder = createPublicTransFallbackResult(section, type, client.datum);
            if (holder == null) {
                client.notifyError(section, SearchErrorType.ONLINE_ERROR);
            } else {
                client.notifySectionResult(section, holder);
            }
            return;
        }
        client.notifySectionResult(section, result);
    }

    /**
     * Reads RSROUTE1/header.json and summary.json and reports all summaries first. It then
     * delivers ROUTE1, ROUTE2, … in order until an index has nothing left to read; a route that
     * fails to parse ends the loop with an error, after earlier routes were already delivered.
     */
    public static void receiveNormalSearchResponse(
            OnlineRouteSearch client,
            InputStream is,
            RouteGuidanceDispatcher.RouteCheckType type,
            NTRouteSection section,
            String prefix
    ) {
        try {
            final JsonElement requestHeader = parseJsonEntry(is, joinPath("RSROUTE1", "header.json"));
            final JsonElement summary = parseJsonEntry(is, joinPath("RSROUTE1", "summary.json"));
            final List<NTRouteSummary> summaries = parseRouteSummaries(summary, section, prefix);
            if (summaries == null) {
                client.notifyError(section, SearchErrorType.ONLINE_ERROR);
                return;
            }
            client.notifySummaries(section, summaries);
            // One holder is reused for every route index, and its fields are replaced on each
            // pass.
            final GuideData guideData = new GuideData.EmptyGuideData();
            for (int i = 1; true; i++) {
                final String key = "ROUTE" + i;
                guideData.guide = null;
                guideData.guideStrings = null;
                guideData.guideData = null;
                final byte[] route = readZipEntry(is, joinPath("RSROUTE1", key, "ROUTE"));
                guideData.guideData = readZipEntry(is, joinPath("RSROUTE1", key, "GUIDE_DATA"));
                guideData.guideStrings = readZipEntry(is, joinPath("RSROUTE1", key, "GUIDE_STRINGS"));
                guideData.guide = readZipEntry(is, joinPath("RSROUTE1", key, "GUIDE"));
                // The walk ends normally when the route, the guide and the data/strings pair are
                // all absent. Any other case with a missing route reaches parseRouteResult, which
                // returns null and triggers the error.
                if (route == null && !guideData.hasGuideDataAndStrings() && guideData.guide == null) {
                    return;
                }
                // The summary and route id come from the same ROUTEi key and from the i-th keyi=
                // value in prefix.
                final NTRouteSummary routeSummary = parseRouteSummary(summary, key, section.getTransportType(), extractRouteParam(prefix, i));
                final RouteResultHolder result = parseRouteResult(section, type, client.datum, routeSummary, route, guideData, requestHeader);
                if (result == null) {
                    client.notifyError(section, SearchErrorType.ONLINE_ERROR);
                    return;
                }
                client.notifySectionResult(section, result);
            }
        } catch (IOException | JSONException e) {
            AppUtils.logError(e.getClass().getSimpleName() + " in receiveNormalSearchResponse(): " + e.getMessage());
            client.notifyError(section, SearchErrorType.ONLINE_ERROR);
        }
    }

    /**
     * Follow-road replies use a FOLLOW directory holding a single car route, and usable guidance
     * with at least one guide point is required.
     */
    public static void receiveFollowRoadResponse(OnlineRouteSearch client, InputStream is, NTRouteSection section) {
        try {
            final JsonElement requestHeader = parseJsonEntry(is, joinPath("FOLLOW", "header.json"));
            final byte[] routeData = readZipEntry(is, joinPath("FOLLOW", "ROUTE"));
            final GuideData guideData = new GuideData.EmptyGuideData();
            guideData.guideData = readZipEntry(is, joinPath("FOLLOW", "GUIDE_DATA"));
            guideData.guideStrings = readZipEntry(is, joinPath("FOLLOW", "GUIDE_STRINGS"));
            guideData.guide = readZipEntry(is, joinPath("FOLLOW", "GUIDE"));
            readZipEntry(is, joinPath("FOLLOW", "FTYPE"));
            final RouteResultHolder result = parseFollowRoadResult(client.datum, routeData, guideData, requestHeader);
            if (result == null) {
                client.notifyError(section, SearchErrorType.ONLINE_ERROR);
            } else {
                client.notifySectionResult(section, result);
            }
        } catch (IOException | JSONException e) {
            AppUtils.logError(e.getClass().getSimpleName() + " in receiveFollowRoadResponse(): " + e.getMessage());
            client.notifyError(section, SearchErrorType.ONLINE_ERROR);
        }
    }

    /**
     * Route-check replies carry one summary (ROUTE1), optional required-time guidance and an
     * optional replacement route under NEWROUTE. Without NEWROUTE the section receives the summary
     * and any guidance, but no section result.
     */
    public static void receiveRouteCheckResponse(
            OnlineRouteSearch client,
            InputStream is,
            RouteGuidanceDispatcher.RouteCheckType type,
            NTRouteSection section,
            String prefix
    ) {
        try {
            final JsonElement requestHeader = parseJsonEntry(is, joinPath("RSROUTE1", "header.json"));
            final JsonElement summary = parseJsonEntry(is, joinPath("RSROUTE1", "summary.json"));
            if (summary == null) {
                client.notifyError(section, SearchErrorType.ONLINE_ERROR);
                return;
            }
            final String routeParam = extractRouteParam(prefix, 1);
            final NTRouteSummary routeSummary = parseRouteSummary(summary, "ROUTE1", section.getTransportType(), routeParam);
            if (routeSummary == null) {
                client.notifyError(section, SearchErrorType.ONLINE_ERROR);
                return;
            }
            client.notifySummaries(section, Collections.singletonList(routeSummary));
            final byte[] requiredTimeGuideData = readZipEntry(is, joinPath("RSROUTE1", "REQUIRED_TIME", "GUIDE_DATA"));
            final byte[] requiredTimeGuide = readZipEntry(is, joinPath("RSROUTE1", "REQUIRED_TIME", "GUIDE"));
            final NTNvGuidanceResult guidance;
            // The protobuf GUIDE is preferred over GUIDE_DATA, and empty entries count as absent.
            // 0L is passed where route-backed guidance passes the route result pointer.
            if (requiredTimeGuide != null && requiredTimeGuide.length > 0) {
                guidance = NTNvGuidanceResult.parseProtobuf(requiredTimeGuide, 0L);
            } else if (requiredTimeGuideData != null && requiredTimeGuideData.length > 0) {
                guidance = NTNvGuidanceResult.parse(requiredTimeGuideData, null, 0L);
            } else {
                guidance = null;
            }
            if (guidance != null) {
                client.notifyGuidance(section, guidance);
            }
            final byte[] newRoute = readZipEntry(is, joinPath("RSROUTE1", "NEWROUTE", "ROUTE"));
            if (newRoute != null) {
                final GuideData guideData = new GuideData.EmptyGuideData();
                guideData.guideData = readZipEntry(is, joinPath("RSROUTE1", "NEWROUTE", "GUIDE_DATA"));
                guideData.guideStrings = readZipEntry(is, joinPath("RSROUTE1", "NEWROUTE", "GUIDE_STRINGS"));
                guideData.guide = readZipEntry(is, joinPath("RSROUTE1", "NEWROUTE", "GUIDE"));
                final RouteResultHolder result = parseRouteResult(section, type, client.datum, routeSummary, newRoute, guideData, requestHeader);
                if (result == null) {
                    client.notifyError(section, SearchErrorType.ONLINE_ERROR);
                } else {
                    client.notifySectionResult(section, result);
                }
            }
        } catch (IOException | JSONException e) {
            AppUtils.logError(e.getClass().getSimpleName() + " in receiveRouteCheckResponse(): " + e.getMessage());
            client.notifyError(section, SearchErrorType.ONLINE_ERROR);
        }
    }

    /**
     * Returns null for a missing or empty entry. The bytes are first decoded strictly as UTF-8;
     * the decoder reports malformed input, so any invalid sequence switches the whole entry to
     * Shift-JIS. Every parse problem is rethrown as JSONException, so callers handle a single
     * checked type.
     */
    public static JsonElement parseJsonEntry(InputStream is, String path) throws IOException, JSONException {
        final byte[] data = readZipEntry(is, path);
        if (data == null || data.length == 0) {
            return null;
        }
        Charset decodeCharset;
        try {
            final Charset utf8 = Charset.forName("UTF-8");
            // The decode result is discarded; the call only tests that the bytes are valid UTF-8.
            utf8.newDecoder().decode(ByteBuffer.wrap(data));
            decodeCharset = utf8;
        } catch (CharacterCodingException e) {
            decodeCharset = Charset.forName("Shift-JIS");
        }
        final String jsonString = new String(data, decodeCharset);
        try {
            final StringReader reader = new StringReader(jsonString);
            try {
                final JsonReader jsonReader = new JsonReader(reader);
                final JsonElement element = Streams.parse(jsonReader);
                // 文書全体を読み切ったことを確認する.
                if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }
                return element;
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        } catch (RuntimeException e) {
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Scans the zip from the current position for an exact entry name and returns its bytes. It
     * returns null if no entry matches or if an entry of known size ends early. The stream is
     * marked first and reset afterward, so each call starts again from the same position and
     * entries can be read in any order; this needs an InputStream that supports mark and reset.
     */
    public static byte[] readZipEntry(InputStream is, String path) throws IOException {
        is.mark(0);
        final ZipInputStream stream = new ZipInputStream(is);
        try {
            ZipEntry entry;
            do {
                entry = stream.getNextEntry();
                if (entry == null) {
                    return null;
                }
            } while (!TextUtils.equals(path, entry.getName()));
            // getSize is -1 when the entry header gives no size, and reading then runs until the
            // entry ends. A known size caps each read, so 20000 bytes arrive as 8192, 8192 and
            // 3616.
            final long size = entry.getSize();
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            long remaining = size;
            int read;
            while ((size < 0 || remaining > 0)
                    && (read = stream.read(buffer, 0, size < 0 ? buffer.length : (int) Math.min(buffer.length, remaining))) != -1) {
                out.write(buffer, 0, read);
                remaining -= read;
            }
            // Fewer bytes than the declared size means a truncated entry, which is reported as
            // null rather than as partial data.
            if (size >= 0 && remaining > 0) {
                return null;
            }
            return out.toByteArray();
        } finally {
            stream.close();
            is.reset();
        }
    }

    /**
     * Collects summaries for ROUTE1, ROUTE2, … until a key is missing or fails to parse, keeping
     * the ones read before. It returns null instead of an empty list, and also for null input;
     * callers treat null as an error.
     */
    public static List<NTRouteSummary> parseRouteSummaries(
            JsonElement jsonElement,
            NTRouteSection section,
            String prefix
    ) {
        if (jsonElement == null) {
            return null;
        }

        final List<NTRouteSummary> result = new ArrayList<>();
        try {
            NTRouteSummary summary;
            for (int i = 1; (summary = parseRouteSummary(jsonElement, "ROUTE"+i, section.getTransportType(), extractRouteParam(prefix, i))) != null; i++) {
                result.add(summary);
            }
        } catch (JSONException e) {
            // 解析できなかったサマリー以降は読まない.
        }

        return result.isEmpty() ? null : result;
    }

    /**
     * Returns null when the key is absent or when the summary parser throws anything other than
     * JsonSyntaxException. Syntax errors, and structural errors such as data not being an object,
     * become JSONException. The summary's transport is the requested type, its creator is marked
     * as online, and summaryId sets the route id only when it is not empty.
     */
    public static NTRouteSummary parseRouteSummary(
            JsonElement data,
            String key,
            TransportType type,
            String summaryId
    ) throws JSONException {
        try {
            final JsonElement jsonData = data.getAsJsonObject().get(key);
            if (jsonData == null) {
                return null;
            }
            final JsonObject summaryJson = jsonData.getAsJsonObject();
            final TransportType summaryType = TransportType.fromCode(type.code);
            NTRouteSummary summary = null;
            try {
                summary = RouteSummaryParser.deserializeRouteSummary(summaryJson, summaryType);
            } catch (JsonSyntaxException e) {
                throw new JSONException(e.getMessage());
            } catch (Exception e) {
                AppUtils.logErrorWithException("d", e);
                return null;
            }
            summary.setTransport(
                    type.code
            );
            if (NTRouteSummary.CreateFrom.ONLINE != null) {
                summary.setCreaterType(NTRouteSummary.CreateFrom.ONLINE);
            }
            if (!TextUtils.isEmpty(summaryId)) {
                summary.setRouteId(summaryId);
            }
            return summary;
        } catch (RuntimeException e) {
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Turns raw route bytes plus guide entries into a result holder. It returns null for empty
     * route data, a missing summary, unparseable data, or missing guidance when the reference
     * section asks for guidance.
     */
    public static RouteResultHolder parseRouteResult(
            NTRouteSection refSection,
            RouteGuidanceDispatcher.RouteCheckType searchType,
            NTDatum datum,
            NTRouteSummary summary,
            byte[] routeData,
            GuideData guideData,
            JsonElement requestHeader
    ) throws JSONException {
        if (routeData == null || routeData.length == 0) {
            return null;
        }

        // Route bytes are dumped before the summary check, with an empty id when summary is null.
        dumpToFile(routeData, summary != null ? summary.getRouteId() : "");

        if (summary == null) {
            return null;
        }

        // The reference section's class tells the parser which section type to build.
        final NTNvRouteResult routeResult = NTNvRouteResult.parseRouteData(routeData, refSection.getClass());
        if (routeResult == null) {
            return null;
        }

        final NTRouteSection newSection = routeResult.getRouteSection();
        // The parsed section takes its section info from refSection.
        newSection.setSectionInfoForResult(refSection);

        // オーダー序列を更新.
        if (routeResult.isViaOptimalOrder()) {
            // viaOrder lists the old via indices in their new order, so spots A, B, C with order
            // {2, 0, 1} become C, A, B.
            final int[] viaOrder = routeResult.getViaOrder();
            if (viaOrder != null) {
                final List<RouteSpotRequest> nodes = new ArrayList<>(newSection.getViaSpotList());
                newSection.clearViaSpot();
                for (final int i : viaOrder) {
                    newSection.addViaSpot(nodes.get(i));
                }
            }
        }

        if (newSection instanceof NTCarSection) {
            final NTCarSection carSection = (NTCarSection)newSection;
            if (carSection.getCurrentMainNetTime() != null) {
                carSection.updateMainNetTime();
            }
        }

        routeResult.setSummary(summary);

        // ガイドデータ検出.
        NTNvGuidanceResult guidance = null;
        // Guidance is built only when the reference section requests it; if that fails, the parsed
        // route is destroyed before null is returned.
        if (refSection.getWithGuidance()) {
            guidance = guideData.buildGuidanceResult(routeResult.getRouteResultPointer());
            if (guidance == null) {
                routeResult.destroy();
                return null;
            }
        }
        final NTSearchVersion searchVersion;
        // The search version comes from the reply header when one is present; otherwise it is
        // derived from the parsed route and guidance.
        if (requestHeader != null) {
            searchVersion = NTSearchVersion.deserialize(requestHeader);
        } else {
            searchVersion = NTSearchVersion.create(routeResult, guidance);
        }
        return new RouteResultHolder(routeResult, guidance, searchVersion, searchType, datum);
    }

    // 区間の状態から探索種別を決める.
    public static RouteGuidanceDispatcher.RouteCheckType getSearchType(NTRouteSection section) {
        // Reroute takes precedence over byway, so a section that is both gets REROUTE; otherwise
        // the type is NORMAL.
        RouteGuidanceDispatcher.RouteCheckType searchType = RouteGuidanceDispatcher.RouteCheckType.NORMAL;
        if (section.isRerouteSection()) {
            searchType = RouteGuidanceDispatcher.RouteCheckType.REROUTE;
        } else if ((section instanceof NTCarSection) && ((NTCarSection)section).isBywayRouteSection()) {
            searchType = RouteGuidanceDispatcher.RouteCheckType.BYWAY_ROUTE;
        }
        return searchType;
    }

    /**
     * Holds the three optional guide entries from a reply; EmptyGuideData is the concrete subclass
     * used for instances.
     */
    public abstract static class GuideData {
        public byte[] guideData;
        public byte[] guideStrings;
        public byte[] guide;

        /**
         * Prefers a non-empty protobuf guide. Otherwise it needs both legacy arrays with a
         * non-empty guideData, while guideStrings may be empty. ptr links the guidance to a parsed
         * route result, and the method returns null when neither form is usable.
         */
        public final NTNvGuidanceResult buildGuidanceResult(long ptr) {
            if (guide != null && guide.length > 0) {
                return NTNvGuidanceResult.parseProtobuf(guide, ptr);
            } else if (hasGuideDataAndStrings() && guideData.length > 0) {
                return NTNvGuidanceResult.parse(guideData, guideStrings, ptr);
            }
            return null;
        }

        public boolean hasGuideDataAndStrings() {
            return guideData != null && guideStrings != null;
        }

        public static final class EmptyGuideData extends GuideData {
        }
    }

    /**
     * Parses the route data as a car section and marks it as follow-road. Unlike parseRouteResult,
     * guidance is always required and must have at least one guide point; otherwise both objects
     * are released and null is returned.
     */
    public static RouteResultHolder parseFollowRoadResult(NTDatum datum, byte[] routeData, GuideData guideData, JsonElement requestHeader) throws JSONException {
        if (routeData == null || routeData.length == 0) {
            return null;
        }
        final NTNvRouteResult routeResult = NTNvRouteResult.parseRouteData(routeData, NTCarSection.class);
        if (routeResult == null) {
            return null;
        }
        routeResult.setFollowRoad(true);
        final NTNvGuidanceResult guidanceResult = guideData.buildGuidanceResult(routeResult.getRouteResultPointer());
        if (guidanceResult == null || guidanceResult.getGpCount() <= 0) {
            routeResult.destroy();
            if (guidanceResult != null) {
                guidanceResult.release();
            }
            return null;
        }
        final NTSearchVersion searchVersion;
        if (requestHeader != null) {
            searchVersion = NTSearchVersion.deserialize(requestHeader);
        } else {
            searchVersion = NTSearchVersion.create(routeResult, guidanceResult);
        }
        return new RouteResultHolder(routeResult, guidanceResult, searchVersion, RouteGuidanceDispatcher.RouteCheckType.FOLLOW_ROAD, datum);
    }

    /**
     * prefix is a comma-separated list, so for index 2 "key1=ab,key2=cd" yields "cd". The first
     * element containing keyN= wins and everything after that key is returned. No match, or an
     * empty prefix, yields an empty string, which parseRouteSummary ignores.
     */
    public static String extractRouteParam(String prefix, int index) {
        if (TextUtils.isEmpty(prefix)) {
            return "";
        }
        final String key = "key" + index + "=";
        for (String param : prefix.split(",")) {
            if (param.contains(key)) {
                return param.substring(param.indexOf(key) + key.length());
            }
        }
        return "";
    }

    /**
     * Builds a result from the section's stop locations without any server reply; fewer than two
     * stops gives null.
     */
    public static RouteResultHolder createPublicTransFallbackResult(
            PublicTransportSection section,
            RouteGuidanceDispatcher.RouteCheckType type,
            NTDatum datum
    ) {
        if (section.stops.size() < 2) {
            return null;
        }
        final NTNvRouteResult result = GeoJsonRouteResult.createFromLocations(section);
        result.setSummary(new NTPublicTransRouteSummary(NTRouteSummary.CreateFrom.ONLINE));
        return new RouteResultHolder(
                result, null, null, type, datum
        );
    }

    @Override
    public final void applyRouteSummaries(List<RouteCondition> requests) {
        // 何もしない.
    }

    /**
     * Route checks arrive as a SectionSearchRequest, and useCache selects the byway check type.
     * Passing the request object makes requestRoute use the route-check headers.
     */
    @Override
    public final boolean processSection(SectionSearchRequest request) {
        final RouteGuidanceDispatcher.RouteCheckType searchType;
        if (request.useCache) {
            searchType = RouteGuidanceDispatcher.RouteCheckType.BYWAY_ROUTE_CHECK;
        } else {
            searchType = RouteGuidanceDispatcher.RouteCheckType.ROUTECHECK;
        }
        return requestRoute(request.section, request, searchType);
    }

    @Override
    public final void setRerouteEnabled(boolean reroute) {
        // The reroute setting is stored in useTraffic, one of the flags passed to the URL
        // builders.
        this.useTraffic = reroute;
    }

    @Override
    public final void cancelPending() {
        // A result of -1 skips cancellation. Otherwise the matching pending section, if there is
        // one, is removed so that new requests are accepted again, and its abort runs on a new
        // thread.
        final long requestId = httpClient.nextTimestamp();
        if (requestId != -1) {
            final NTRouteSection section = removeSectionByRequestId(requestId);
            if (section != null) {
                final SectionAbortTask task = new SectionAbortTask(this, section);
                Thread t = new Thread(task);
                t.start();
            }
        }
    }

    @Override
    public final void clearState() {
        httpClient.release();
    }

    @Override
    public final boolean guideNormal(NTRouteSection section) {
        // guideNormal and guideReroute take the same path; the section's own flags choose NORMAL,
        // REROUTE or BYWAY_ROUTE.
        return requestRoute(section, null, getSearchType(section));
    }

    @Override
    public final boolean guideReroute(NTRouteSection section) {
        return requestRoute(section, null, getSearchType(section));
    }

    @Override
    public final boolean guideTransit(NTRouteSection section) {
        // FOLLOW_ROAD always takes the URL-only request form in requestRoute.
        return requestRoute(section, null, RouteGuidanceDispatcher.RouteCheckType.FOLLOW_ROAD);
    }

    @Override
    public final void setFollowEnabled(boolean follow) {
        // Stored in useToll, which the URL builders receive on the next request.
        this.useToll = follow;
    }

    @Override
    public final void setMuted(boolean muted) {
        // Stored in useHighway, which the URL builders receive on the next request.
        this.useHighway = muted;
    }

    @Override
    public final void setVoiceLevel(int voiceLevel) {
        // Stored as priority, which the URL builders receive on the next request.
        this.priority = voiceLevel;
    }
}
