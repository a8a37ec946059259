/*
 * Shared base for the navigation intents, holding the extra keys that subclasses use to store
 * guidance values.
 */
package com.sysazo.local.sysazo.wear.intent;

import android.content.Intent;

/**
 * Abstract, so only its factory subclasses get built; it adds nothing to Intent besides these
 * keys.
 */
public abstract class BaseWearableNaviIntent extends Intent {

    public static final String GUIDE_TEXT_KEY = "GUIDE_TEXT";
    public static final String GUIDE_GOAL_DISTANCE_KEY = "GUIDE_GOAL_DISTANCE";
    public static final String GUIDE_GOAL_DIRECTION_KEY = "GUIDE_GOAL_DIRECTION";
    public static final String GUIDE_TOTAL_DISTANCE_KEY = "GUIDE_TOTAL_DISTANCE";
    public static final String GUIDE_GP_DISTANCE_KEY = "GUIDE_GP_DISTANCE";
    public static final String GUIDE_IMAGE_FILE_KEY = "GUIDE_IMAGE_FILE";
    public static final String GUIDE_LANDMARK_IMAGE_KEY = "GUIDE_LANDMARK_IMAGE";
    public static final String GUIDE_MINIMAP_IMAGE_KEY = "GUIDE_MINIMAP_IMAGE";
    public static final String GUIDE_ROUTE_MATCH_STATUS_KEY = "GUIDE_ROUTE_MATCH_STATUS";
    /**
     * Holds the vibrate flag; unlike the other constants, its name has no _KEY suffix, so search
     * for it by this exact name.
     */
    public static final String GUIDE_IS_VIBRATE = "GUIDE_IS_VIBRATE";
    public static final String GUIDE_GUIDANCE_STATE_KEY = "GUIDE_GUIDANCE_STATE";
    public static final String GUIDE_NAVIGATION_STATE_KEY = "GUIDE_NAVIGATION_STATE";

    public static final String SETTING_KEEP_SCREEN_ON_KEY = "SETTING_KEEP_SCREEN_ON";
}
