/*
 * Stores and reads the wearable navigation settings through PreferenceUtils, all under the one
 * preference name WEAR_PREFERENCE_NAME. The settings are keep-screen-on, navigation vibration, map
 * rotation, map size and the order of up to three navigation modes. Each setting has a save method
 * and a read method that share one key constant, and each read supplies a default for when nothing
 * has been stored yet. MapSize and WearableNaviMode are stored as ints through getValue and turned
 * back through their from methods. The mode order is spread over three slot keys, and NONE slots
 * are dropped when it is read back.
 */
package com.sysazo.local.sysazo.wear.settings;

import android.content.Context;

import com.sysazo.local.sysazo.shared.MapSize;
import com.sysazo.local.sysazo.shared.WearableNaviMode;
import com.sysazo.local.sysazo.wear.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingsManager {

    private static final String PREF_KEY_KEEP_SCREEN_ON = "keep_screen_on";
    /**
     * With a default of false, the navigation screens leave the screen-on window flag cleared
     * until the user turns this setting on.
     */
    private static final boolean DEF_VALUE_KEEP_SCREEN_ON = false;

    private static final String PREF_KEY_NAVIGATION_VIBRATION = "navigation_vibration";
    /**
     * Vibration is on by default, so guidance vibrates before the user has ever saved this
     * setting.
     */
    private static final boolean DEF_VALUE_NAVIGATION_VIBRATION = true;

    private static final String PREF_KEY_MAP_ROTATE = "map_rotate";
    private static final boolean DEF_VALUE_MAP_ROTATE = false;

    /**
     * This key has no default constant of its own; getMapSize falls back to MapSize.NORMAL's int
     * value.
     */
    private static final String PREF_KEY_MAP_SIZE = "map_size";

    /**
     * One key per position in the mode order, with the first, second and third modes stored
     * separately as ints.
     */
    private static final String PREF_KEY_WEARABLE_NAVI_MODE_FIRST = "wearable_navi_mode_first";
    private static final String PREF_KEY_WEARABLE_NAVI_MODE_SECOND = "wearable_navi_mode_second";
    private static final String PREF_KEY_WEARABLE_NAVI_MODE_THIRD = "wearable_navi_mode_third";

    /**
     * Every key in this class is stored under this name, so changing the string makes every read
     * return its default, because earlier values stay under the old name.
     */
    public static final String WEAR_PREFERENCE_NAME = "wear_config_prefernce";

    public static void saveKeepScreenOn(Context context, boolean isKeepScreenOn) {
        PreferenceUtils.writeSharedPreferencesBoolean(
                context,
                WEAR_PREFERENCE_NAME,
                PREF_KEY_KEEP_SCREEN_ON,
                isKeepScreenOn);
    }

    public static boolean isKeepScreenOn(Context context) {
        return PreferenceUtils.getSharedPreferencesBoolean(
                context,
                WEAR_PREFERENCE_NAME,
                PREF_KEY_KEEP_SCREEN_ON,
                DEF_VALUE_KEEP_SCREEN_ON);
    }

    public static void saveNavigationVibration(Context context, boolean isRouteVibration) {
        PreferenceUtils.writeSharedPreferencesBoolean(
                context,
                WEAR_PREFERENCE_NAME,
                PREF_KEY_NAVIGATION_VIBRATION,
                isRouteVibration);
    }

    public static boolean isNavigationVibration(Context context) {
        return PreferenceUtils.getSharedPreferencesBoolean(
                context,
                WEAR_PREFERENCE_NAME,
                PREF_KEY_NAVIGATION_VIBRATION,
                DEF_VALUE_NAVIGATION_VIBRATION);
    }

    public static void saveMapRotate(Context context, boolean isMapRotate) {
        PreferenceUtils.writeSharedPreferencesBoolean(
                context,
                WEAR_PREFERENCE_NAME,
                PREF_KEY_MAP_ROTATE,
                isMapRotate);
    }

    public static boolean isMapRotate(Context context) {
        return PreferenceUtils.getSharedPreferencesBoolean(
                context,
                WEAR_PREFERENCE_NAME,
                PREF_KEY_MAP_ROTATE,
                DEF_VALUE_MAP_ROTATE);
    }

    /**
     * The size is stored as its int value, so mapSize must not be null.
     */
    public static void saveMapSize(Context context, MapSize mapSize) {
        PreferenceUtils.writeSharedPreferencesInt(
                context,
                WEAR_PREFERENCE_NAME,
                PREF_KEY_MAP_SIZE,
                mapSize.getValue());
    }

    /**
     * Returns MapSize.NORMAL's value when nothing has been stored.
     */
    public static MapSize getMapSize(Context context) {
        return MapSize.from(PreferenceUtils.getSharedPreferencesInt(
                context,
                WEAR_PREFERENCE_NAME,
                PREF_KEY_MAP_SIZE,
                MapSize.NORMAL.getValue()));
    }

    /**
     * Only the first three entries are written, one per slot key. For example, [A, B, C, D] stores
     * A, B and C and drops D. A list with fewer than three entries writes nothing and leaves the
     * previous order in place.
     */
    public static void saveModeOrder(final Context context, final List<WearableNaviMode> orderList) {
        if (orderList.size() < 3) {
            return;
        }
        PreferenceUtils.writeSharedPreferencesInt(
                context,
                WEAR_PREFERENCE_NAME,
                PREF_KEY_WEARABLE_NAVI_MODE_FIRST,
                orderList.get(0).getValue());
        PreferenceUtils.writeSharedPreferencesInt(
                context,
                WEAR_PREFERENCE_NAME,
                PREF_KEY_WEARABLE_NAVI_MODE_SECOND,
                orderList.get(1).getValue());
        PreferenceUtils.writeSharedPreferencesInt(
                context,
                WEAR_PREFERENCE_NAME,
                PREF_KEY_WEARABLE_NAVI_MODE_THIRD,
                orderList.get(2).getValue());
    }

    /**
     * Each slot is read with NONE's value as its default, and NONE slots are skipped, so the list
     * holds zero to three modes in slot order. For example, first=A, second unset and third=C
     * gives [A, C], and a device that never saved an order gets an empty list.
     */
    public static List<WearableNaviMode> getModeOrder(Context context) {
        final WearableNaviMode firstPreference = WearableNaviMode.from(
                PreferenceUtils.getSharedPreferencesInt(
                        context,
                        WEAR_PREFERENCE_NAME,
                        PREF_KEY_WEARABLE_NAVI_MODE_FIRST,
                        WearableNaviMode.NONE.getValue()));
        final WearableNaviMode secondPreference = WearableNaviMode.from(
                PreferenceUtils.getSharedPreferencesInt(
                        context,
                        WEAR_PREFERENCE_NAME,
                        PREF_KEY_WEARABLE_NAVI_MODE_SECOND,
                        WearableNaviMode.NONE.getValue()));
        final WearableNaviMode thirdPreference = WearableNaviMode.from(
                PreferenceUtils.getSharedPreferencesInt(
                        context,
                        WEAR_PREFERENCE_NAME,
                        PREF_KEY_WEARABLE_NAVI_MODE_THIRD,
                        WearableNaviMode.NONE.getValue()));
        final List<WearableNaviMode> orderList = new ArrayList<>();
        // A slot that holds NONE is skipped, so it does not leave a placeholder in the list.
        if (!firstPreference.equals(WearableNaviMode.NONE)) {
            orderList.add(firstPreference);
        }
        if (!secondPreference.equals(WearableNaviMode.NONE)) {
            orderList.add(secondPreference);
        }
        if (!thirdPreference.equals(WearableNaviMode.NONE)) {
            orderList.add(thirdPreference);
        }
        return orderList;
    }
}
