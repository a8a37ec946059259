/*
 * Lists the kinds of appeal the app can show, from full-screen web views and dialogs to map-layer
 * displays and a premium button title.
 */
package appeal;

public enum AppealType {

    /**
     * フルスクリーンアピールWebView
     */
    FULL_SCREEN_APPEAL_WEB_VIEW("full_screen_appeal_web_view"),

    /**
     * カスタムアピールダイアログ
     */
    CUSTOM_APPEAL_DIALOG("dialog_appeal_view"),

    /**
     * レビューダイアログ
     */
    REVIEW_DIALOG("review_dialog"),

    /**
     * 点灯マップレイヤー表示
     */
    SHOW_ILLUMINATION_MAP_LAYER("show_illumination_map_layer"),

    /**
     * 開花マップレイヤー表示
     */
    SHOW_CHERRY_BLOSSOM_MAP_LAYER("show_cherry_blossom_map_layer"),

    /**
     * プレミアム会員をすすめるボタンの設定
     */
    PRO_MAP_ROUTE_SUMMARY_INDUCTION_BUTTON_TITLE("pro_map_route_summary_induction_button_title"),
    ;

    /**
     * A snake-case string fixed for each constant; no two constants share a label.
     */
    public final String label;

    AppealType(String label) {
        this.label = label;
    }

}
