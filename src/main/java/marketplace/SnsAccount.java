/*
 * Models an account link through an interface whose only method returns the URL, plus three nested
 * final implementations that each store one non-null URL. Callers can hold any of them as
 * SnsAccount and read getUrl without knowing the kind, while equals still tells the kinds apart.
 * Each toString uses a short label rather than the class name.
 */
package marketplace;

import kotlin.jvm.internal.Intrinsics;


public interface SnsAccount {
    String getUrl();

    /**
     * A class nested in an interface is implicitly public and static, so it is created as new
     * SnsAccount.TwitterAccount(url) with no outer instance.
     */
    public final class TwitterAccount implements SnsAccount {
        public final String url;

        public TwitterAccount(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public final String getUrl() {
            return this.url;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality requires the same concrete class, so a TwitterAccount and a FacebookAccount
            // with the same URL are unequal even though their hash codes match.
            if (!(obj instanceof TwitterAccount) || !Intrinsics.areEqual(this.url, ((TwitterAccount) obj).url)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Equals url.hashCode(), the same value the other two kinds give for the same URL.
            // That is permitted, since equal objects still share a hash.
            return this.url.hashCode();
        }

        public final String toString() {
            return "Twitter(url=" + this.url + ")";
        }
    }

    public final class FacebookAccount implements SnsAccount {
        public final String url;

        public FacebookAccount(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public final String getUrl() {
            return this.url;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FacebookAccount) || !Intrinsics.areEqual(this.url, ((FacebookAccount) obj).url)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.url.hashCode();
        }

        public final String toString() {
            // Prints Facebook(url=...) rather than the class name, so log text differs from the
            // type name.
            return "Facebook(url=" + this.url + ")";
        }
    }

    public final class InstagramAccount implements SnsAccount {
        public final String url;

        public InstagramAccount(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public final String getUrl() {
            return this.url;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InstagramAccount) || !Intrinsics.areEqual(this.url, ((InstagramAccount) obj).url)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.url.hashCode();
        }

        public final String toString() {
            return "Instagram(url=" + this.url + ")";
        }
    }
}
