/*
 * Base for route simulators that keeps the shared settings state: a range setting whose min and
 * max drive simulated speed, and starter settings held as a current one plus a pending one that
 * subclass start paths promote when a run begins. Setting a range stores a new RangeSetting built
 * from the argument and forwards it to setPendingSpeed only when the range is new or its min or
 * max differ. Subclasses supply the run control methods.
 */
package app.guidance;

import app.settings.RangeSetting;
import app.settings.SettingHolder;
import app.settings.TimeoutSetting;
import app.util.log.Logger;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

public abstract class AbstractRouteSimulator implements SettingHolder {

    static {
        Logger.buildTag(AbstractRouteSimulator.class);
    }

    public RangeSetting dynamicSetting;
    public TimeoutSetting currentStarter;
    /**
     * Set by setStarterSetting and left here until a subclass start moves it into currentStarter,
     * so a new starter takes effect only on the next run.
     */
    public TimeoutSetting pendingStarter;

    /**
     * Subclasses cast this to LibraStateHolderB when forwarding positions.
     */
    public AbstractRouteSimulator.Listener listener;

    public AbstractRouteSimulator() {
        // Gives start a starter setting to read even if setStarterSetting was never called.
        currentStarter = new TimeoutSetting();
    }

    @Override
    public final void setDynamicSetting(AbsLibraDynamicSetting setting) {
        RangeSetting previousSetting = this.dynamicSetting;
        // The cast throws ClassCastException for any other setting type.
        RangeSetting pendingSetting = new RangeSetting((RangeSetting) setting);
        this.dynamicSetting = pendingSetting;
        // 初回または値が変わったときだけ反映する
        if (previousSetting == null
                || !(previousSetting.minDistance == pendingSetting.minDistance
                && previousSetting.maxDistance == pendingSetting.maxDistance)) {
            // Example: a previous range 40–80 replaced by 40–80 skips this call, while 40–90 makes
            // it.
            setPendingSpeed(pendingSetting);
        }
    }

    @Override
    public final void setStarterSetting(AbsLibraStarterSetting setting) {
        // The cast throws ClassCastException when the setting is not a TimeoutSetting.
        this.pendingStarter = new TimeoutSetting((TimeoutSetting) setting);
    }

    @Override
    public final AbsLibraDynamicSetting getDynamicSetting() {
        // Each call returns a new RangeSetting built from the stored one.
        return new RangeSetting(this.dynamicSetting);
    }

    public abstract boolean isPaused();

    public abstract boolean isRunning();

    public abstract boolean pause();

    public abstract void release();

    public abstract boolean resume();

    public abstract void setPendingSpeed(RangeSetting setting);

    public abstract boolean start(RouteResultHolder route, int floorIndex);

    public abstract boolean stop();

    public interface Listener {
    }
}
