package com.sysazo.area.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sysazo.area.log.CQNTLog;
import com.sysazo.area.data.CQNTLocationData;
import com.sysazo.area.property.CQNTConfig;
import com.sysazo.area.util.CQNTUtils.GpsSettingType;

import java.util.List;

public class CQNTLocationManager implements GpsStatus.Listener, LocationListener{

	private Context mContext;
	private List<String> mProviderList;
	private CQNTLocationData mLastGpsData;
	private CQNTLocationData mLastNetworkData;

    private LocationManager mLocationManager;
	private PackageManager mPackageManager;
	
	public CQNTLocationManager(Context context) {
		mContext = context;

	    mPackageManager = mContext.getPackageManager();
	    mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		// The provider list is read once here; gpsStart and networkStart only check against this
		// snapshot.
		mProviderList = mLocationManager.getAllProviders();
	}

	public CQNTLocationData getLastLocationData(long timeout) {
		CQNTLocationData resultData = null;

		CQNTLocationData lastData = getLastLocationData();
		if (lastData != null) {
			// timeout acts only as a switch: any non-zero value applies a fixed 60 second age
			// limit. For example, timeout 5000 with a fix 30 s old still returns that fix, while
			// one 61 s old returns null.
			if (timeout == 0) {
				resultData = lastData;
			} else {
				long diff = System.currentTimeMillis() - lastData.getCreateTime();
				if (diff < 60 * 1000) {
					resultData = lastData;
				}
			}
		}
		return resultData;
	}

	public CQNTLocationData getLastLocationData() {
		CQNTLocationData lastData = null;
		if (mLastGpsData == null && mLastNetworkData == null) {
			lastData = null;
		} else if (mLastGpsData != null && mLastNetworkData == null) {
			lastData = mLastGpsData;
		} else if (mLastGpsData == null && mLastNetworkData != null) {
			lastData = mLastNetworkData;
		} else {
			// With both fixes present, a GPS fix 15 s old wins even if the network fix is newer.
			// At 20 s or more, the network fix is returned regardless of its own age.
			long diff = System.currentTimeMillis() - mLastGpsData.getCreateTime();
			if (diff < 20 * 1000) {
				lastData = mLastGpsData;
			} else {
				lastData = mLastNetworkData;
			}
		}
		return lastData;
	}

	/**
	 * UNKNOWN means the device reports no GPS hardware; otherwise the result is ON or OFF
	 * according to whether the GPS provider is enabled.
	 */
	public GpsSettingType getGpsSettingType(Context context) {
		GpsSettingType result = GpsSettingType.ON;
		if (!mPackageManager.hasSystemFeature(
				PackageManager.FEATURE_LOCATION_GPS)) {
			result = GpsSettingType.UNKNOWN;
		} else {
		    if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
		    	result = GpsSettingType.ON;
		    } else {
		    	result = GpsSettingType.OFF;
		    }
		}
		return result;
	}
	
	/**
	 * Guards the delayed network retry. onResume sets it false, which allows one retry; the retry
	 * itself or onPause sets it true, so no further retry is scheduled after that.
	 */
	boolean mNetWorkRetryFlg = false;
	public void onResume() {
		mNetWorkRetryFlg = false;
	    // Drops any earlier registration first, so each resume starts from one fresh set of
	    // requests on this listener.
	    locationStop();
	    gpsStart();
		networkStart();
	    mLocationManager.addGpsStatusListener(this);
	}

	public void onPause() {
		mNetWorkRetryFlg = true;
		locationStop();
	    mLocationManager.removeGpsStatusListener(this);
	}

	private void gpsStart() {
		if (mPackageManager.hasSystemFeature(
				PackageManager.FEATURE_LOCATION_GPS)) {
			if (mProviderList.contains(LocationManager.GPS_PROVIDER)) {
				mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);

				if (CQNTConfig.isDebug) {
					CQNTLog.log("request GPS");
				}
			}
		}
	}

	final void networkStart() {
		if (mPackageManager.hasSystemFeature(
				PackageManager.FEATURE_LOCATION_NETWORK)) {
			if (mProviderList.contains(LocationManager.NETWORK_PROVIDER)) {
				try {
					mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
				} catch (Exception e) {
					// Either a retry has already run or the manager is paused, so no further
					// attempt is scheduled.
					if (mNetWorkRetryFlg) {
						return;
					}
					// The retry runs on the main looper after 5000 ms. It sets the flag before
					// calling networkStart again, so a second failure returns above, giving at
					// most one retry per resume.
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							if (!mNetWorkRetryFlg) {
								mNetWorkRetryFlg = true;
								networkStart();
							}
						}
					}, 5000);
				}
				// This is logged even when the request threw and a retry was scheduled instead.
				if (CQNTConfig.isDebug) {
					CQNTLog.log("request NETWORK");
				}
			}
		}
	}

	private void locationStop() {
		mLocationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		CQNTLocationData data = new CQNTLocationData(location);
		
		// Any fix not classed as GPS overwrites the network slot, and each new fix replaces the
		// previous one of its kind.
		if (data.getProviderType() ==
				CQNTLocationData.ProviderType.GPS) {
			mLastGpsData = data;
		} else {
			mLastNetworkData = data;
		}
	}

	@Override
	public void onGpsStatusChanged(int event) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

}
