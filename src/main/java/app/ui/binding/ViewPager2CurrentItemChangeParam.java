/*
 * An immutable request for a ViewPager2 page change: the target position and whether to scroll
 * smoothly. Equality, hashing and the text form are built from both fields.
 */
package app.ui.binding;

public final class ViewPager2CurrentItemChangeParam {
    public final int position;
    public final boolean smoothScroll;

    public ViewPager2CurrentItemChangeParam(int position, boolean smoothScroll) {
        this.position = position;
        this.smoothScroll = smoothScroll;
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("ViewPager2CurrentItemChangeParam(position=");
        m.append(this.position);
        m.append(", smoothScroll=");
        m.append(this.smoothScroll);
        m.append(')');
        return m.toString();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ViewPager2CurrentItemChangeParam)) {
                return false;
            }
            ViewPager2CurrentItemChangeParam other = (ViewPager2CurrentItemChangeParam) obj;
            if (this.position != other.position || this.smoothScroll != other.smoothScroll) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // For example, position 3 with smoothScroll true hashes to 3 × 31 + 1 = 94. Equal requests
        // always hash alike, so the request can serve as a key or be compared to skip repeats.
        int hashCode = Integer.hashCode(this.position) * 31;
        return hashCode + (this.smoothScroll ? 1 : 0);
    }
}
