/*
 * Three fixed constants; @Keep stops code shrinking from removing or renaming them.
 */
package com.sysazo.local.sysazo.domainmodel.dress;

import androidx.annotation.Keep;

@Keep
public enum DressNavigationCutInType {
    START,
    CAUTION,
    GOAL
}
