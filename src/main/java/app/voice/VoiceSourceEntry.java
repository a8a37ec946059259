package app.voice;

/**
 * A speech source naming the TTS engine's optional local database file: createTts passes it as
 * the request's localDbPath, and an empty name means there is none.
 */
public final class VoiceSourceEntry extends VoiceSource {
    public final String voiceName;

    public VoiceSourceEntry(String voiceName) {
        this.voiceName = voiceName;
    }
}
