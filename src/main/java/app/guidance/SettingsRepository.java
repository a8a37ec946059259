/*
 * Singleton that reads and writes the dynamic settings of the context's handlers, choosing a
 * handler by setting type. getSetting matches the requested class exactly and returns the chosen
 * holder's setting through castOrNull, while applySetting tests the setting with instanceof in a
 * fixed order and passes the chosen holder to the setting's accept. StubDynamicSetting and
 * SingleFlagSetting are read from handler fields rather than through a SettingHolder. Any other
 * type throws IllegalArgumentException.
 */
package app.guidance;

import app.settings.AudioSetting;
import app.settings.BaseDynamicSetting;
import app.settings.DriveNavigationSettings;
import app.settings.FlagSetting;
import app.settings.RangeSetting;
import app.settings.SamplingSetting;
import app.settings.SettingHolder;
import app.settings.SingleFlagSetting;
import app.settings.StubDynamicSetting;
import app.util.log.SafeCast;
import com.sysazo.libra.core.LibraContext;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;

import java.util.concurrent.locks.ReentrantLock;

public final class SettingsRepository extends LibraSessionHolder {

    public static SettingsRepository instance;
    public static final Object lock2 = new Object();

    public SettingsRepository() {
        new ReentrantLock(true);
    }

    public static SettingsRepository getInstance() {
        synchronized (lock2) {
            // Checks the instance is running before handing it out, under lock2.
            instance.requireRunning();
            return instance;
        }
    }

    public final <T extends AbsLibraDynamicSetting> T getSetting(Class<T> clazz) {
        Object setting = null;

        // Uses equals, so a subclass of a supported type is rejected with IllegalArgumentException
        // rather than mapped.
        if (clazz.equals(StubDynamicSetting.class)) {
            // Wraps the handler's field in a new StubDynamicSetting rather than asking a
            // SettingHolder.
            setting = SafeCast.castOrNull(clazz, new StubDynamicSetting(this.requireContext().getWeatherGuidanceHandler().setting));
        } else if (clazz.equals(SingleFlagSetting.class)) {
            setting = SafeCast.castOrNull(clazz, new SingleFlagSetting(this.requireContext().getRecommendSpotGuidanceHandler().guidanceSetting));
        } else {
            LibraContext context = this.requireContext();
            SettingHolder holder = null;

            if (clazz.equals(DriveNavigationSettings.class)) {
                holder = context.getNavigationHandler();
            } else if (clazz.equals(BaseDynamicSetting.class)) {
                holder = context.getRouteSearchHandler();
            } else if (clazz.equals(FlagSetting.class)) {
                holder = context.getPositioningHandler();
            } else if (clazz.equals(SamplingSetting.class)) {
                holder = context.getGpsLogHandler();
            } else if (clazz.equals(RangeSetting.class)) {
                holder = context.getRouteSimulationHandler();
            } else {
                if (!clazz.equals(AudioSetting.class)) {
                    throw new IllegalArgumentException("Unsupported LibraDynamicSetting instance.");
                }

                holder = context.getVoicePlaybackHandler();
            }

            // holder is set by this point, since every branch above assigns it or throws.
            setting = SafeCast.castOrNull(clazz, holder.getDynamicSetting());
        }

        return (T) setting;
    }

    public final void applySetting(AbsLibraDynamicSetting setting) {
        // The order of these tests decides the handler: a setting that is an instance of more than
        // one listed type goes to the first branch it matches, and subclasses are accepted.
        if (setting instanceof StubDynamicSetting) {
            setting.accept(this.requireContext().getWeatherGuidanceHandler());
        } else if (setting instanceof SingleFlagSetting) {
            setting.accept(this.requireContext().getRecommendSpotGuidanceHandler());
        } else {
            LibraContext context = this.requireContext();
            SettingHolder holder = null;

            if (setting instanceof DriveNavigationSettings) {
                holder = context.getNavigationHandler();
            } else if (setting instanceof BaseDynamicSetting) {
                holder = context.getRouteSearchHandler();
            } else if (setting instanceof FlagSetting) {
                holder = context.getPositioningHandler();
            } else if (setting instanceof SamplingSetting) {
                holder = context.getGpsLogHandler();
            } else if (setting instanceof RangeSetting) {
                holder = context.getRouteSimulationHandler();
            } else {
                if (!(setting instanceof AudioSetting)) {
                    throw new IllegalArgumentException("Unsupported LibraDynamicSetting instance.");
                }

                holder = context.getVoicePlaybackHandler();
            }

            setting.accept(holder);
        }

    }

    static {
        // Created during class initialization, so it exists before getInstance can run.
        instance = new SettingsRepository();
    }
}
