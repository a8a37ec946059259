/*
 * Ties three walking speeds to fixed integers, with a Companion lookup from integer back to
 * constant.
 */
package route3;

public enum WalkSpeed2 {
    SLOW(7),
    STANDARD(13),
    FAST(20),
    ;

    public static final Companion Companion = new Companion();

    public final int speed;

    WalkSpeed2(int speed) {
        this.speed = speed;
    }

    public static final class Companion {

        /**
         * Returns the constant whose speed equals the argument, or null for a null or unmatched
         * value; for example, 13 gives STANDARD and 10 gives null.
         */
        public final WalkSpeed2 fromSpeed(Integer speed) {
            for (WalkSpeed2 walkSpeed : WalkSpeed2.values()) {
                if (speed != null && walkSpeed.speed == speed.intValue()) {
                    return walkSpeed;
                }
            }
            return null;
        }
    }
}
