/*
 * Dynamic setting of on/off switches for map matching, route, speech, voice, vibration, logging
 * and background work, plus an interval in milliseconds and a distance in meters. The copy
 * constructor runs the base copy, then copies all nine fields, so a new field must also be added
 * there to survive copying.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

public final class FlagSetting extends AbsLibraDynamicSetting {
    public boolean enableMapMatch = false;

    public boolean enableRoute = false;

    public boolean enableSpeech = false;

    public boolean enableVoice = false;

    public boolean enableVibration = false;

    public boolean enableLog = false;

    public int intervalMs = 300;

    public int distanceMeters = 200;

    public boolean enableBackground = false;

    public FlagSetting() {
    }

    public FlagSetting(FlagSetting other) {
        super(other);
        enableMapMatch = other.enableMapMatch;
        enableRoute = other.enableRoute;
        enableSpeech = other.enableSpeech;
        enableVoice = other.enableVoice;
        enableVibration = other.enableVibration;
        enableLog = other.enableLog;
        intervalMs = other.intervalMs;
        distanceMeters = other.distanceMeters;
        enableBackground = other.enableBackground;
    }
}
