/*
 * Plain response holder whose four string fields all stay null until something assigns them.
 */
package com.sysazo.domain.model;

/**
 * ショートURLAPIのレスポンス.
 */
public class ShortUrlResultModel {
    public String shorturl = null;
    public String errorInfo = null;
    public String status = null;
    public String original = null;
}
