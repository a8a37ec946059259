/*
 * Defines MapAccessMode as a set of modes: four stateless variants that each expose a shared
 * INSTANCE, and MapAccess, which carries an int type and compares by that value.
 */
package mapaccess;

public interface MapAccessMode {

    final class None implements MapAccessMode {
        public static final MapAccessMode.None INSTANCE = new MapAccessMode.None();
    }

    final class Full implements MapAccessMode {
        public static final MapAccessMode.Full INSTANCE = new MapAccessMode.Full();
    }

    final class Limited implements MapAccessMode {
        public static final MapAccessMode.Limited INSTANCE = new MapAccessMode.Limited();
    }

    final class Compact implements MapAccessMode {
        public static final MapAccessMode.Compact INSTANCE = new MapAccessMode.Compact();
    }

    /**
     * Unlike the variants above, which keep identity equality, two MapAccess objects are equal
     * when their type values match, so new MapAccess(3) equals another new MapAccess(3) and both
     * hash alike.
     */
    final class MapAccess implements MapAccessMode {
        public final int type;

        @Override
        public final String toString() {
            int type = this.type;
            // For a type of 3 this yields MapAccess(type=3).
            return new StringBuilder("MapAccess(type=").append(type).append(")").toString();
        }

        public MapAccess(int type) {
            this.type = type;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MapAccessMode.MapAccess)) {
                return false;
            }
            MapAccessMode.MapAccess other = (MapAccessMode.MapAccess) o;
            return type == other.type;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(type);
        }
    }
}
