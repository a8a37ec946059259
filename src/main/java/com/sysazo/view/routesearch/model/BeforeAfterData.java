/*
 * Holds serializable enable flags for the earlier, much earlier, later and much later buttons.
 * Every flag is false until set.
 */
package com.sysazo.view.routesearch.model;

import java.io.Serializable;

public class BeforeAfterData implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 前ボタンの有効フラグ. */
    public boolean mIsBeforeEnable;
    /** さらに前ボタンの有効フラグ. */
    public boolean mIsBeforeMoreEnable;
    /** 次ボタンの有効フラグ. */
    public boolean mIsAfterEnable;
    /** さらに次ボタンの有効フラグ. */
    public boolean mIsAfterMoreEnable;
}
