package app.applink;

import android.net.Uri;

import app.routelink.LinkType;

/**
 * A link that opens another app. The URI starts with the scheme of the link type; each subclass
 * adds its own path and query parameters in buildUri(Uri.Builder).
 */
public abstract class AppLink {
    public final LinkType type;

    public AppLink(LinkType type) {
        this.type = type;
    }

    public abstract Uri buildUri(Uri.Builder uriBuilder);

    /**
     * Builds the link URI on a new builder that already carries the link type's scheme.
     */
    public final Uri buildUri() {
        return buildUri(new Uri.Builder().scheme(this.type.scheme));
    }

    public final Uri getUri() {
        return buildUri();
    }
}
