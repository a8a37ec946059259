/*
 * Lists the four fare tab kinds; @Keep stops shrinking tools from removing or renaming them, and
 * the Companion holder is empty.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route;

import androidx.annotation.Keep;

@Keep
public enum RouteGaldeBexFareTabType {
    COMMUTING, UNIVERSITY, HIGH_SCHOOL, JUNIOR_HIGH_SCHOOL;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
