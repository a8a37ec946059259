package app.jaltator;

public final class TransportationMapper {

    // transportation is 1-based; 0 stands for no value
    public static short toTransportCode(int transportation, boolean isRouteWalk, boolean isMode2Short) {
        // 0 is rejected outright, so callers must map the absent value before calling.
        if (transportation == 0) {
            throw new IllegalArgumentException("Transportation is nullable.");
        }
        int i;
        // Only values 3, 4 and 5 get their own codes; 1, 2 and anything else fall to default.
        // Example: 3 with walk gives 7, then ordinal 6, plus 100 when isMode2Short.
        switch (transportation - 1) {
            case 1:
                i = 3;
                if (!isRouteWalk) {
                    i = 1;
                }
                break;
            case 2:
                i = 7;
                if (!isRouteWalk) {
                    i = 6;
                }
                break;
            case 3:
                i = 10;
                if (!isRouteWalk) {
                    i = 9;
                }
                break;
            default:
                if (isRouteWalk) {
                    i = 4;
                    break;
                }
                i = 2;
                break;
        }
        // i is an unboxed enum value (ordinal + 1); the code is its ordinal.
        return (short) ((i - 1) + (isMode2Short ? 100 : 0));
    }
}
