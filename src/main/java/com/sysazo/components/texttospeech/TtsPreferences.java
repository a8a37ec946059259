/*
 * Reads the last used TTS language from the private shared preferences file "tts_preference".
 */
package com.sysazo.components.texttospeech;

import android.content.Context;
import android.content.SharedPreferences;

public final class TtsPreferences {
    public SharedPreferences preferences;

    public TtsPreferences(Context context) {
        this.preferences = context.getSharedPreferences("tts_preference", Context.MODE_PRIVATE);
    }

    /**
     * A missing key or an unknown code yields null through TtsLanguage.fromCode.
     */
    public final TtsLanguage getLastLanguage() {
        return TtsLanguage.fromCode(this.preferences.getString("last_language", null));
    }
}
