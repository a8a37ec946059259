package app.voice;

import app.settings.AudioSetting;
import app.settings.DefaultStarterSetting;

/**
 * Speech part of a Libra initializer: the settings applied to the TTS controller.
 */
public abstract class VoiceSource {
    public DefaultStarterSetting starterSetting = new DefaultStarterSetting();
    public AudioSetting dynamicSetting = new AudioSetting();
}
