package com.sysazo.area.volley.toolbox;

import com.sysazo.area.data.CQNTData;
import com.sysazo.area.volley.CQNTDefaultRetryPolicy;
import com.sysazo.area.volley.CQNTNetworkResponse;
import com.sysazo.area.volley.CQNTRequest;
import com.sysazo.area.volley.CQNTResponse;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A string request, GET by default, that also carries a one-shot latch: a caller can block in
 * await() until another thread calls countDown().
 */
public class CQNTCheckRequest extends CQNTRequest<String> {

	private final CQNTResponse.ResponseListener<String> mListener;

	/**
	 * The count of one means the first countDown() releases every waiter, and any later calls
	 * change nothing.
	 */
	private final CountDownLatch mCountDownLatch = new CountDownLatch(1);

	public CQNTCheckRequest(String url, CQNTResponse.ResponseListener<String> listener, CQNTResponse.ErrorListener errorListener) {
		// method 0 (GET)
		this(0, url, listener, errorListener);
	}

	/**
	 * Make a request with the given method and return the response as a String.
	 *
	 * @param method HTTP method of the request
	 * @param url URL of the request to make
	 * @param listener Listener to receive the response
	 * @param errorListener Error listener
	 */
	public CQNTCheckRequest(int method, String url, CQNTResponse.ResponseListener<String> listener, CQNTResponse.ErrorListener errorListener) {
		super(method, url, errorListener);
		setRetryPolicy(new CQNTDefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), (int) TimeUnit.SECONDS.toMillis(30), 0, 1.f));
		mListener = listener;
	}

	@Override
	protected void deliverResponse(String response, CQNTData data) {
		mListener.onResponse(response, data);
	}

	@Override
	protected CQNTResponse<String> parseNetworkResponse(CQNTNetworkResponse response) {
		String str;
		try {
			// Decodes using the charset named in the response headers. If the JVM rejects that
			// name, the platform default charset is used instead.
			str = new String(response.data, CQNTHttpHeaderParser.parseCharset(response.headers));
		} catch (UnsupportedEncodingException e) {
			str = new String(response.data);
		}
		return CQNTResponse.success(str, CQNTHttpHeaderParser.parseResponseData(response));
	}

	public void countDown() {
		mCountDownLatch.countDown();
	}

	/**
	 * Blocks until countDown() has run, then sleeps about 17 ms more before returning. An
	 * interrupt during the wait ends the wait early.
	 */
	public void await() {
		try {
			mCountDownLatch.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return;
		}
		// short pause of about one frame at 60 fps
		try {
			Thread.sleep(17);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
