/*
 * Three stateless singleton states for a direction, hidden, locked and dimmed, each answering the
 * same three yes-or-no queries. Each class returns true only from the query that names itself. Its
 * other two queries are instanceof checks against a different final class, so they can never match
 * and always return false.
 */
package navi.guidance;

public interface DirectionState {
    boolean isLocked();

    boolean isDimmed();

    boolean isHidden();

    final class HiddenState implements DirectionState {
        /**
         * One shared instance is enough because the class has no fields.
         */
        public static final DirectionState.HiddenState INSTANCE = new DirectionState.HiddenState();

        @Override
        public final boolean isLocked() {
            // Always false here, because a HiddenState can never also be a LockedState.
            return (Object) this instanceof DirectionState.LockedState;
        }

        @Override
        public final boolean isDimmed() {
            return (Object) this instanceof DirectionState.DimmedState;
        }

        @Override
        public final boolean isHidden() {
            return true;
        }
    }

    final class LockedState implements DirectionState {
        public static final DirectionState.LockedState INSTANCE = new DirectionState.LockedState();

        @Override
        public final boolean isLocked() {
            return true;
        }

        @Override
        public final boolean isDimmed() {
            return (Object) this instanceof DirectionState.DimmedState;
        }

        @Override
        public final boolean isHidden() {
            return (Object) this instanceof DirectionState.HiddenState;
        }
    }

    final class DimmedState implements DirectionState {
        public static final DirectionState.DimmedState INSTANCE = new DirectionState.DimmedState();

        @Override
        public final boolean isLocked() {
            return (Object) this instanceof DirectionState.LockedState;
        }

        @Override
        public final boolean isDimmed() {
            return true;
        }

        @Override
        public final boolean isHidden() {
            return (Object) this instanceof DirectionState.HiddenState;
        }
    }
}
