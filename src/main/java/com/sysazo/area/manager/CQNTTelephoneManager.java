package com.sysazo.area.manager;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.sysazo.area.data.CQNTSignalStrengthData;
import com.sysazo.area.data.CQNTSystemInfo;
import com.sysazo.area.util.CQNTUtils;

public class CQNTTelephoneManager {

	Context mContext;
	private TelephonyManager mTelephonyManager;
	
	CQNTSignalStrengthData mLastSignalStregnthData;

	public CQNTTelephoneManager(Context context) {
		mContext = context;
		mTelephonyManager = (TelephonyManager) mContext.getSystemService(
				Context.TELEPHONY_SERVICE);
	}

	/**
	 * Returns null until the first signal-strength callback after onResume, and afterwards keeps
	 * returning the last value, even after onPause.
	 */
	public CQNTSignalStrengthData getLastSignalStrengthData() {
		return mLastSignalStregnthData;
	}

	public CQNTSystemInfo getSystemInfo() {
		return CQNTUtils.getSystemInfo(mContext);
	}

	public int getDataActivity() {
		return mTelephonyManager.getDataActivity();
	}

	public String getNetworkOperator() {
		return mTelephonyManager.getNetworkOperator();
	}

    public void onResume() {
    	mTelephonyManager.listen(phoneStateListener,
    			PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    public void onPause() {
    	mTelephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * The same listener instance goes to both listen calls, so LISTEN_NONE in onPause detaches the
     * listener that onResume registered.
     */
    public PhoneStateListener phoneStateListener =
    		new PhoneStateListener() {

    	@Override
    	public void onSignalStrengthsChanged(SignalStrength signalStrength) {
			mLastSignalStregnthData = new CQNTSignalStrengthData(signalStrength);
    	}
    };
}
