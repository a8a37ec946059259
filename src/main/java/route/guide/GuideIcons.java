/*
 * Maps a numeric guidance direction to the drawable resource for its arrow icon. The result is
 * boxed so that an unmapped direction can yield null. A single shared mapper instance is exposed.
 */
package route.guide;

import com.sysazo.local.sysazo.R;

public final class GuideIcons {
    /**
     * The mapper holds no state, so the one shared instance can be used from anywhere.
     */
    public static final DirectionIconMapper directionIcons = new DirectionIconMapper();

    public static final class DirectionIconMapper {
        /**
         * Codes 0 to 7 each get their own arrow; for example, 3 gives the diagonal forward-left
         * icon.
         */
        public final Integer getDirectionIcon(int direction) {
            switch (direction) {
                case 0:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_straight);
                case 1:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_uturn);
                case 2:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_left);
                case 3:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_diagonally_forward_left);
                case 4:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_diagonally_backward_left);
                case 5:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_right);
                case 6:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_diagonally_forward_right);
                case 7:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_diagonally_backward_right);
                default:
                    // Only 255 falls back to the unknown icon. Any other value outside 0 to 7,
                    // such as 8 or -1, returns null, which callers need to handle.
                    if (direction == 255) {
                        return Integer.valueOf(R.drawable.route_ic_navigation_guide_unknown);
                    }
                    return null;
            }
        }

        // Switch mapping from the six type ordinals to case numbers.
        public static final class IconTypeMappings {
            /**
             * Indexed by ordinal and holding ordinal + 1, for example ordinal 0 → 1 and ordinal 5
             * → 6. The six type values fill all six slots.
             */
            public static final int[] iconTypeOrdinals;

            static {
                // Filled once, when the class is first initialized, before any reader can see the
                // array.
                int[] mapping = new int[6];
                mapping[0] = 1;
                mapping[1] = 2;
                mapping[2] = 3;
                mapping[3] = 4;
                mapping[4] = 5;
                mapping[5] = 6;
                iconTypeOrdinals = mapping;
            }
        }
    }
}
