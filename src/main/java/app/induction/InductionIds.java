/*
 * Maps induction identifiers, dialog-ID groups and date shifters to fixed string keys used as
 * tracking names and stored appeal-ID keys. Each public method tests the argument against a fixed
 * set of nested types with instanceof, then switches on the value's ordinal to pick a string.
 * Several groups build the key by joining a shared prefix to a suffix. The methods share no state
 * and may be called in any order. A type or ordinal with no case ends in
 * NoWhenBranchMatchedException rather than a default string.
 */
package app.induction;

import kotlin.NoWhenBranchMatchedException;


import induction.Induction;

public final class InductionIds {
    /**
     * The checks run in sequence and each matching branch returns or throws, so at most one group
     * is ever handled. A null argument fails every instanceof and reaches the final throw.
     */
    public static final String getTrackingName(Induction.InductionId inductionId) {
        if (inductionId instanceof Induction.InductionId.SeamlessLogin) {
            Induction.InductionId.SeamlessLogin inductionId2 = (Induction.InductionId.SeamlessLogin) inductionId;
            // The mapping follows ordinal(), which is declaration order, so reordering the
            // constants of any of these types silently changes which key is returned.
            switch (inductionId2.ordinal()) {
                case 0: {
                    return "auth_seamless_login";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (inductionId instanceof Induction.InductionId.OpinionTop) {
            Induction.InductionId.OpinionTop inductionId3 = (Induction.InductionId.OpinionTop) inductionId;
            switch (inductionId3.ordinal()) {
                case 0: {
                    return "cheetos_opinion_top_opened";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (inductionId instanceof Induction.InductionId.ForceCancel) {
            Induction.InductionId.ForceCancel inductionId4 = (Induction.InductionId.ForceCancel) inductionId;
            switch (inductionId4.ordinal()) {
                case 0: {
                    return "purchase_force_cancel_lp";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (inductionId instanceof Induction.InductionId.TimezoneCaution) {
            Induction.InductionId.TimezoneCaution inductionId5 = (Induction.InductionId.TimezoneCaution) inductionId;
            // Ordinal 1 gives "route_" + "car_ferry_caution_dialog", which is
            // "route_car_ferry_caution_dialog". The prefix is part of the stored key, so changing
            // it changes every key in this group.
            switch (inductionId5.ordinal()) {
                case 0: {
                    return "route_" + "different_timezone_dialog";
                }
                case 1: {
                    return "route_" + "car_ferry_caution_dialog";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (inductionId instanceof Induction.InductionId.TrainRouteLayer) {
            Induction.InductionId.TrainRouteLayer inductionId6 = (Induction.InductionId.TrainRouteLayer) inductionId;
            // For example, ordinal 2 yields "map_house_map_layer_induction_select_layer". A new
            // constant added after ordinal 3 falls to the default branch and throws until a case
            // is added here.
            switch (inductionId6.ordinal()) {
                case 0: {
                    return "map_" + "train_route_layer_tutorial_card";
                }
                case 1: {
                    return "map_" + "house_map_layer_induction_top";
                }
                case 2: {
                    return "map_" + "house_map_layer_induction_select_layer";
                }
                case 3: {
                    return "map_" + "house_map_layer_induction_poi_detail";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (inductionId instanceof Induction.InductionId.OriginalRoute2) {
            Induction.InductionId.OriginalRoute2 inductionId7 = (Induction.InductionId.OriginalRoute2) inductionId;
            switch (inductionId7.ordinal()) {
                case 0: {
                    return "timetable_" + "original_route_induction_top";
                }
                case 1: {
                    return "timetable_" + "original_route_induction_dialog";
                }
                case 2: {
                    return "timetable_" + "original_route_induction_banner";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (inductionId instanceof Induction.InductionId.AnsweredQuestionnaire) {
            Induction.InductionId.AnsweredQuestionnaire inductionId8 = (Induction.InductionId.AnsweredQuestionnaire) inductionId;
            switch (inductionId8.ordinal()) {
                case 0: {
                    return "my_page_answered_questionnaire_label";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (inductionId instanceof Induction.InductionId.PoiBuildingSearch) {
            Induction.InductionId.PoiBuildingSearch inductionId9 = (Induction.InductionId.PoiBuildingSearch) inductionId;
            switch (inductionId9.ordinal()) {
                case 0: {
                    return "poi_poi_building_search_induction";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (inductionId instanceof Induction.InductionId.TotalNaviTop) {
            Induction.InductionId.TotalNaviTop inductionId10 = (Induction.InductionId.TotalNaviTop) inductionId;
            // This group has nine cases, 0 to 8, all sharing the "tutorial_" prefix. Ordinal 7,
            // for instance, returns "tutorial_ocr".
            switch (inductionId10.ordinal()) {
                case 0: {
                    return "tutorial_" + "totalnavi_top_renewal";
                }
                case 1: {
                    return "tutorial_" + "totalnavi_top_new_install";
                }
                case 2: {
                    return "tutorial_" + "totalnavi_top_route_comparison";
                }
                case 3: {
                    return "tutorial_" + "map_top";
                }
                case 4: {
                    return "tutorial_" + "transportation_top";
                }
                case 5: {
                    return "tutorial_" + "timetable_back_to_top";
                }
                case 6: {
                    return "tutorial_" + "route_summary_list";
                }
                case 7: {
                    return "tutorial_" + "ocr";
                }
                case 8: {
                    return "tutorial_" + "route_search_from_here";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (inductionId instanceof Induction.InductionId.InitialSettings) {
            Induction.InductionId.InitialSettings inductionId11 = (Induction.InductionId.InitialSettings) inductionId;
            switch (inductionId11.ordinal()) {
                case 0: {
                    return "first_launch_initial_settings";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (inductionId instanceof Induction.InductionId.UpdateRenewal) {
            Induction.InductionId.UpdateRenewal inductionId12 = (Induction.InductionId.UpdateRenewal) inductionId;
            switch (inductionId12.ordinal()) {
                case 0: {
                    return "review_promotion_" + "update_from_renewal_beta";
                }
                case 1: {
                    return "review_promotion_" + "japan_travel_induction_dialog";
                }
                case 2: {
                    return "review_promotion_" + "review_promotion_dialog";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Reached only by a subtype outside the eleven groups above, or by null. Adding a new
        // InductionId subtype therefore needs a new branch here.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Follows the same instanceof-then-ordinal pattern as getTrackingName, but covers only two
     * groups. AppealIds ordinal 0 gives "review_promotion_full_screen_appeal_web_view_ids".
     */
    public static final String getAppealIdKey(Induction.DialogIdGroup dialogIdGroup) {
        if (dialogIdGroup instanceof Induction.DialogIdGroup.AppealIds) {
            Induction.DialogIdGroup.AppealIds dialogIdGroup2 = (Induction.DialogIdGroup.AppealIds) dialogIdGroup;
            switch (dialogIdGroup2.ordinal()) {
                case 0: {
                    return "review_promotion_" + "full_screen_appeal_web_view_ids";
                }
                case 1: {
                    return "review_promotion_" + "custom_appeal_dialog_ids";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (dialogIdGroup instanceof Induction.DialogIdGroup.CanceledUpdateDialogId) {
            Induction.DialogIdGroup.CanceledUpdateDialogId dialogIdGroup3 = (Induction.DialogIdGroup.CanceledUpdateDialogId) dialogIdGroup;
            switch (dialogIdGroup3.ordinal()) {
                case 0: {
                    return "dress_canceled_update_dialog_dress_ids";
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Any other DialogIdGroup subtype, or null, throws here.
        throw new NoWhenBranchMatchedException();
    }

    // Throws for anything but the review promotion shifter.
    public static final void assertValidState(Induction.DateShifter dateShifter) {
        if (dateShifter instanceof Induction.DateShifter.ReviewPromotionShifter) {
            Induction.DateShifter.ReviewPromotionShifter dateShiftTarget = (Induction.DateShifter.ReviewPromotionShifter) dateShifter;
            // Only ordinal 0 returns normally. A second constant in this type would throw until it
            // gets its own case.
            switch (dateShiftTarget.ordinal()) {
                case 0:
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
