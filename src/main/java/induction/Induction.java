/*
 * Groups marker types under one Induction supertype so they can be passed around and matched
 * through a single type. Most members are enum constants used as identifiers. MultipleTimes wraps
 * a PromotionType, SerialVersion always carries NEWS, and DateShifter adds a shift from a start
 * time. Constants in different nested enums are distinct values even when their names match.
 */
package induction;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

import promotion.NewsFeature;
import promotion.PromotionType;

public interface Induction {

    /**
     * Value type keyed only by its promotion type: two instances are equal exactly when they hold
     * the same constant.
     */
    public final class MultipleTimes implements Induction {

        public final PromotionType type;

        /**
         * Callers must pass a non-null type, because hashCode dereferences it.
         */
        public MultipleTimes(PromotionType promotionType) {
            this.type = promotionType;
        }

        public final int hashCode() {
            return this.type.hashCode();
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof MultipleTimes)) {
                return false;
            }
            MultipleTimes other = (MultipleTimes) object;
            // Compared with ==, which is identity for enum constants.
            return this.type == other.type;
        }

        public final String toString() {
            return "MultipleTimes(type=" + this.type + ')';
        }
    }

    public final class SerialVersion implements Induction {

        // The type is always NEWS.
        public final NewsFeature type = NewsFeature.NEWS;

        public SerialVersion() {
        }

        /**
         * Because type is fixed, every SerialVersion has the same hash and equals every other
         * SerialVersion.
         */
        public final int hashCode() {
            return this.type.hashCode();
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SerialVersion)) {
                return false;
            }
            SerialVersion other = (SerialVersion) object;
            return this.type == other.type;
        }

        public final String toString() {
            return "SerialVersion(type=" + this.type + ')';
        }
    }

    public interface DateShifter extends Induction {

        // Returns the time derived from the given start time.
        public LocalDateTime shift(LocalDateTime localDateTime);

        /**
         * Single-constant implementation whose shift moves the start four months forward.
         */
        public enum ReviewPromotionShifter implements DateShifter {
            REVIEW_PROMOTION_DIALOG,
            ;

            public LocalDateTime shift(LocalDateTime localDateTime) {
                // plusMonths keeps the time of day and clamps the day of month when the target
                // month is shorter, so day 31 that lands in a 30-day month becomes day 30.
                LocalDateTime localDateTime2 = localDateTime.plusMonths(4L);
                // Kotlin null assertion on the shifted value before it is returned.
                Intrinsics.checkNotNullExpressionValue(localDateTime2, "start.plusMonths(4L)");
                return localDateTime2;
            }
        }
    }

    public interface DialogIdGroup extends Induction {

        /**
         * Exposes the shared CompanionHolder instance as an interface constant.
         */
        CompanionHolder Companion = CompanionHolder.instance;

        public enum AppealIds implements DialogIdGroup {
            FULL_SCREEN_APPEAL_WEB_VIEW_IDS,
            CUSTOM_APPEAL_DIALOG_IDS,
        }

        public enum CanceledUpdateDialogId implements DialogIdGroup {
            CANCELED_UPDATE_DIALOG_DRESS_IDS,
        }

        public static final class CompanionHolder {

            /**
             * Single instance created eagerly; the holder declares no other members.
             */
            public static final CompanionHolder instance = new CompanionHolder();
        }
    }

    /**
     * Marker subtype whose members are all enums, each constant naming one induction id.
     */
    public interface InductionId extends Induction {

        public enum AnsweredQuestionnaire implements InductionId {
            ANSWERED_QUESTIONNAIRE_LABEL,
        }

        public enum ForceCancel implements InductionId {
            FORCE_CANCEL_LP,
        }

        public enum InitialSettings implements InductionId {
            INITIAL_SETTINGS,
        }

        public enum OpinionTop implements InductionId {
            OPINION_TOP_OPENED,
        }

        public enum OriginalRoute2 implements InductionId {
            ORIGINAL_ROUTE_INDUCTION_TOP,
            ORIGINAL_ROUTE_INDUCTION_DIALOG,
            ORIGINAL_ROUTE_INDUCTION_BANNER,
        }

        public enum PoiBuildingSearch implements InductionId {
            POI_BUILDING_SEARCH_INDUCTION,
        }

        public enum SeamlessLogin implements InductionId {
            SEAMLESS_LOGIN,
        }

        public enum TimezoneCaution implements InductionId {
            DIFFERENT_TIMEZONE_DIALOG,
            CAR_FERRY_CAUTION_DIALOG,
        }

        public enum TotalNaviTop implements InductionId {
            TOTALNAVI_TOP_RENEWAL,
            TOTALNAVI_TOP_NEW_INSTALL,
            TOTALNAVI_TOP_ROUTE_COMPARISON,
            MAP_TOP,
            TRANSPORTATION_TOP,
            TIMETABLE_BACK_TO_TOP,
            ROUTE_SUMMARY_LIST,
            OCR,
            ROUTE_SEARCH_FROM_HERE,
        }

        public enum TrainRouteLayer implements InductionId {
            TRAIN_ROUTE_LAYER_TUTORIAL_CARD,
            HOUSE_MAP_LAYER_INDUCTION_TOP,
            HOUSE_MAP_LAYER_INDUCTION_SELECT_LAYER,
            HOUSE_MAP_LAYER_INDUCTION_POI_DETAIL,
        }

        /**
         * This REVIEW_PROMOTION_DIALOG is a different constant from the one in
         * ReviewPromotionShifter, so the two never compare equal despite sharing a name.
         */
        public enum UpdateRenewal implements InductionId {
            UPDATE_FROM_RENEWAL_BETA,
            JAPAN_TRAVEL_INDUCTION_DIALOG,
            REVIEW_PROMOTION_DIALOG,
        }
    }

}
