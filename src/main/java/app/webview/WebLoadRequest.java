/*
 * Describes what a web view should load: either an HTML string with an optional base URI, or a URI
 * with request headers. Both are plain value types whose equality and hash come from all of their
 * fields, so equal requests can be compared or deduplicated.
 */
package app.webview;

import android.net.Uri;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public interface WebLoadRequest {
    public static final class LoadHtml implements WebLoadRequest {
        public final String html;
        @Nullable
        public final Uri uri;

        /**
         * Rejects a null html and leaves uri null.
         */
        public LoadHtml(String html) {
            Intrinsics.checkNotNullParameter(html, "html");
            this.html = html;
            this.uri = null;
        }

        /**
         * This constructor does not check html, but hashCode dereferences it, so html must not be
         * null.
         */
        public LoadHtml(String str, @Nullable Uri uri2) {
            this.html = str;
            this.uri =  uri2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadHtml)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.html, ((LoadHtml) other).html)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uri, ((LoadHtml) other).uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is 31 * hash(html) plus hash(uri), or plus 0 when uri is null.
            int i = this.html.hashCode() * 31;
            Uri uri2 = this.uri;
            return i + (uri2 == null ? 0 : uri2.hashCode());
        }

        @Override
        public final String toString() {
            return "LoadHtml(html=" + this.html + ", uri=" + this.uri + ")";
        }
    }

    public static final class LoadUri implements WebLoadRequest {
        public final Uri uri;
        public final Map<String, String> headers;

        /**
         * Both arguments must be non-null. The caller's map is stored without a copy, so later
         * changes to it affect equals and hashCode.
         */
        public LoadUri(Uri uri, Map<String, String> header) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(header, "header");
            this.uri = uri;
            this.headers = header;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadUri)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uri, ((LoadUri) other).uri)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.headers, ((LoadUri) other).headers)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The same as 31 * hash(uri) + hash(headers), so a different map for the same URI
            // gives a different hash.
            return this.headers.hashCode() + (this.uri.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // The headers field is printed under the label "header".
            return "LoadUri(uri=" + this.uri + ", header=" + this.headers + ")";
        }
    }
}
