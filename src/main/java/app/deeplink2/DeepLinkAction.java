/*
 * Turns an incoming deep-link Uri into a typed action value chosen by the Uri's host.
 * DeepLinkParser.parse reads the host, takes the one query parameter that host needs and wraps it
 * in OpenBrowserAction, OpenWebViewAction or SyviNexAction. A missing host, an unknown host or a
 * missing parameter yields null. Each action class holds a single final field and derives
 * equality, hashing and text from it, so two parses of the same link compare equal.
 */
package app.deeplink2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public interface DeepLinkAction {
    /**
     * Alias of DeepLinkParser.instance, so callers reach the parser as
     * DeepLinkAction.Companion.parse without creating one.
     */
    public static final DeepLinkParser Companion = DeepLinkParser.instance;

    final class DeepLinkParser {
        public static final DeepLinkParser instance = new DeepLinkParser();

        /**
         * Example: host "webview" with url=a/b gives an OpenWebViewAction holding
         * Uri.parse("a/b"); host "browser" with no url parameter gives null; host "syvinex" with
         * productId=42 gives a SyviNexAction whose dressId is "42".
         */
        public final DeepLinkAction parse(Uri uri) {
            String host = uri.getHost();
            DeepLinkAction openWebViewAction = null;
            if (host != null) {
                Uri uri2 = null;
                // The hash switch only narrows the candidate; each case still checks the host with
                // equals, so a different host with the same hash breaks out and the method returns
                // null.
                switch (host.hashCode()) {
                    case 150940456:
                        if (host.equals("browser")) {
                            String queryParameter3 = uri.getQueryParameter("url");
                            if (queryParameter3 != null) {
                                uri2 = Uri.parse(queryParameter3);
                            }
                            // uri2 stays null when the url parameter is absent, and the case then
                            // breaks with openWebViewAction still null.
                            if (uri2 != null) {
                                openWebViewAction = new OpenBrowserAction(uri2);
                                break;
                            }
                        }
                        break;
                    case 1224424441:
                        if (host.equals("webview")) {
                            String queryParameter4 = uri.getQueryParameter("url");
                            if (queryParameter4 != null) {
                                uri2 = Uri.parse(queryParameter4);
                            }
                            if (uri2 != null) {
                                openWebViewAction = new OpenWebViewAction(uri2);
                                break;
                            }
                        }
                        break;
                    case -1734919320:
                        if (host.equals("syvinex")) {
                            String queryParameter6 = uri.getQueryParameter("productId");
                            // Only a null productId is rejected, so a present but empty value
                            // still produces an action; this branch returns directly instead of
                            // going through openWebViewAction.
                            if (queryParameter6 != null) {
                                return new SyviNexAction(queryParameter6);
                            }
                        }
                        break;
                }
            }
            return openWebViewAction;
        }
    }

    /**
     * Carries the productId query value from parse under the name dressId.
     */
    final class SyviNexAction implements DeepLinkAction {
        public final String dressId;

        public SyviNexAction(String str) {
            this.dressId = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyviNexAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.dressId, ((SyviNexAction) obj).dressId);
        }

        @Override
        public final int hashCode() {
            return this.dressId.hashCode();
        }

        @Override
        public final String toString() {
            return app.core.ConstantMappers.concatThree("SyviNex(dressId=", this.dressId, ")");
        }
    }

    final class OpenBrowserAction implements DeepLinkAction {
        public final Uri uri;

        public OpenBrowserAction(Uri uri) {
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check keeps OpenBrowserAction and OpenWebViewAction unequal even when
            // they wrap the same Uri.
            if (!(obj instanceof OpenBrowserAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.uri, ((OpenBrowserAction) obj).uri);
        }

        @Override
        public final int hashCode() {
            return this.uri.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenBrowser(uri=" + this.uri + ")";
        }
    }

    final class OpenWebViewAction implements DeepLinkAction {
        public final Uri uri;

        public OpenWebViewAction(Uri uri) {
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenWebViewAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.uri, ((OpenWebViewAction) obj).uri);
        }

        @Override
        public final int hashCode() {
            return this.uri.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenWebView(uri=" + this.uri + ")";
        }
    }
}
