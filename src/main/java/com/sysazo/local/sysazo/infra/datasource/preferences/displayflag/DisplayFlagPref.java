/*
 * Stores display flags, dialog id strings and the review-promotion display time in the Kotpref
 * preference file "display_flag". It reads and writes SharedPreferences directly rather than
 * through delegates. Flag and string keys come from InductionIds. When a key is absent,
 * defaultValue or defaultStringValue picks the default for each id type. Both helpers throw
 * NoWhenBranchMatchedException for any type or constant they do not list, so a new id must be
 * added there before it can be read. Every write uses apply, so it is queued in the background
 * while later reads already see the in-memory value.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.displayflag;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.dateformat.DateFormatPattern;
import app.induction.InductionIds;
import app.map.layer.CommonUtils;
import com.chibatching.kotpref.KotprefModel;

import displayflag.DisplayFlagDataSource;

import kotlin.Result;
import kotlin.ResultKt;


import induction.Induction.DateShifter;
import induction.Induction.DateShifter.ReviewPromotionShifter;
import induction.Induction.DialogIdGroup;
import induction.Induction.DialogIdGroup.AppealIds;
import induction.Induction.DialogIdGroup.CanceledUpdateDialogId;
import induction.Induction.InductionId;
import induction.Induction.InductionId.AnsweredQuestionnaire;
import induction.Induction.InductionId.ForceCancel;
import induction.Induction.InductionId.InitialSettings;
import induction.Induction.InductionId.OpinionTop;
import induction.Induction.InductionId.OriginalRoute2;
import induction.Induction.InductionId.PoiBuildingSearch;
import induction.Induction.InductionId.SeamlessLogin;
import induction.Induction.InductionId.TimezoneCaution;
import induction.Induction.InductionId.TotalNaviTop;
import induction.Induction.InductionId.TrainRouteLayer;
import induction.Induction.InductionId.UpdateRenewal;

import java.util.Locale;

import org.threeten.bp.LocalDateTime;

import kotlin.NoWhenBranchMatchedException;

/**
 * 表示フラグ設定
 */
public final class DisplayFlagPref extends KotprefModel implements DisplayFlagDataSource {

    public static final DisplayFlagPref INSTANCE = new DisplayFlagPref();

    public static final String prefName = "display_flag";

    @NonNull
    @Override
    public String getKotprefName() {
        return prefName;
    }

    private DisplayFlagPref() {
        super();
    }

    @Nullable
    @Override
    public Boolean getFlag(@NotNull InductionId id) {
        // The default is computed before the lookup. An id missing from defaultValue therefore
        // throws even when a value has already been stored for it.
        return getPreferences().getBoolean(InductionIds.getTrackingName(id), defaultValue(id));
    }

    @Override
    public void putFlag(@NotNull InductionId id, boolean flag) {
        getPreferences().edit().putBoolean(InductionIds.getTrackingName(id), flag).apply();
    }

    @Nullable
    @Override
    public String getStringValue(@NotNull DialogIdGroup dialogIdGroup) {
        String value = getPreferences().getString(InductionIds.getAppealIdKey(dialogIdGroup), defaultStringValue(dialogIdGroup));
        // The result is never null: a null value falls back to an empty string, which is also what
        // every accepted group gets by default.
        return value != null ? value : "";
    }

    @Override
    public void putStringValue(@NotNull DialogIdGroup dialogIdGroup, @NotNull String value) {
        getPreferences().edit().putString(InductionIds.getAppealIdKey(dialogIdGroup), value).apply();
    }

    @Nullable
    @Override
    public LocalDateTime getReviewPromotionDisplayTime(@NotNull DateShifter dateShifter) {
        // result holds either the parsed LocalDateTime or a Result.Failure, in the style of
        // Kotlin's runCatching.
        Object result;
        try {
            SharedPreferences holder = getPreferences();
            // assertValidState runs inside the try, so anything it throws is caught below and
            // becomes a null return.
            InductionIds.assertValidState(dateShifter);
            if (!(dateShifter instanceof ReviewPromotionShifter)) {
                throw new NoWhenBranchMatchedException();
            }
            switch ((ReviewPromotionShifter) dateShifter) {
                case REVIEW_PROMOTION_DIALOG: {
                    // Only REVIEW_PROMOTION_DIALOG has a key; any other constant takes the default
                    // branch and yields null. When no time has been stored, the empty default
                    // cannot be parsed, so null is returned then too.
                    String dateTimeString = holder.getString("review_promotion_review_promotion_dialog_last_display_datetime", "");
                    result = LocalDateTime.parse(dateTimeString, DateFormatPattern.yyyyMMddHHmmss.toFormatter());
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // 失敗時は null を返す
        return result instanceof Result.Failure ? null : (LocalDateTime) result;
    }

    @Override
    public void putReviewPromotionDisplayTime(@NotNull DateShifter dateShifter, @NotNull LocalDateTime dateTime) {
        // The shifter only goes through assertValidState. The time is written to the same key that
        // the getter reads for REVIEW_PROMOTION_DIALOG.
        SharedPreferences.Editor editor = getPreferences().edit();
        InductionIds.assertValidState(dateShifter);
        // The time is formatted with the same DateFormatPattern constant that the getter parses
        // with, so the stored text matches what getReviewPromotionDisplayTime expects.
        String dateTimeString = CommonUtils.formatDateTime(dateTime, DateFormatPattern.yyyyMMddHHmmss);
        editor.putString("review_promotion_review_promotion_dialog_last_display_datetime", dateTimeString).apply();
    }

    /**
     * Accepts only CanceledUpdateDialogId constants with ordinal 0 or 1 and the two listed
     * AppealIds, and returns "" for all of them. Any other group throws.
     */
    private String defaultStringValue(@NonNull DialogIdGroup dialogIdGroup) {
        if (dialogIdGroup instanceof CanceledUpdateDialogId) {
            int ordinal = ((CanceledUpdateDialogId) dialogIdGroup).ordinal();
            if (ordinal != 0 && ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
        } else if (dialogIdGroup instanceof AppealIds) {
            switch ((AppealIds) dialogIdGroup) {
                case FULL_SCREEN_APPEAL_WEB_VIEW_IDS:
                case CUSTOM_APPEAL_DIALOG_IDS:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return "";
    }

    /**
     * Default for a flag that has never been written. Enum cases are matched by constant name or,
     * for some types, by ordinal. For example, TotalNaviTop with ordinal 5 returns true, ordinal 6
     * returns false, and an ordinal outside 0 to 8 throws.
     */
    private boolean defaultValue(@NonNull InductionId id) {
        if (id instanceof SeamlessLogin) {
            switch ((SeamlessLogin) id) {
                case SEAMLESS_LOGIN:
                    return true;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (id instanceof OpinionTop) {
            switch ((OpinionTop) id) {
                case OPINION_TOP_OPENED:
                    return false;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (id instanceof ForceCancel) {
            switch ((ForceCancel) id) {
                case FORCE_CANCEL_LP:
                    return false;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (id instanceof TimezoneCaution) {
            // For TimezoneCaution, TrainRouteLayer and OriginalRoute2, every accepted ordinal
            // defaults to true. The ordinal checks only reject constants beyond the listed count.
            int ordinal = ((TimezoneCaution) id).ordinal();
            if (ordinal != 0 && ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return true;
        } else if (id instanceof TrainRouteLayer) {
            int ordinal = ((TrainRouteLayer) id).ordinal();
            if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            return true;
        } else if (id instanceof OriginalRoute2) {
            int ordinal = ((OriginalRoute2) id).ordinal();
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            return true;
        } else if (id instanceof AnsweredQuestionnaire) {
            switch ((AnsweredQuestionnaire) id) {
                case ANSWERED_QUESTIONNAIRE_LABEL:
                    return false;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (id instanceof PoiBuildingSearch) {
            switch ((PoiBuildingSearch) id) {
                case POI_BUILDING_SEARCH_INDUCTION:
                    return true;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (id instanceof TotalNaviTop) {
            switch (((TotalNaviTop) id).ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                    return false;
                case 5:
                case 7:
                case 8:
                    return true;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (id instanceof InitialSettings) {
            switch ((InitialSettings) id) {
                case INITIAL_SETTINGS:
                    return false;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (id instanceof UpdateRenewal) {
            switch (((UpdateRenewal) id).ordinal()) {
                case 0:
                    return false;
                case 1:
                    // Depends on the device locale at read time: ja_JP gives false and any other
                    // locale gives true. The same unstored flag can therefore read differently
                    // after a locale change.
                    return !Locale.JAPAN.equals(Locale.getDefault());
                case 2:
                    return true;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

}
