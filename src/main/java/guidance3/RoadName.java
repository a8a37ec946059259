/*
 * Holds one road name, set once at construction, as its official name.
 */
package guidance3;

public final class RoadName {
    public final String officialName;

    public RoadName(final String name) {
        this.officialName = name;
    }
}
