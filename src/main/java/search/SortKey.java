package search;

/**
 * Sort keys, each carrying its request string in value.
 */
public enum SortKey {
    NAME("name"),
    NAME_READ("name_read"),
    DISTANCE("distance");

    public final String value;

    SortKey(String str) {
        this.value = str;
    }
}
