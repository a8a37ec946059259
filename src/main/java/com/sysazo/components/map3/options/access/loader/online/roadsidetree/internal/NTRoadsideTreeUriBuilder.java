/*
 * Builds road-side tree meta and content URLs by appending path segments to a base URL parsed once
 * in the constructor. Both make methods append to the same shared Uri.Builder, so a second call on
 * one instance adds its segments after those of the first; each URL needs its own instance.
 */
package com.sysazo.components.map3.options.access.loader.online.roadsidetree.internal;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NTRoadsideTreeUriBuilder {

    public static final Companion Companion = new Companion(null);

    private static final String META_PATH = "meta";

    private static final String CONTENT_PATH = "content";

    private static final String JSON_EXTENSION = ".json";

    private static final String PBF_EXTENSION = ".pbf";

    private final Uri.Builder builder;

    public NTRoadsideTreeUriBuilder(String baseUrl) {
        this.builder = Uri.parse(baseUrl).buildUpon();
    }

    public final String makeMetaUrl(String areaName) {
        // For areaName A the result is the base path followed by /meta/A.json; appendPath encodes
        // its argument as one segment, so a slash inside A is escaped.
        this.builder.appendPath(META_PATH);
        this.builder.appendPath(areaName + JSON_EXTENSION);
        String uri = this.builder.build().toString();
        return uri;
    }

    public final String makeMainUrl(String mesh) {
        this.builder.appendPath("content");
        // For mesh M the result is the base path followed by /content/M.pbf.
        this.builder.appendPath(mesh + ".pbf");
        String uri = this.builder.build().toString();
        return uri;
    }

    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
