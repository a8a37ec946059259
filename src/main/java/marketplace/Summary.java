package marketplace;

import kotlin.jvm.internal.Intrinsics;

/**
 * Catch copy and introduction, both optional. Both fields take part in equality and hash.
 */
public final class Summary {
    public final String catchCopy;
    public final String introduction;

    public Summary(String str, String str2) {
        this.catchCopy = str;
        this.introduction = str2;
    }

    public final String toString() {
        return "Summary(catchCopy=" + this.catchCopy + ", introduction=" + this.introduction + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Summary)) {
            return false;
        }
        Summary summary = (Summary) obj;
        if (!Intrinsics.areEqual(this.catchCopy, summary.catchCopy) || !Intrinsics.areEqual(this.introduction, summary.introduction)) {
            return false;
        }
        return true;
    }

    /**
     * A null field adds 0. Example: catchCopy "a" with introduction null gives 97 × 31 = 3007.
     */
    public final int hashCode() {
        String str = this.catchCopy;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.introduction;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
