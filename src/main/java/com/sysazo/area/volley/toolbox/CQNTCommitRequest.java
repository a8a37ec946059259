package com.sysazo.area.volley.toolbox;

import com.sysazo.area.data.CQNTData;
import com.sysazo.area.volley.CQNTDefaultRetryPolicy;
import com.sysazo.area.volley.CQNTNetworkResponse;
import com.sysazo.area.volley.CQNTRequest;
import com.sysazo.area.volley.CQNTResponse;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

/**
 * A request for POST raw data to the server(Byte Array)
 */
public class CQNTCommitRequest extends CQNTRequest<String> {

	/**
	 * Sends the byte array unchanged as an octet-stream body and decodes the reply as text.
	 */
	private final CQNTResponse.ResponseListener<String> mListener;

	private byte[] mBodyData;

	/**
	 * Make a Post request with a raw Data body and return a parsed object from
	 * String response.
	 *
	 * @param url URL of the request to make
	 * @param bodyData Byte array to be sent as the POST body.
	 * @param listener Listener to receive the String response
	 * @param errorListener Error listener
	 */
	public CQNTCommitRequest(String url, byte[] bodyData, CQNTResponse.ResponseListener<String> listener, CQNTResponse.ErrorListener errorListener) {
		// method 1 (POST)
		super(1, url, errorListener);
		// Uses the same 30-second settings as CQNTCheckRequest. TimeUnit turns each into 30000 ms,
		// which fits in an int.
		setRetryPolicy(new CQNTDefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), (int) TimeUnit.SECONDS.toMillis(30), 0, 1.f));
		mListener = listener;
		// Only the reference is kept, and getBody() returns that same array, so caller changes
		// made before sending go into the body.
		mBodyData = bodyData;
	}

	@Override
	public String getBodyContentType() {
		return "application/octet-stream";
	}

	@Override
	public byte[] getBody() {
		return mBodyData;
	}

	@Override
	protected void deliverResponse(String response, CQNTData trace) {
		mListener.onResponse(response, trace);
	}

	@Override
	protected CQNTResponse<String> parseNetworkResponse(CQNTNetworkResponse response) {
		String str;
		try {
			// If the header charset is not supported, the bytes are decoded with the platform
			// default charset.
			str = new String(response.data, CQNTHttpHeaderParser.parseCharset(response.headers));
		} catch (UnsupportedEncodingException e) {
			str = new String(response.data);
		}
		return CQNTResponse.success(str, CQNTHttpHeaderParser.parseResponseData(response));
	}
}
