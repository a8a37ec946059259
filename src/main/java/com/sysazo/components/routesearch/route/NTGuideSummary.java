/*
 * Gson model of a route summary's Guide block, whose only content is Reroute. Reroute groups how
 * the new route differs from the old one, why it changed, and the speech phrases to play. Every
 * field is read-only through getters, and any block missing from the JSON stays null.
 */
package com.sysazo.components.routesearch.route;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.routesearch.guidance.NTTtsPhraseData;

import java.util.List;

/**
 * ルートサマリの案内情報("Guide")です。
 */
public class NTGuideSummary {

    /**
     * Null when the Guide block has no Reroute entry, so callers check it before walking the
     * nested objects.
     */
    @SerializedName("Reroute")
    private Reroute mReroute;

    public Reroute getReroute() {
        return mReroute;
    }

    /**
     * 再探索の情報です。
     */
    public static class Reroute {

        @SerializedName("Difference")
        private Difference mDifference;

        @SerializedName("ChangeReason")
        private ChangeReason mChangeReason;

        @SerializedName("Voice")
        private Voice mVoice;

        public Difference getDifference() {
            return mDifference;
        }

        public ChangeReason getChangeReason() {
            return mChangeReason;
        }

        public Voice getVoice() {
            return mVoice;
        }
    }

    /**
     * 元のルートとの差分です。
     */
    public static class Difference {

        /**
         * Distance, time and tolls stay 0 when their key is absent, which reads the same as no
         * difference.
         */
        @SerializedName("Distance")
        private int mDistance;

        @SerializedName("Time")
        private int mTime;

        @SerializedName("Tolls")
        private int mTolls;

        public int getDistance() {
            return mDistance;
        }

        public int getTime() {
            return mTime;
        }

        public int getTolls() {
            return mTolls;
        }
    }

    /**
     * ルートが変わった理由です。
     */
    public static class ChangeReason {

        /**
         * Reason and factor are kept as raw strings from the response; nothing here checks or maps
         * their values.
         */
        @SerializedName("Reason")
        private String mReason;

        @SerializedName("Factor")
        private String mFactor;

        public String getReason() {
            return mReason;
        }

        public String getFactor() {
            return mFactor;
        }
    }

    /**
     * 再探索時の音声案内です。
     */
    public static class Voice {

        /**
         * Null when the response carries no phrase list.
         */
        @SerializedName("PhraseDataList")
        private List<NTTtsPhraseData> mPhraseDataList;

        public List<NTTtsPhraseData> getPhraseDataList() {
            return mPhraseDataList;
        }
    }
}
