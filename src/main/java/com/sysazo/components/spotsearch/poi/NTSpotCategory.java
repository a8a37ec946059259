/*
 * Models a spot category whose hierarchy level is worked out once, at construction, from the
 * length of its code string. CategoryLevel links the levels by consecutive integer values, so a
 * parent or child level is found by stepping the value down or up and looking it up again.
 * hasChildren depends on that stored level, so a code of unrecognized length gives a category with
 * no level and no children.
 */
package com.sysazo.components.spotsearch.poi;

/**
 * スポットのカテゴリ情報を表すクラス。
 */
public class NTSpotCategory {

    /**
     * カテゴリ階層の種類。
     */
    public enum CategoryLevel {
        /**
         * 大カテゴリ。
         */
        LARGE(0),

        /**
         * 中カテゴリ。
         */
        MIDDLE(1),

        /**
         * 小カテゴリ。
         */
        SMALL(2),

        /**
         * 詳細カテゴリ。
         */
        DETAIL(3);

        /**
         * The values run 0 to 3 with no gaps, which is what lets getChildLevel and getParentLevel
         * step by one through valueOf.
         */
        private final int mValue;

        CategoryLevel(final int value) {
            mValue = value;
        }

        /**
         * コードからレベルを取得します。
         *
         * @param code コード
         */
        public static CategoryLevel getLevel(final String code) {
            if (code == null) {
                return null;
            }

            // Only the length of the code decides the level: for example a 4-character code maps
            // to MIDDLE, while a 3-character or empty code yields null.
            switch (code.length()) {
                case 2:
                    return LARGE;
                case 4:
                    return MIDDLE;
                case 7:
                    return SMALL;
                case 10:
                    return DETAIL;
                default:
                    return null;
            }
        }

        /**
         * 値を指定して{@link CategoryLevel}を取得します。
         *
         * @param value 値
         */
        public static CategoryLevel valueOf(final int value) {
            // Linear search over the four constants; any value outside 0 to 3 falls through to
            // null.
            for (CategoryLevel level : CategoryLevel.values()) {
                if (value == level.mValue) {
                    return level;
                }
            }

            return null;
        }

        /**
         * 子カテゴリのレベルを取得します。
         *
         * @return 子カテゴリのレベル
         */
        public CategoryLevel getChildLevel() {
            // DETAIL has value 3, so its child lookup asks for 4 and returns null; likewise
            // getParentLevel on LARGE asks for -1 and returns null.
            return valueOf(mValue + 1);
        }

        /**
         * 親カテゴリのレベルを取得します。
         *
         * @return 親カテゴリのレベル
         */
        public CategoryLevel getParentLevel() {
            return valueOf(mValue - 1);
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * カテゴリIDが無い場合を表す値。
     */
    public static final int CATEGORY_ID_NONE = 0;

    private String mCode;
    private String mName;
    private int mCategoryId;
    private CategoryLevel mLevel = null;

    /**
     * コンストラクタ。
     *
     * @param code       カテゴリコード
     * @param name       カテゴリ名
     * @param categoryId カテゴリID
     */
    public NTSpotCategory(final String code, final String name, final int categoryId) {
        mCode = code;
        mName = name;
        mCategoryId = categoryId;
        // The level is fixed here from the code and never recomputed; a null code or one of
        // unrecognized length leaves it null.
        mLevel = CategoryLevel.getLevel(code);
    }

    /**
     * カテゴリIDを取得します。
     *
     * @return {@link #CATEGORY_ID_NONE} はカテゴリIDが無いことを表す
     */
    public int getCategoryId() {
        return mCategoryId;
    }

    /**
     * カテゴリのコードを取得します。
     *
     * @return コード
     */
    public String getCode() {
        return mCode;
    }

    /**
     * このカテゴリのレベルを取得します。
     *
     * @return カテゴリレベル、{@link CategoryLevel#getLevel} によりnullを返す場合はnull。
     */
    public CategoryLevel getLevel() {
        return mLevel;
    }

    /**
     * カテゴリ名を取得します。
     *
     * @return カテゴリ名
     */
    public String getName() {
        return mName;
    }

    /**
     * 子カテゴリをもつか判定します。
     *
     * @return 子カテゴリをもつ場合はtrue、もたない場合はfalse
     */
    public boolean hasChildren() {
        // A null level counts as having no children, so a category with an unrecognized code is
        // treated as a leaf, just like DETAIL.
        return (mLevel != null) && (mLevel != CategoryLevel.DETAIL);
    }
}
