package com.sysazo.ui.common.model;

/**
 * ログインポイントModel.<br>
 */
public class LoginPointInformationModel {
    /** ポイント数 */
    public int point = -1;

    /** ログインポイントを取得できたか? */
    public boolean isGet = false;

    /** レベルアップしたか? */
    public boolean isLevelUp = false;

    /** ログインポイントのお知らせ受け取っているか? */
    public boolean isLoginPointTerm = false;
}
