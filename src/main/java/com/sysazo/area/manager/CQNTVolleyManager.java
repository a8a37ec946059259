package com.sysazo.area.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.sysazo.area.log.CQNTLog;
import com.sysazo.area.data.CQNTData;
import com.sysazo.area.io.CQNTVolleyRequestHolder;
import com.sysazo.area.property.CQNTConfig;
import com.sysazo.area.property.CQNTConfig.CQEnableType;
import com.sysazo.area.property.CQNTConfig.ProductType;
import com.sysazo.area.volley.CQNTRequestQueue;
import com.sysazo.area.volley.CQNTResponse;
import com.sysazo.area.volley.CQNTVolleyError;
import com.sysazo.area.volley.toolbox.CQNTCheckRequest;
import com.sysazo.area.volley.toolbox.CQNTCommitRequest;

import codec.msgpack.MessagePacker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Deflater;

public class CQNTVolleyManager {

	/**
	 * Four threads run the response handling below, so flag and timestamp updates happen on these
	 * threads rather than on the thread that delivered the response.
	 */
	ExecutorService mExecutor = Executors.newFixedThreadPool(4);
	private Context mContext;
	private MessagePacker mMessagePack = new MessagePacker();
	private CQEnableType mEnableType = CQEnableType.NONE;
	/**
	 * Minimum gap in ms between the end of one check request and the next permitted dispatch.
	 */
	private int mDispatchInterval = 1000;
	/**
	 * A commit becomes due after this many ms without one, even when fewer rows than the threshold
	 * are queued.
	 */
	private int mCommitInterval = 60 * 1000;
	/**
	 * Volatile because executor threads write these values and the callers of isEnableDispatch and
	 * isEnableCommit read them.
	 */
	private volatile long mLastDispatchTime = 0;
	volatile long mLastCommitTime = 0;
	private boolean mIsActive = false;
	private volatile boolean mIsCheckRequestAction = false;
	volatile boolean mIsCommitAction = false;
	private String mCheckUrl = "";
	private String mCommitUrl = "";
	String mVersionName;
	String mUuid;
	ProductType mProductType;

	private DispatchListener mCommunicationListener;

	public CQNTVolleyManager(Context context, ProductType productType, String deviceId) {
		mContext = context;
		mProductType = productType;
		mUuid = deviceId;
		mDispatchInterval = 1000;
		mCommitInterval = 60 * 1000;

		// init
        PackageManager pm = mContext.getPackageManager();
        PackageInfo packageInfo;
		try {
			packageInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
			mVersionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the lookup fails, mVersionName stays null and is later put in the commit headers
			// as null.
			e.printStackTrace();
		}
	}

    public void onResume() {
    	mIsActive = true;
    }

	public void onPause() {
		mIsActive = false;
	}

	public void setCQEnable(CQEnableType enableType) {
		mEnableType = enableType;

		// NONE clears both URLs, which makes startCheckRequestConnection and startCommitConnection
		// return without sending anything.
		if (mEnableType == CQEnableType.NONE) {
			mCheckUrl = "";
			mCommitUrl = "";
		} else {
			mCheckUrl = getVolleyUrl(mEnableType.url, "receiver/storage/update.json");
			mCommitUrl = getVolleyUrl(mEnableType.url, "receiver/actionAnalytics");

		}
	}
	
	private String getVolleyUrl(String host, String endPoint) {
		Uri.Builder builder = new Uri.Builder();
		builder.path(host);
		builder.appendPath(endPoint); // Append endpoint path

		// appendPath percent-encodes characters such as the slashes inside the endpoint, so
		// decoding the whole string returns them to plain form and the result reads as host
		// followed by the endpoint path.
		return Uri.decode(builder.toString());
	}

	public boolean isEnableDispatch() {
		boolean result = false;
		// Dispatch needs all of these: enabled, resumed, no check in flight, and at least
		// mDispatchInterval ms since the last check finished. For example, after a check finishes
		// at t=10000, a call at t=10999 is refused and one at t=11000 is accepted.
		if (!(mEnableType == CQEnableType.NONE)
				&& mIsActive
				&& !mIsCheckRequestAction) {
			long now = System.currentTimeMillis();
			if (now - mLastDispatchTime >= mDispatchInterval) {
				result = true;
			}
		}
		return result;
	}

	public void startCheckRequestConnection(CQNTData data) {
		if (CQNTConfig.isDebug) {
			CQNTLog.log("[start check request]");
		}
		if (TextUtils.isEmpty(mCheckUrl)) {
			return;
		}
		// Starts the commit clock at the first check. Otherwise, with the time still 0, now minus
		// 0 would exceed mCommitInterval and a commit would be allowed immediately.
		if (mLastCommitTime == 0) {
			mLastCommitTime = System.currentTimeMillis();
		}

		// Set before queuing, so isEnableDispatch refuses new dispatches until finishCheckRequest
		// clears the flag.
		mIsCheckRequestAction = true;

		// RequestQuque作成
		CQNTRequestQueue requestQueue = CQNTVolleyRequestHolder.newRequestQueue(mContext);

		// Http通信用
		CQNTCheckRequest checkRequest = new CQNTCheckRequest(mCheckUrl,
				checkSuccessListener, checkErrorListener);

		// リクエストにデータを設定
		checkRequest.setQualityData(data);
		checkRequest.setShouldCache(false);

		// タグ付け
		checkRequest.setTag(this);

		// requestQueueに追加
		requestQueue.add(checkRequest);

		checkRequest.await();
	}

	/**
	 * Both outcomes hand the record to finishCheckRequest on the executor; checkFlg is true here
	 * and false in checkErrorListener.
	 */
	private CQNTResponse.ResponseListener<String> checkSuccessListener =
			new CQNTResponse.ResponseListener<String>() {
		@Override
		public void onResponse(final String response, final CQNTData data) {
			if (CQNTConfig.isDebug) {
				CQNTLog.log("check success　response.length=" + response.length());
			}
			mExecutor.submit(new Runnable() {
				@Override
				public void run() {
					finishCheckRequest(data, true);
				}
			});
		}
	};

	private CQNTResponse.ErrorListener checkErrorListener =
			new CQNTResponse.ErrorListener() {
		@Override
		public void onErrorResponse(final CQNTVolleyError error, final CQNTData data) {
        	if (CQNTConfig.isDebug) {
        		CQNTLog.log("check error : " + error.getMessage());
			}
			mExecutor.submit(new Runnable() {
				@Override
				public void run() {
					finishCheckRequest(data, false);
				}
			});
		}
	};

	/**
	 * Clears the busy flag and stamps the finish time before notifying, so a listener that starts
	 * the next dispatch sees the interval measured from now.
	 */
	final void finishCheckRequest(CQNTData data, boolean checkFlg) {
		mIsCheckRequestAction = false;
		mLastDispatchTime = System.currentTimeMillis();

		if (mCommunicationListener != null) {
			mCommunicationListener.onFinish(data, checkFlg);
		}
	}

	/**
	 * A commit needs all of: enabled, no commit in flight and a non-empty database. On top of
	 * that, it needs one of: force, dbSize at least defaultSize, or more than mCommitInterval ms
	 * since the last commit. For example, with dbSize 10, defaultSize 30 and the last commit 61 s
	 * ago, it is allowed; at 59 s ago, it is refused.
	 */
	public boolean isEnableCommit(int dbSize, int defaultSize, boolean forceFlg) {
		boolean result = false;
    	if (!(mEnableType == CQEnableType.NONE)
    			&& !mIsCommitAction
    			&& (dbSize != 0)) {
    		if (forceFlg) {
    			result = true;
    		} else {
    			if (dbSize >= defaultSize) {
    				result = true;
    			} else {
            		long now = System.currentTimeMillis();
            		if (now - mLastCommitTime > mCommitInterval) {
            			result = true;
            		}
            	}
    		}
    	}
    	return result;
	}

	public void startCommitConnection(final Map<String, Object>[] request, final CommitListener listener) {
		if (CQNTConfig.isDebug) {
			CQNTLog.log("[start commit request]");
		}
		// Returns before setting mIsCommitAction, so a null request or empty URL leaves the commit
		// state unchanged.
		if (request == null || TextUtils.isEmpty(mCommitUrl)) {
			return;
		}

		// Stays set until the success or error callback clears it; until then, isEnableCommit
		// returns false.
		mIsCommitAction = true;

		// RequestQuque作成
		CQNTRequestQueue requestQueue = CQNTVolleyRequestHolder.newRequestQueue(mContext);

        byte[] messagePack = writeMessagePack(request);
        // writeMessagePack and deflate each return null on failure, and that null is passed to
        // CQNTCommitRequest unchanged.
        byte[] messagePackDeflate = deflate(messagePack);

		// Http通信用
		CQNTCommitRequest commitRequest = new CQNTCommitRequest(mCommitUrl, messagePackDeflate,
				new CQNTResponse.ResponseListener<String>() {
			@Override
			public void onResponse(final String response, final CQNTData data) {
				mExecutor.submit(new Runnable() {
					@Override
					public void run() {
						if (CQNTConfig.isDebug) {
							CQNTLog.log("commit success　response.length=" + response.length());
						}
						// Only success advances mLastCommitTime. An error clears the busy flag but
						// keeps the old time, so isEnableCommit can allow another attempt at once
						// if its other conditions hold.
						mLastCommitTime = System.currentTimeMillis();
						mIsCommitAction = false;
						if (listener != null) {
							listener.onFinish();
						}
					}
				});
			}
		},
		new CQNTResponse.ErrorListener() {
			@Override
			public void onErrorResponse(final CQNTVolleyError error, CQNTData data) {
				mExecutor.submit(new Runnable() {
					@Override
					public void run() {
			        	if (CQNTConfig.isDebug) {
							CQNTLog.log("commit error : " + error.getMessage());
						}
						mIsCommitAction = false;
						if (listener != null) {
							listener.onError();
						}
					}
				});
			}
		}) {
			@Override
			public Map<String, String> getHeaders() {
				// Copies the default headers into a new map, so the entries below are added
				// without writing into the map that super returned.
				Map<String, String> defaultMap = super.getHeaders();
				Map<String, String> headers = new HashMap<String, String>();
				headers.putAll(defaultMap);
				headers.put("x-up-universally-uniqueid", mUuid);
				headers.put("x-up-devcap-releaseversion", mVersionName); // The version of the client app.
				headers.put("x-up-devcap-product", mProductType.product);
				headers.put("x-up-devcap-appplatform", "Android");
				headers.put("x-nt-connect-log-count", String.valueOf(request.length));   // count of request data.
				// Declares the body as deflate-compressed, matching the deflate step applied to it
				// in startCommitConnection.
				headers.put("Content-Encoding", "deflate");
				return headers;
			}
		};
		commitRequest.setShouldCache(false);

		// タグ付け
		commitRequest.setTag(this);

		// requestQueueに追加
		requestQueue.add(commitRequest);
	}

	private byte[] writeMessagePack(Map<String, Object>[] request) {
    	byte[] messagePack = null;
        if (request != null) {
        	try {
    	        messagePack = mMessagePack.pack(request);
    		} catch (IOException e) {
    		}
        }
        return messagePack;
	}

	private byte[] deflate(byte[] messagePack) {
        byte[] result = null;
        if (messagePack != null) {
	        // A default Deflater produces zlib-wrapped output, the format that HTTP deflate
	        // content encoding refers to.
	        Deflater deflater = new Deflater();
	
	        deflater.setInput(messagePack);
	        deflater.finish();
	        byte[] buf = new byte[1024];
	        ByteArrayOutputStream bos = new ByteArrayOutputStream();
	        // Drains compressed output 1024 bytes at a time until the deflater reports finished.
	        // The finish call above is needed, or finished would never turn true.
	        do {
	            int len = deflater.deflate(buf);
	            bos.write(buf,0,len);
	        } while (!deflater.finished());
	        // Frees the deflater's native memory now rather than waiting for garbage collection.
	        deflater.end();
	        result = bos.toByteArray();
	        try {
				bos.close();
			} catch (IOException e) {
				result = null;
			}
        }
        return result;
	}

	/**
	 * Called on an executor thread with exactly one of these methods per commit response.
	 */
	public interface CommitListener {
		void onFinish();
		void onError();
	}

	/**
	 * Called on an executor thread after each check request, with the record sent; checkFlg is
	 * true on success and false on error.
	 */
	public interface DispatchListener {
		void onFinish(CQNTData data, boolean checkFlg);
	}

	public void setOnDispatchListener(DispatchListener listener) {
		mCommunicationListener = listener;
	}

}
