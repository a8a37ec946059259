/*
 * Kinds of facility, each tied to a fixed integer code held in code.
 */
package search;

public enum FacilityType {
    TENANT(1),
    INDIVIDUAL(2),
    BUILDING(3);

    public static final Companion Companion = new Companion();
    public final int code;

    public static final class Companion {
    }

    FacilityType(int i) {
        this.code = i;
    }
}
