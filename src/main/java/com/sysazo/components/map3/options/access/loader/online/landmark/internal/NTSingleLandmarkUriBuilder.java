/*
 * Builds landmark download URLs by appending path segments to a parsed base URL. Both make methods
 * append onto the same builder, so the first call returns the intended URL. A second call on the
 * same instance appends its segments after the earlier ones.
 */
package com.sysazo.components.map3.options.access.loader.online.landmark.internal;

import android.net.Uri;

import com.sysazo.components.common.location.NTDatum;

public final class NTSingleLandmarkUriBuilder {
    private static final String METAJSON_FILENAME = "metadata.json";
    private static final String DATUM_TOKYO_STRING = "tokyo";
    private static final String DATUM_WGS84_STRING = "wgs84";
    public static final Companion Companion = new Companion();
    private final Uri.Builder builder;

    public NTSingleLandmarkUriBuilder(String baseUrl) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        this.builder = builder;
    }

    public final String makeMainUrl(String version, String extension, String fileName) {
        this.builder.appendPath(version);
        this.builder.appendPath(extension);
        // For version "v1", extension "png" and name "a", the path gains v1/png/a.png.
        this.builder.appendPath(fileName + "." + extension);
        String uri = this.builder.build().toString();
        return uri;
    }

    public final String makeMetaUrl(NTDatum datum) {
        // Any datum other than TOKYO, including null, maps to the wgs84 folder.
        this.builder.appendPath(datum == NTDatum.TOKYO ? DATUM_TOKYO_STRING : DATUM_WGS84_STRING);
        this.builder.appendPath(METAJSON_FILENAME);
        String uri = this.builder.build().toString();
        return uri;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
