/*
 * Serializable link with its URL and message text.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * リンク情報
 */
public class LinkInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** リンクURL */
    public String url;
    /** リンクメッセージ */
    public String message;
}
