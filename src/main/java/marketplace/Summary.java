/*
 * Carries an optional catchCopy and introduction string. Neither is checked, so equals, hashCode
 * and toString all handle null for both.
 */
package marketplace;

import kotlin.jvm.internal.Intrinsics;

public final class Summary {
    public final String catchCopy;
    public final String introduction;

    public Summary(String catchCopy, String introduction) {
        this.catchCopy = catchCopy;
        this.introduction = introduction;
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
     * Example: catchCopy "a" and introduction "b" give 97*31+98 = 3105. With both fields null the
     * hash is 0, shared by every Summary of two nulls, which are also all equal.
     */
    public final int hashCode() {
        String catchCopy = this.catchCopy;
        int i = 0;
        int hashCode = (catchCopy == null ? 0 : catchCopy.hashCode()) * 31;
        String introduction = this.introduction;
        if (introduction != null) {
            i = introduction.hashCode();
        }
        return hashCode + i;
    }
}
