/*
 * Serializable row of tts_speaker_t: a speaker number and its revision, both 0 by default.
 */
package com.sysazo.components.texttospeech;

import java.io.Serializable;

public final class TtsSpeaker implements Serializable {
    public int speaker = 0;
    public int revision = 0;
}
