package search;

/**
 * Search targets, each carrying its request string in value.
 */
public enum SearchTargetType {
    ADDRESS("address"),
    FREE_WORD("freeword");

    public final String value;

    SearchTargetType(String str) {
        this.value = str;
    }
}
