/*
 * Builds download URLs for annotation data by appending path segments to a base URL. The segments
 * are the datum name and the language, then either a meta segment and a file name, or a content
 * segment, a serial and a mesh file name. Uri.Builder.appendPath encodes each segment, so a slash
 * inside an argument becomes %2F rather than adding a path level.
 */
package com.sysazo.components.map3.options.access.loader.online.draravel.domestic.internal;

import android.net.Uri;

import com.sysazo.components.common.location.NTDatum;

/**
 * アノテーション情報のURL作成を行うクラスです。
 */
public final class NTDraraVelUriBuilder {

    private static final String META_PLACE = "meta";
    private static final String MAIN_PLACE = "content";

    private final String baseUrl;

    public NTDraraVelUriBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * For example, TOKYO, ja, s1, mesh 5339 and extension .bin append tokyo/ja/content/s1/5339.bin
     * to the base path.
     */
    public String makeMainUrl(final NTDatum datum, String lang, final String serial, final String mesh, final String extension) {
        return Uri.parse(baseUrl)
                .buildUpon()
                .appendPath(datumToString(datum))
                .appendPath(lang)
                .appendPath(MAIN_PLACE)
                .appendPath(serial)
                .appendPath(mesh + extension)
                .build()
                .toString();
    }

    public String makeMetaUrl(final NTDatum datum, String lang, final String meta) {
        return Uri.parse(baseUrl)
                .buildUpon()
                .appendPath(datumToString(datum))
                .appendPath(lang)
                .appendPath(META_PLACE)
                .appendPath(meta)
                .build()
                .toString();
    }

    /**
     * Any datum other than TOKYO, including null, maps to wgs84.
     */
    private String datumToString(NTDatum datum) {
        if (datum == NTDatum.TOKYO) {
            return "tokyo";
        } else {
            return "wgs84";
        }
    }
}
