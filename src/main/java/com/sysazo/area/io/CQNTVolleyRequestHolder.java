/*
 * Lazily creates one shared request queue from RequestQueueFactory and returns that same instance
 * on every later call, for all callers.
 */
package com.sysazo.area.io;

import android.content.Context;

import com.sysazo.area.volley.CQNTRequestQueue;
import com.sysazo.area.volley.toolbox.RequestQueueFactory;

public final class CQNTVolleyRequestHolder {
	
	private static CQNTRequestQueue sRequestQueue;
	
	public static CQNTRequestQueue newRequestQueue(Context context){
		if (sRequestQueue == null) {
			sRequestQueue = RequestQueueFactory.create(context);
		}
		return sRequestQueue;
	}
	
}
