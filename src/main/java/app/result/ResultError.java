/*
 * Checked exception hierarchy with five concrete error kinds, each a value type. None of them
 * passes a message to Exception, so every subclass overrides getMessage to return its own message
 * field. ServerError and DatabaseError take their message from the caller. AssetsError,
 * SystemError and MemoryError fix theirs at construction, so any two instances of one of those
 * three are equal and share a hash code.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultError extends Exception {

    public static final class ServerError extends ResultError {
        public final String message;
        public final String title;
        public final int errorType;

        public ServerError(String message) {
            // Short form that leaves the title null and errorType at 0.
            this(message, null, 0);
        }

        public ServerError(String message, String title, int errorType) {
            super();
            this.message = message;
            this.title = title;
            this.errorType = errorType;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ServerError)) {
                return false;
            }
            ServerError other = (ServerError) o;
            // Fields are compared in the order message, title, errorType; areEqual treats two null
            // titles as equal.
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            return this.errorType == other.errorType;
        }

        @Override
        public final int hashCode() {
            // The hash folds message, title (0 when null) and errorType, and the errorType branch
            // gives 0 for 0, just as Integer.hashCode would. With a null title and errorType 0 the
            // result is the message hash times 961. The message must be non-null here.
            int hashCode = this.message.hashCode();
            String str = this.title;
            return (((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31) + (this.errorType != 0 ? Integer.hashCode(this.errorType) : 0);
        }

        @Override
        public final String toString() {
            // Like the other kinds, toString uses a short label (Server, DB, Assets, System,
            // Memory) rather than the class name.
            return "Server(message=" + this.message + ", title=" + this.title + ", errorType=" + this.errorType + ")";
        }
    }

    public static final class DatabaseError extends ResultError {
        public final String message;

        /**
         * The message comes from the caller; equals and hashCode depend only on it, and hashing
         * expects it to be non-null.
         */
        public DatabaseError(String message) {
            this.message = message;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DatabaseError)) {
                return false;
            }
            DatabaseError other = (DatabaseError) o;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return "DB(message=" + this.message + ")";
        }
    }

    public static final class AssetsError extends ResultError {
        /**
         * The message is constant, so every AssetsError equals every other one and they all hash
         * the same.
         */
        public final String message = "読み込みに失敗しました";

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AssetsError)) {
                return false;
            }
            AssetsError other = (AssetsError) o;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return "Assets(message=" + this.message + ")";
        }
    }

    public static final class SystemError extends ResultError {
        /**
         * Same constant-message pattern: all SystemError instances compare equal and share one
         * hash.
         */
        public final String message = "空き容量が足りません";

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SystemError)) {
                return false;
            }
            SystemError other = (SystemError) o;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return "System(message=" + this.message + ")";
        }
    }

    public static final class MemoryError extends ResultError {
        /**
         * The message is constant, as with the other fixed kinds, so equality reduces to the
         * instanceof check.
         */
        public final String message = "Has no DB cache.";

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MemoryError)) {
                return false;
            }
            MemoryError other = (MemoryError) o;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return "Memory(message=" + this.message + ")";
        }
    }
}
