package app.voice;

/**
 * A speech source naming the TTS voice to use.
 */
public final class VoiceSourceEntry extends VoiceSource {
    public final String voiceName;

    public VoiceSourceEntry(String voiceName) {
        this.voiceName = voiceName;
    }
}
