/*
 * Package-private serializable course record with id, name, via and destination strings, each null
 * until set.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;

/** コース情報オブジェクト。 */
@SuppressWarnings("all")
class CourseMocha implements Serializable{
    private static final long serialVersionUID = 1L;
    public String id = null;
    public String name = null;
    public String via = null;
    public String destination = null;
}
