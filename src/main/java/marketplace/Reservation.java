/*
 * Holds an optional phone and link string as one value. Both may be null, and equality and hashing
 * treat a null field as matching only another null.
 */
package marketplace;

import kotlin.jvm.internal.Intrinsics;

public final class Reservation {
    public final String link;
    public final String phone;

    public Reservation(String phone, String link) {
        this.phone = phone;
        this.link = link;
    }

    public final String toString() {
        return "Reservation(phone=" + this.phone + ", link=" + this.link + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reservation)) {
            return false;
        }
        Reservation reservation = (Reservation) obj;
        if (!Intrinsics.areEqual(this.phone, reservation.phone) || !Intrinsics.areEqual(this.link, reservation.link)) {
            return false;
        }
        return true;
    }

    /**
     * Example: phone null and link "a" give 0*31+97 = 97, while phone "a" and link null give
     * 97*31+0 = 3007, so which field holds a value changes the hash.
     */
    public final int hashCode() {
        String phone = this.phone;
        int i = 0;
        int hashCode = (phone == null ? 0 : phone.hashCode()) * 31;
        String link = this.link;
        if (link != null) {
            i = link.hashCode();
        }
        return hashCode + i;
    }
}
