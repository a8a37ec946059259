/*
 * A package-private holder for a course's id, name, via route and terminal station name, all null
 * until set.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

/**
 * コース情報
 * 
 */
class CourseMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /** コースID */
    public String id = null;
    /** コース名 */
    public String name = null;
    /** 経由 */
    public String via = null;
    /** 終点駅名 */
    public String destination = null;
}
