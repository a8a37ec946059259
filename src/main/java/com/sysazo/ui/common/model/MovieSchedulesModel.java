/*
 * Holds a title id and its list of schedule strings. Instances come from the public empty
 * constructor, which leaves both fields null, or from Builder. Builder takes the id up front and
 * an optional list or array, and build copies its two references into a new model.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 映画スケジュール情報モデル.<br>
 */
public class MovieSchedulesModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** タイトルID.<br> */
    private String titleId;

    /** スケジュールのリスト.<br> */
    private List<String> schedules;

    /**
     * 映画スケジュールデータを初期化します.<br>
     */
    public MovieSchedulesModel() {
    }

    /**
     * 映画スケジュールデータを初期化します.<br>
     *
     * @param builder ビルダー
     */
    private MovieSchedulesModel(Builder builder) {
        titleId = builder.titleId;
        // The list reference is taken over directly, so the builder and every model it built share
        // the same list.
        schedules = builder.schedules;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("{");
        buffer.append("title:");
        buffer.append(titleId);
        buffer.append(",");
        buffer.append("schedules:");
        buffer.append("[");
        // A null or empty list prints as []; otherwise each entry is followed by a comma, so id t1
        // with entries 10:00 and 13:30 gives {title:t1,schedules:[10:00,13:30,]}.
        if (schedules != null && schedules.size() > 0) {
            for (String time : schedules) {
                buffer.append(time);
                buffer.append(",");
            }
        }
        buffer.append("]");
        buffer.append("}");

        return buffer.toString();
    }

    /**
     * タイトルIDを返します.<br>
     *
     * @return タイトルID
     */
    public String getTitleId() {
        return titleId;
    }

    /**
     * スケジュールのリストを返します.<br>
     *
     * @return スケジュールのリスト
     */
    public List<String> getSchedules() {
        return schedules;
    }

    /**
     * Builderクラス.<br>
     */
    public static class Builder {

        /** タイトルID.<br> */
        private String titleId;

        /** スケジュールのリスト.<br> */
        private List<String> schedules;

        /**
         * タイトルIDを指定して、ビルダーを初期化します.<br>
         *
         * @param titleId タイトルID
         */
        public Builder(String titleId) {
            this.titleId = titleId;
        }

        /**
         * スケジュールのリストを登録します.<br>
         *
         * @param schedules スケジュールのリスト
         * @return ビルダー
         */
        public Builder schedules(List<String> schedules) {
            // Stores the reference as given, including null or an empty list.
            this.schedules = schedules;
            return this;
        }

        /**
         * スケジュールの配列を登録します.<br>
         *
         * @param schedules スケジュールの配列
         * @return ビルダー
         */
        public Builder schedules(String[] schedules) {
            // A null or empty array is ignored, leaving any list set earlier in place.
            if (schedules != null && schedules.length > 0) {
                // Arrays.asList returns a fixed-size list backed by the array, so later writes to
                // the array show through, and add or remove on the list throws
                // UnsupportedOperationException.
                this.schedules = Arrays.asList(schedules);
            }
            return this;
        }

        /**
         * モデルを生成します.<br>
         *
         * @return 映画スケジュールデータ
         */
        public MovieSchedulesModel build() {
            return new MovieSchedulesModel(this);
        }
    }
}
