/*
 * Promotion kinds, each with a fixed threshold: every REVIEW_ kind uses 3, and the INDUCTION_
 * kinds use 5, 10 and 15.
 */
package promotion;

public enum PromotionType {
    REVIEW_ROUTE_BOOKMARK(3),
    REVIEW_TIMETABLE_BOOKMARK(3),
    REVIEW_MY_SPOT(3),
    REVIEW_LAUNCH_APP(3),
    INDUCTION_FOR_FREE_LAUNCH_APP_FIVE_TIMES(5),
    INDUCTION_FOR_FREE_LAUNCH_APP_TEN_TIMES(10),
    INDUCTION_FOR_FREE_LAUNCH_APP_FIFTEEN_TIMES(15);
    
    public final int threshold;

    private PromotionType(int i) {
        this.threshold = i;
    }
}
