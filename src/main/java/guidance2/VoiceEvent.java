/*
 * Guidance voice events, each with its own numeric code and one or more further int values kept in
 * codes.
 */
package guidance2;

public enum VoiceEvent {

    NOTIFICATION_SOUND(10, -1895825408),

    STOPPING(11, -2113926862),

    START(20, -2113929216, -2113928960),

    ARRIVAL(21, -2113928448, -2113927936, -2113927935),

    ARRIVAL_INDOOR(22, -2113928363, -2113927168, -2113927919),

    OFF_ROUTE(30, -2113927680),

    BACK_TO_ROUTE(31, -2113927679),

    REROUTE(40, -2113927421),

    FIND_ROUTE(41, -2113927422),

    /**
     * Shares its single value in codes with REROUTE, while code differs (42 against 40).
     */
    UPDATE_ROUTE(42, -2113927421),

    BG_CONTINUE(50, -2113926912),

    BG_END(51, -2113926896),

    BG_END_AFTER_5MIN(52, -2113926880),

    BG_CHANGE_ROAD_NORMAL(53, -2113926864),

    BG_CHANGE_ROAD_HIGHWAY(54, -2113926863),

    REVERSE_RUNNING(60, -2013265834), ;

    public final int code;
    public final int[] codes;

    /**
     * The varargs keep the values in declaration order; every constant passes at least one.
     */
    VoiceEvent(int code, int... codes) {
        this.code = code;
        this.codes = codes;
    }
}
