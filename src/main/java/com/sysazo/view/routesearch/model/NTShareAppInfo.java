/*
 * Bundles an app's icon and name, the package and class that identify its component, an Intent and
 * a text body. prepareIntent aims the stored Intent at that component, so packageName, className
 * and intent must be set first. In this class, the subject, address, URL, key and convert-URL
 * getters return null, their setters ignore the argument, and isGoogl returns false.
 */
package com.sysazo.view.routesearch.model;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public class NTShareAppInfo {

    private Drawable icon = null;
    private String appName = null;
    protected String packageName = null;
    protected String className = null;
    protected Intent intent = null;
    protected String body = null;

    public NTShareAppInfo() {
    }

    /**
     * Assigns through the public setters rather than the fields. A subclass that overrides a
     * setter therefore has its version run during construction, before its own fields are
     * initialised.
     */
    public NTShareAppInfo(Drawable icon, String appName, String packageName, String className, Intent intent, String body) {
        this.setIcon(icon);
        this.setAppName(appName);
        this.setPackageName(packageName);
        this.setClassName(className);
        this.setIntent(intent);
        this.setBody(body);
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Throws NullPointerException when intent is still null, for example after the no-argument
     * constructor.
     */
    public void prepareIntent() {
        intent.setComponent(new ComponentName(packageName, className));
    }

    public String getSubject() {
        return null;
    }

    public void setSubject(String subject) {
    }

    public String getAddress() {
        return null;
    }

    public void setAddress(String address) {
    }

    public String getUrl() {
        return null;
    }

    public void setUrl(String url) {
    }

    public String getKey() {
        return null;
    }

    public void setKey(String key) {
    }

    public String getConvertUrl() {
        return null;
    }

    public void setConvertUrl(String convertUrl) {
    }

    public boolean isGoogl() {
        return false;
    }
}
