package search;

/**
 * Match kinds with integer scores, from 1 for exact to 3 for partial.
 */
public enum MatchType {
    EXACT_MATCH(1),
    PREFIX_MATCH(2),
    PARTIAL_MATCH(3);

    public final int score;

    MatchType(int i) {
        this.score = i;
    }
}
