/*
 * Map-matching states, each paired with a code string.
 */
package app.positioning.log2;

public enum MapMatchState {
    NONE("0"), ONLINE("1"), OFFLINE("2");
    public final String code;

    private MapMatchState(String code) {
        this.code = code;
    }
}
