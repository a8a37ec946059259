// Stand-in for the speech component's NTNvOggEditor, the Java side of the native Ogg editing
// engine, which is not part of this tree (its native library is absent): only the member the app
// calls. No native codec runs here, so no clip is re-encoded: amplifiesVolume returns null, which
// TtsSynthesizer.getCachedData treats as "keep the unscaled bytes".
package com.sysazo.components.texttospeech;

public final class NTNvOggEditor {
    private NTNvOggEditor() {
    }

    /** Returns the clip scaled by volume, or null when it was not edited (always, here). */
    public static byte[] amplifiesVolume(byte[] data, float volume, int mode) {
        return null;
    }
}
