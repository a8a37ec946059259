package com.sysazo.ui.common.model;

/**
 * オートコンプリートの結果を保持するモデル.<br>
 */
public class AutoCompleteModel {

    /** スポット用のモデル.<br> */
    public SpotAutoCompleteModel freeword = new SpotAutoCompleteModel();

    /** カテゴリー用のモデル.<br> */
    public CategoryAutoCompleteModel category = new CategoryAutoCompleteModel();

}
