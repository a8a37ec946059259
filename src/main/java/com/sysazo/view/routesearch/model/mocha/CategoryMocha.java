/*
 * Serializable category record with code, name, ruby and level strings, each null until set.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;

/** カテゴリー情報オブジェクト。 */
@SuppressWarnings("all")
public class CategoryMocha implements Serializable {
    private static final long serialVersionUID = 1L;
    public String code = null;
    public String name = null;
    public String ruby = null;
    public String level = null;
}
