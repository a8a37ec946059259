/*
 * Holds the short URL, body text, key and full URL used to share a route result.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;

public class ShareUrlInformationMocha implements Serializable {
    private static final long serialVersionUID = 1;
    public String shorturl = null;
    public String body = null;
    public String key = null;
    public String url = null;
}
