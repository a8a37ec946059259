/*
 * Manages the binding to the GPS log service and pushes sampling settings into it. bindService
 * first checks that the app's manifest declares a service whose description contains LogService's
 * canonical name, then creates one ServiceConnector on first use and, only while it reports state
 * 3, binds every entry whose flag shares a bit with the connector's service type. unbindService
 * unbinds matching entries and drops the service and the connector, so the next bindService builds
 * a fresh one. isBound needs both state 1 and a non-null service, and setDynamicSetting reaches
 * the service only when one is present.
 */
package app.guidance;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import app.jaltator.GpsLogConfig;
import app.jaltator.GpsLogService;
import app.jaltator.LogService;
import app.settings.DefaultStarterSetting;
import app.settings.SamplingSetting;
import app.settings.SettingHolder;
import app.util.log.Logger;
import app.util.log.SafeCast;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;
import navigation.DeepLinkRequest;
import navigation.service.ServiceConnector;

public final class GpsLogServiceManager implements SettingHolder {

    public static final String TAG = Logger.buildTag(GpsLogServiceManager.class);
    public final String name;
    public final int flags;
    public SamplingSetting dynamicSetting;
    public LogService service;
    public ServiceConnector connection;
    public DeepLinkRequest settingsHelper;

    public GpsLogServiceManager(String name, int flags) {
        new DefaultStarterSetting();
        this.name = name;
        this.flags = flags;
    }

    //バインド
    public final boolean bindService(Context context, Listener listener) {
        //関連するサービスの定義 AndroidManifest.xml を検証する
        boolean exists = false;
        String name = LogService.class.getCanonicalName();
        String safeCastTag = SafeCast.TAG;
        PackageManager manager = context.getPackageManager();
        // A null manager leaves exists false, so binding is refused.
        if (manager != null) {
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            } catch (PackageManager.NameNotFoundException e) {
                // 見つからない場合は未定義として扱う
            }
            if (info != null) {
                if (info.services != null) {
                    for (ServiceInfo service : info.services) {
                        // Matches on the ServiceInfo text rather than a name field, so any entry
                        // whose toString contains the canonical name counts.
                        if (service.toString().contains(name)) {
                            exists = true;
                            break;
                        }
                    }
                }
            }
        }
        if (!exists) {
            Logger.warn(TAG, "bind: NTGPSLogService.class is not defined in AndroidManifest.xml.");
            return false;
        }

        //接続作成
        if (this.connection == null) {
            // The connector is made once and reused until unbindService clears it; while one
            // exists, the listener argument of later calls is not used.
            this.connection = new ServiceConnector(context, new BindCallback(this, listener));
        }
        //未接続状態でなければ何もしない
        if (this.connection.getConnectionState() != 3) {
            return false;
        }
        //接続を開始
        ServiceConnector connector = this.connection;
        int type = connector.serviceType;
        for (Integer flag : connector.connections.keySet()) {
            // Only entries whose flag shares a bit with serviceType are bound; for example flag 4
            // with type 6 matches, flag 1 with type 6 does not.
            if ((flag & type) != 0) {
                ServiceConnector.ServiceConnectionBase base = connector.connections.get(flag);
                // Only entries in state 3 are bound; entries in any other state are left as they
                // are.
                if (base.state == 3) {
                    base.state = 2;
                    Intent intent = base.createIntent(base.outer.context);
                    // The flag 1 is the value of Context.BIND_AUTO_CREATE.
                    boolean bound = base.outer.context.bindService(intent, base, 1);
                    if (bound) {
                        continue;
                    }
                    // A refused bind returns the entry to state 3 so a later bindService can try
                    // it again.
                    base.state = 3;
                }
            }
        }

        // Returns true once the attempts are made, even if some Context.bindService calls returned
        // false.
        return true;
    }

    //サービスコネクションを破棄
    public final void unbindService() {
        isBound();
        // Clearing the service first makes isBound false and leaves setDynamicSetting only storing
        // the setting from here on.
        service = null;
        if (this.connection != null) {
            //接続を終了
            if (this.connection.getConnectionState() != 3) {
                ServiceConnector conn = this.connection;
                for (Integer integer : conn.connections.keySet()) {
                    // Only entries with bit 4 are handled. Context.unbindService is called only
                    // for states 1 and 2, but every matched entry is reset to 3 and its service dropped.
                    if ((integer & 4) != 0) {
                        ServiceConnector.ServiceConnectionBase connectionBase = conn.connections.get(integer);
                        if (connectionBase.state == 1 || connectionBase.state == 2) {
                            connectionBase.outer.context.unbindService(connectionBase);
                        }
                        connectionBase.state = 3;
                        connectionBase.service = null;
                    }
                }
            }
        }

        //NTGPSLogService コネクションを破棄
        this.connection = null;
    }

    //サービスに接続済みかを判定
    public final boolean isBound() {
        boolean connected = false;

        if (this.connection != null) {
            if (this.connection.getConnectionState() == 1) {
                // State 1 alone is not enough: a connector in state 1 with no service set still
                // reads as unbound.
                connected = this.service != null;
            }
        }
        return connected;
    }

    //サービスサンプリング設定の指定
    @Override
    public final void setDynamicSetting(AbsLibraDynamicSetting setting) {
        // The setting is kept even without a service, so getDynamicSetting can return it; the cast
        // throws ClassCastException for other setting types.
        this.dynamicSetting = new SamplingSetting((SamplingSetting) setting);
        if (this.service == null) {
            return;
        }
        this.service.setInterval(this.dynamicSetting.intervalSec);

        LogService owner = this.service;
        int maxIndex = this.dynamicSetting.maxCount;
        GpsLogService log = owner.logger;
        GpsLogConfig settings = log.settings;
        // maxCount is scaled by 1000; for example a maxCount of 5 gives an intervalTime of 5000,
        // which applySettings then pushes to the logger.
        settings.intervalTime = maxIndex * 1000;
        log.applySettings(settings);

    }

    //サービス起動設定の指定
    @Override
    public final void setStarterSetting(AbsLibraStarterSetting setting) {
        // The cast throws ClassCastException when the setting is not a DefaultStarterSetting.
        DefaultStarterSetting starterSetting = (DefaultStarterSetting) setting;
    }

    //サービスサンプリング設定を返却
    @Override
    public final AbsLibraDynamicSetting getDynamicSetting() {
        // Each call returns a new SamplingSetting built from the stored one.
        return new SamplingSetting(this.dynamicSetting);
    }

    //バインドサービスインタフェース
    public interface Listener {
        
    }

}
