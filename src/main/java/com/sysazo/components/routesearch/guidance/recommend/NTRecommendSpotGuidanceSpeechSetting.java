/*
 * Holds when and how recommended-spot guidance is spoken: a category guidance mode that defaults
 * to CATEGORY and an hour range that defaults to 7 to 22. copy, equals and hashCode all cover
 * these same three fields.
 */
package com.sysazo.components.routesearch.guidance.recommend;

import java.util.Objects;

/**
 * お勧めスポット案内の読み上げに関する設定クラス.
 */
public class NTRecommendSpotGuidanceSpeechSetting {

    private NTRecommendSpotGuidanceSettingDefine.CategoryGuidance mCategoryGuidance = NTRecommendSpotGuidanceSettingDefine.CategoryGuidance.CATEGORY;
    private int mStartHour = 7;
    private int mEndHour = 22;

    /**
     * Copies all three fields, so this object then matches speechSetting under equals.
     */
    public void copy(NTRecommendSpotGuidanceSpeechSetting speechSetting) {
        mCategoryGuidance = speechSetting.mCategoryGuidance;
        mStartHour = speechSetting.mStartHour;
        mEndHour = speechSetting.mEndHour;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NTRecommendSpotGuidanceSpeechSetting other = (NTRecommendSpotGuidanceSpeechSetting) obj;
        if (mCategoryGuidance != other.mCategoryGuidance
                || mStartHour != other.mStartHour
                || mEndHour != other.mEndHour) {
            return false;
        }
        return true;
    }

    /**
     * お勧めスポット案内が行われる時間帯を指定します.
     * <p>
     * 開始時刻は終了時刻より前の時刻を指定する必要があります.
     * </p>
     *
     * @param startHour 開始時刻
     * @param endHour   終了時刻
     */
    public void setGuidanceTimeRange(int startHour, int endHour) {
        // The range must satisfy start < end: (8, 20) is stored, but (22, 7) and (8, 8) are
        // ignored and the previous hours stay. A range across midnight therefore cannot be set,
        // and the hours are not limited to 0..23 here.
        if (startHour >= endHour) {
            return;
        }
        mStartHour = startHour;
        mEndHour = endHour;
    }

    /**
     * 現在設定されているカテゴリ案内設定を取得します.
     *
     * @return 現在のカテゴリ案内設定
     */
    public NTRecommendSpotGuidanceSettingDefine.CategoryGuidance getCategoryGuidance() {
        return mCategoryGuidance;
    }

    /**
     * 現在設定されている案内終了時刻を取得します.
     *
     * @return 案内終了時刻
     */
    public int getEndHour() {
        return mEndHour;
    }

    /**
     * 現在設定されている案内開始時刻を取得します.
     *
     * @return 案内開始時刻
     */
    public int getStartHour() {
        return mStartHour;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mCategoryGuidance, mStartHour, mEndHour);
    }

    /**
     * カテゴリ案内設定をセットします.
     *
     * @param categoryGuidance カテゴリ案内設定
     */
    public void setCategoryGuidance(NTRecommendSpotGuidanceSettingDefine.CategoryGuidance categoryGuidance) {
        mCategoryGuidance = categoryGuidance;
    }
}
