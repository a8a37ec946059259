/*
 * Player kind for an ad, each constant carrying a fixed int value from 0 to 2.
 */
package app.adtracking;

public enum MovieType {
    NOT_MOVIE(0),
    FULL_CACHE_PLAYER(1),
    PARTIAL_CACHE_PLAYER(2);

    public final int value;

    MovieType(int value) {
        this.value = value;
    }
}
