/*
 * Groups SnsAccount entries of any kind under a required, non-null title.
 */
package marketplace;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class SnsAccounts {
    public final List<SnsAccount> items;
    public final String title;

    public SnsAccounts(String str, List<? extends SnsAccount> list) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        // The cast changes only the compile-time element type from ? extends SnsAccount to
        // SnsAccount; the same list object is stored.
        this.items = (List<SnsAccount>) list;
    }

    public final String toString() {
        String str = this.title;
        List<SnsAccount> list = this.items;
        return "SnsAccounts(title=" + str + ", items=" + list + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnsAccounts)) {
            return false;
        }
        SnsAccounts snsAccounts = (SnsAccounts) obj;
        if (!Intrinsics.areEqual(this.title, snsAccounts.title) || !Intrinsics.areEqual(this.items, snsAccounts.items)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same title*31 plus list-hash scheme as Recommendations and Topics. Each element's
     * hash comes from its URL.
     */
    public final int hashCode() {
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }
}
