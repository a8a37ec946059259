/*
 * Maps navigation settings onto text-to-speech engine options: language, transport type and voice
 * name.
 */
package app.guidance;

import app.voice.VoiceSource;
import app.voice.VoiceSourceEntry;
import com.sysazo.components.texttospeech.TtsLanguage;
import com.sysazo.components.texttospeech.TtsSynthesizer;

public final class TtsSettingsMapper extends NavigationSessionBase
{
    public TtsSettingsMapper(final NavContext initializer)
    {
        super(initializer);
    }

    @Override
    public final TtsLanguage createTtsEngine(final Language lang)
    {
        // Only the Language constant at ordinal 1 selects EN_US; every other ordinal gets JA_JP.
        return (lang.ordinal() != 1) ? TtsLanguage.JA_JP : TtsLanguage.EN_US;
    }

    @Override
    public final TtsSynthesizer.TransportType2 createTtsConfig(final TravelMode type)
    {
        // Ordinals 1, 2 and 3 map to walk, bicycle and bike; 0 and any higher ordinal fall back to
        // CAR.
        switch (type.ordinal()) {
            case 1:
                return TtsSynthesizer.TransportType2.WALK;

            case 2:
                return TtsSynthesizer.TransportType2.BICYCLE;

            case 3:
                return TtsSynthesizer.TransportType2.BIKE;

            default:
                return TtsSynthesizer.TransportType2.CAR;
        }
    }

    @Override
    public final String getVoiceName(final VoiceSource target)
    {
        // Only a VoiceSourceEntry carries a voice name; any other source, and null, yields null.
        if (target instanceof VoiceSourceEntry) {
            return ((VoiceSourceEntry) target).voiceName;
        } else {
            return null;
        }
    }
}
