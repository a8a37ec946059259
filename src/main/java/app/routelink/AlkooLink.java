/*
 * Builds an app link whose URI always points at the app_top authority tagged with
 * from=route_search_detail; the two int fields only feed equality, hashing and toString.
 */
package app.routelink;

import android.net.Uri;

import app.applink.AppLink;

public final class AlkooLink extends AppLink {
    public static final Companion Companion = new Companion();

    // Both values are enum constants stored as unboxed ints.
    public final int linkType;
    public final int from;

    /**
     * Both fields are always 1 and final, so every instance equals every other, and each one
     * hashes to 1 * 31 + 1 = 32.
     */
    public AlkooLink() {
        super(LinkType.ALKOO);
        this.linkType = 1;
        this.from = 1;
    }

    @Override
    public final Uri buildUri(Uri.Builder uriBuilder) {
        // The authority and the query parameter go onto the same builder the caller passed in;
        // linkType and from are never written into the URI.
        Uri.Builder authorityBuilder = uriBuilder.authority("app_top");
        authorityBuilder.appendQueryParameter("from", "route_search_detail");
        return uriBuilder.build();
    }

    @Override
    public final String toString() {
        int linkType = this.linkType;
        int from = this.from;
        return new StringBuilder().append("AlkooLink(linkType=").append(linkType)
                .append(", from=").append(from).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlkooLink)) {
            return false;
        }
        AlkooLink other = (AlkooLink) o;
        if (linkType != other.linkType) {
            return false;
        }
        return from == other.from;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(linkType) * 31;
        return Integer.hashCode(from) + result;
    }

    public static final class Companion {
    }
}
