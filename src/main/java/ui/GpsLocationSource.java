/*
 * Holds the platform location manager and the listener objects registered on it for GPS. The
 * controller registers and removes those listeners under this source's lock. This class itself
 * only checks availability, reports running state and sends assistance commands. Running means a
 * location listener is held.
 */
package ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.concurrent.locks.ReentrantLock;

public final class GpsLocationSource
{
    public final Context context;

    /**
     * Fair reentrant lock taken by the controller around registration and removal; isRunning nests
     * inside it.
     */
    public final ReentrantLock lock = new ReentrantLock(true);
    public LocationListener locationListener;
    public GnssStatus.Callback gnssCallback;
    public GpsStatus.Listener statusListener;
    public final LocationManager locationManager;

    public GpsLocationSource(Context context)
    {
        this.context = context;
        this.locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
    }

    public final boolean isAvailable()
    {
        // GPSロケーションプロバイダーが取得できない場合はfalseを返す
        if (!this.locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            return false;
        }

        // 必要なパーミッションが無い場合はfalseを返す
        if (!PermissionChecker.hasPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return false;
        }

        // Being declared in the manifest is not enough; the runtime grant is checked last.
        return ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean isRunning()
    {
        this.lock.lock();
        try {
            // ロケーション更新のリスナがnullの場合は停止中
            return this.locationListener != null;
        }
        finally {
            this.lock.unlock();
        }
    }

    public final void injectAssistData()
    {
        // ロケーションパーミッションが無い場合はreturn
        if (!PermissionChecker.hasPermission(this.context, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)) {
            return;
        }
        // Sends two extra commands to the GPS provider, sharing one empty bundle; nothing is sent
        // when the extra commands permission is not declared.
        Bundle bundle = new Bundle();
        this.locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_xtra_injection", bundle);
        this.locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_time_injection", bundle);
    }
}
