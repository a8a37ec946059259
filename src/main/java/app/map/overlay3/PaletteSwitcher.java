/*
 * Chooses day or night display and pushes the choice to the theme colors, the palette manager,
 * intent listeners and the map control. onAttach caches the palette manager plus the renderer's
 * zoom and scroll handlers. updateDayNight runs directly or from the receiver. It acts only for a
 * valid map center in AUTOMATIC mode, asks NTLocationUtil for the mode at that point and the
 * current UTC time, and calls applyPalette on a change. applyPalette skips a pair equal to the
 * last one applied, then updates in a fixed order.
 */
package app.map.overlay3;

import android.content.Intent;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.render.manager.palette.NTPaletteManager;

import java.util.Calendar;
import java.util.TimeZone;

import app.common.CallbackHub;
import app.map.constant.DisplayMode;
import app.map.constant.MapViewType;
import app.map.layer.LayerBinding;
import app.map.layer.ProjectionHolder;
import app.map5.GlCallbackAdapter;
import app.map5.GlCallbackAdapterB;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.map5.ThemeColorController;
import app.util3.AppUtils;

/**
 * パレット切替ヘルパ
 */
public final class PaletteSwitcher extends MapFeature {

    public LayerBinding settingsHolder;
    public ProjectionHolder locator;
    public NTPaletteManager paletteManager;

    public PaletteSwitcher(MapComponent host) {
        super(host);
    }

    @Override
    public final void onAttach() {
        paletteManager = this.host.getPaletteManager();

        MapContext vb = this.host.callback;
        MapRenderer vm = (MapRenderer) vb;
        locator = vm.zoomHandler;
        settingsHolder = vm.scrollHandler;
    }

    /** 受信登録済みか */
    public boolean receiverRegistered = false;
    /**
     * 設定から転記
     */
    public MapViewType palette;
    public DisplayMode modeSetting;
    /** 直近適用分 */
    public MapViewType appliedPalette;
    public DisplayMode appliedMode;
    /** 現在の時間帯 */
    public NTLocationUtil.Mode currentMode = null;

    public CallbackHub.Receiver receiver = new CallbackHub.Receiver() {
        @Override
        public final void onReceive() {
            updateDayNight();
        }
    };

    /**
     * 昼夜モードの判定
     */
    public final synchronized void updateDayNight() {
        NTGeoLocation loc = ((GlCallbackAdapter) locator.host).owner.mapControl.getCenter();
        if (!AppUtils.isValidLocation(loc))
            return;

        // 自動モードの時だけ昼夜モードを切り替える
        if (this.modeSetting != DisplayMode.AUTOMATIC)
            return;

        // 現在モード取得
        final String tz = "UTC";
        // Only the calendar fields follow UTC; the instant is the current time in any zone.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(tz));
        NTLocationUtil.Mode nextMode = NTLocationUtil.getMode(loc.getLatitude(), loc.getLongitude(),
                cal);

        // Only a transition is acted on, so within the same period a newer palette value is not
        // applied from here.
        if (nextMode == this.currentMode)
            return;

        // 変化があった場合 現在調査
        this.currentMode = nextMode;

        // Every mode other than NIGHT, whatever its value, maps to DAY.
        if (this.currentMode == NTLocationUtil.Mode.NIGHT) {
            // 夜モード処理
            applyPalette(this.palette, DisplayMode.NIGHT);
        } else {
            // 昼モード処理
            applyPalette(this.palette, DisplayMode.DAY);
        }
    }

    /**
     * モードに従いパレットの切替
     */
    public final void applyPalette(final MapViewType palette, final DisplayMode showNightSetting) {
        // 変化があるか判定
        {
            // Compared with ==. Both applied fields start null, so the first call with non-null
            // arguments always goes through.
            if (this.appliedPalette == palette && this.appliedMode == showNightSetting)
                return;
        }
        // 置き換え
        this.appliedPalette = palette;
        this.appliedMode = showNightSetting;

        MapComponent host = this.host;

        // テーマ色を更新
        ThemeColorController controller = ((GlCallbackAdapterB) settingsHolder.callback)
                .owner
                .colorScheme;
        // The theme colors are updated first, before the palette manager, the intent and the map
        // control.
        controller.timeMode = showNightSetting;
        controller.applyColors();

        NTPaletteManager paletteManager = this.paletteManager;
        paletteManager.setPaletteTypeMode(palette, showNightSetting);

        // 大域イベントを送る
        {
            // Carries the new palette and mode as extras and is sent to PALETTE targets only.
            Intent receivable = new Intent(
                    "com.sysazo.components.map3.render.handler.ACTION_CHANGE_PALETTE_TYPE_MODE");
            receivable.putExtra("key_palette_type", palette);
            receivable.putExtra("key_day_night_mode", showNightSetting);
            // applyPalette is not synchronized itself; it runs under the lock only when reached
            // from updateDayNight.
            host.dispatchIntent(UpdateTarget.PALETTE, receivable);
        }

        // 設定時更新トリガ
        ((GlCallbackAdapter) locator.host)
                .owner
                .mapControl
                .applyTheme(showNightSetting, palette);
    }

    /**
     * レイヤを作り直すよう促す
     */
    public final void sendPaletteFileChanged() {
        // Sent without extras, also to PALETTE targets.
        Intent i = new Intent("com.sysazo.components.map3.render.handler.ACTION_CHANGE_PALETTE_FILE");
        host.dispatchIntent(UpdateTarget.PALETTE, i);
    }

    public final void unregisterReceiver() {
        // The flag makes repeated calls, or calls without a registration, do nothing.
        if (receiverRegistered) {
            host.unregisterListener(receiver);
            receiverRegistered = false;
        }
    }

    @Override
    public final void onPause() {
        unregisterReceiver();
    }

}
