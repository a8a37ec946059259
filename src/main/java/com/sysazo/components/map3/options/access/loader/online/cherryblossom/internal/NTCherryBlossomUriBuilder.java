/*
 * Builds the request URLs for the cherry-blossom resources from one base URL. Each method parses
 * the base with Android's Uri, appends path segments through its builder and returns the string
 * form. The base's scheme, host and existing path are kept, and each segment is added after them.
 */
package com.sysazo.components.map3.options.access.loader.online.cherryblossom.internal;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class NTCherryBlossomUriBuilder {
    private static final String ENTIRE_PATH = "entire";
    private static final String EXTENSION = ".json";
    private static final String META_PATH = "meta";
    private static final String PARTIAL_PATH = "partial";
    private static final String STATUS_PATH = "status";
    public static final Companion Companion = new Companion(null);
    /**
     * Must not be null; every URL is built on top of it.
     */
    private final String baseUrl;

    public NTCherryBlossomUriBuilder(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final String makeEntireUrl(String serial) {
        Intrinsics.checkNotNullParameter(serial, "serial");
        // appendPath encodes each segment, so characters such as a slash inside serial are escaped
        // rather than adding extra path levels; serial s1 gives <base>/entire/s1/entire.json.
        String uri = Uri.parse(this.baseUrl).buildUpon().appendPath(ENTIRE_PATH).appendPath(serial).appendPath("entire.json").build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(baseUrl)\n     …              .toString()");
        return uri;
    }

    public final String makeMetaUrl() {
        // Takes no arguments because the meta file sits directly under the base, at
        // <base>/meta.json.
        String uri = Uri.parse(this.baseUrl).buildUpon().appendPath("meta.json").build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(baseUrl)\n     …              .toString()");
        return uri;
    }

    public final String makePartialUrl(String serial, String mesh) {
        Intrinsics.checkNotNullParameter(serial, "serial");
        Intrinsics.checkNotNullParameter(mesh, "mesh");
        // The file name is the mesh name plus .json; for example, mesh m1 under serial s1 gives
        // <base>/partial/s1/m1.json.
        String uri = Uri.parse(this.baseUrl).buildUpon().appendPath(PARTIAL_PATH).appendPath(serial).appendPath(mesh + EXTENSION).build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(baseUrl)\n     …              .toString()");
        return uri;
    }

    public final String makeStatusUrl(String serial) {
        Intrinsics.checkNotNullParameter(serial, "serial");
        // Serial s1 gives <base>/status/s1/status.json; the last segment is fixed, unlike the
        // partial form.
        String uri = Uri.parse(this.baseUrl).buildUpon().appendPath(STATUS_PATH).appendPath(serial).appendPath("status.json").build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(baseUrl)\n     …              .toString()");
        return uri;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
