/*
 * Dynamic setting for audio playback: mute flag, volume, speed and AudioAttributes. The copy
 * constructor copies each field after the base copy, and attributes ends up as the same object
 * reference.
 */
package app.settings;

import android.media.AudioAttributes;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

public final class AudioSetting extends AbsLibraDynamicSetting {
    public boolean muted;

    public float volume = 1.0F;

    public AudioAttributes attributes;

    public float speed = 1.0F;

    public AudioSetting() {
    }

    public AudioSetting(AudioSetting other) {
        super(other);
        muted = other.muted;
        volume = other.volume;
        attributes = other.attributes;
        speed = other.speed;
    }
}
