/*
 * Holds a required title and text, both checked non-null on construction, with equality on the two
 * strings and a hash built from them. It has the same shape as MarketPlaceTextItem but is a
 * separate type.
 */
package marketplace;

import kotlin.jvm.internal.Intrinsics;

public final class Notice {
    public final String text;
    public final String title;

    public Notice(String title, String text) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
    }

    public final String toString() {
        return "Notice(title=" + this.title + ", text=" + this.text + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        Notice notice = (Notice) obj;
        if (!Intrinsics.areEqual(this.title, notice.title) || !Intrinsics.areEqual(this.text, notice.text)) {
            return false;
        }
        return true;
    }

    /**
     * No null guards are needed here, because the constructor already throws for a null title or
     * text.
     */
    public final int hashCode() {
        return this.text.hashCode() + (this.title.hashCode() * 31);
    }
}
