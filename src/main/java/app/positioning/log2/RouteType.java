/*
 * Route kinds, each with a code string; UNKNOWN uses "-1".
 */
package app.positioning.log2;

public enum RouteType {
    NONE("0"), NORMAL("1"), FOLLOW_ROAD("2"), UNKNOWN("-1");
    public final String code;

    private RouteType(String code) {
        this.code = code;
    }
}
