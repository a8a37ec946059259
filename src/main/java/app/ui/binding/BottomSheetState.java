/*
 * Bottom sheet states, each carrying the int code that the sheet behaviors use, plus a lookup from
 * a code back to its constant.
 */
package app.ui.binding;

public enum BottomSheetState {
    UNDEFINED(-1),
    DRAGGING(1),
    SETTLING(2),
    EXPANDED(3),
    COLLAPSED(4),
    HIDDEN(5),
    HALF_EXPANDED(6);
    
    public static final Lookup Companion = new Lookup();
    public final int value;

    public static final class Lookup {
        public Lookup() {
        }

        /**
         * Searches all constants in order. A code that is not listed, such as 0 or 7, returns
         * UNDEFINED instead of null or an exception.
         */
        public final BottomSheetState fromValue(int value) {
            for (BottomSheetState state : BottomSheetState.values()) {
                if (state.value == value) {
                    return state;
                }
            }
            return BottomSheetState.UNDEFINED;
        }
    }

    BottomSheetState(int value) {
        this.value = value;
    }
}
