/*
 * Serializable set of four sharing strings, a short URL, body, key and full URL, all null until
 * set.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

public class ShareUrlInformationMocha implements Serializable {

    public String shorturl = null;

    public String body = null;

    public String key = null;

    public String url = null;

    private static final long serialVersionUID = 1L;
}
