/*
 * Checked exception carrying a FailureReason. Other and Unspecified are singletons with identity
 * equality, while Unavailable carries an int kind and compares by value.
 */
package app.result;

public final class FailureException extends Exception {

    public abstract static class FailureReason {

        public static final class Other extends FailureReason {
            /**
             * A singleton with default Object equality, so INSTANCE is the one value to compare
             * against.
             */
            public static final Other INSTANCE = new Other();
        }

        public static final class Unspecified extends FailureReason {
            public static final Unspecified INSTANCE = new Unspecified();
        }

        public static final class Unavailable extends FailureReason {
            public final int kind;

            public Unavailable(int kind) {
                super();
                this.kind = kind;
            }

            @Override
            public final String toString() {
                int kind = this.kind;
                return "Unavailable(kind=" + kind + ")";
            }

            /**
             * Two Unavailable values are equal whenever their kind matches: Unavailable(3) equals
             * another Unavailable(3), and both hash to 3.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Unavailable)) {
                    return false;
                }
                Unavailable other = (Unavailable) o;
                return this.kind == other.kind;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.kind);
            }
        }
    }

    public final FailureReason reason;

    /**
     * No message is passed to Exception, so getMessage returns null; callers read reason instead.
     */
    public FailureException(FailureReason reason) {
        this.reason = reason;
    }
}
