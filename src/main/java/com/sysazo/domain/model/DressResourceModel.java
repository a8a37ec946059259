/*
 * Serializable set of theme values for a dress resource: color strings for the header, tabs,
 * backgrounds, radio buttons and the accuracy circle, flags for user location rotation and
 * projection, a speaker ID, a version and an expiry date.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class DressResourceModel implements Serializable {

    public String paletteName;
    public String headerTheme;
    public String sectionTitleColor;
    public String emptyTextColor;
    public String tabIndicatorColor;
    public String headerBackgroundColor;
    public String upperBarBackgroundColor;
    public String pageBackgroundColor;
    public String flatRadioBackground;
    public String flatRadioBackgroundShadow;
    public String flatRadioImageColorOff;
    public String flatRadioImageColorOn;
    /**
     * All four location flags default to false, and the Navi variants hold separate values for
     * navigation.
     */
    public boolean isUserLocationRotatable = false;
    public boolean isUserLocationRotatableNavi = false;
    public boolean isUserLocationProjectionEnabled = false;
    public boolean isUserLocationProjectionEnabledNavi = false;
    public String accuracyCircleAroundColor;
    public String accuracyCircleCenterColor;
    public String accuracyCircleEdgeColor;
    public String speakerId;
    public boolean hasTopWebView;
    public String version;
    public String expireDate;

}
