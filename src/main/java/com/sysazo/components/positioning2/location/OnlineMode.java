/*
 * Lists online usage states, each carrying a string code from "0" to "2".
 */
package com.sysazo.components.positioning2.location;

/**
 * オンライン/オフラインの利用状況
 */
public enum OnlineMode {

    NONE("0"),
    ONLINE("1"),
    OFFLINE("2");

    public String value;

    OnlineMode(String value) {
        this.value = value;
    }

}
