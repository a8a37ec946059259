/*
 * Receiver that drives a Google Now auth-code flow by matching the method extra of each broadcast.
 * A successful refreshtoken/exists reply of "false" starts GetAuthCodeService. A GetAuthCode reply
 * either revokes an existing access token or posts the new code, both through HttpPostService. A
 * successful tokenrevoke reply starts GetAuthCodeService again. Since the services answer by
 * broadcast, one check can run exists, GetAuthCode, tokenrevoke, GetAuthCode and add in turn.
 */
package com.sysazo.googlenow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 各種GoogleNow関連のAPIレスポンス処理.
 */
public class ResponseHandler extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Every branch dereferences this value, so a broadcast without a method extra throws
        // NullPointerException.
        String apiMethod = intent.getStringExtra("method");
        if (apiMethod.contains("json/account/google/now/refreshtoken/exists")) {// 簡易資格情報チェック
            // APIレスポンス
            String responseText = intent.getStringExtra("responseText");
            Serializable code = intent.getSerializableExtra("statusCode");
            if (code == ApiResult.Status.SUCCESS) {
                // The test reduces to responseText equal to "false". A reply of "true", null or
                // any other text starts nothing.
                if (!TextUtils.equals(responseText, "true") && TextUtils.equals(responseText, "false")) {
                    // Authコード未登録だったらAuthコードを登録
                    requestAuthCode(context);
                }
            }
        } else if (apiMethod.equals("GetAuthCode")) {// Authコード取得
            String authCode = intent.getStringExtra("authCode");
            String accessToken = intent.getStringExtra("accessToken");
            // accessToken is checked first. GetAuthCodeService sets at most one of the two extras,
            // and if both are empty nothing happens.
            if (!TextUtils.isEmpty(accessToken)) {// 既に連携している場合は、アプリ側でいったん連携解除する
                revokeAuthCode(context, accessToken);
            } else if (!TextUtils.isEmpty(authCode)) {// Authコード追加API実行
                addAuthCode(context, authCode);
            }
        } else if (apiMethod.contains("json/account/google/now/oauth2/tokenrevoke")) {// Authコード連携解除
            Serializable code = intent.getSerializableExtra("statusCode");
            // Only a successful revoke leads to a fresh code request, which then comes back
            // through the GetAuthCode branch with authCode set.
            if (code == ApiResult.Status.SUCCESS) {
                requestAuthCode(context);
            }
        }
    }

    /**
     * Authコードを取得する.
     *
     * @param context コンテキスト
     */
    private void requestAuthCode(final Context context) {
        Intent intent = new Intent(context, GetAuthCodeService.class);
        // GetAuthCodeService copies this extra into its reply, which sends the reply to the
        // equals("GetAuthCode") branch.
        intent.putExtra("method", "GetAuthCode");
        context.startService(intent);
    }

    /**
     * Authコードを登録する.
     *
     * @param context  コンテキスト
     * @param authCode 取得したAuthコード
     */
    private void addAuthCode(final Context context, final String authCode) {
        Bundle params = new Bundle();
        Map<String, String> map = new HashMap<>();
        map.put("code", authCode);
        // Stored as a serialized HashMap under params, the key and type HttpPostService reads
        // back.
        params.putSerializable("params", (HashMap<String, String>) map);

        Intent intent = new Intent(context, HttpPostService.class);
        GoogleAPI api = new GoogleAPI(GoogleAPI.APIType.ADD);
        // HttpPostService echoes this string in its reply, and onReceive matches the reply with
        // contains on the API path.
        intent.putExtra("method", api.build().toString());
        intent.putExtras(params);
        context.startService(intent);
    }

    /**
     * Authコード連携を解除する.
     *
     * @param context     コンテキスト
     * @param accessToken アクセストークン
     */
    private void revokeAuthCode(final Context context, final String accessToken) {
        Intent intent = new Intent(context, HttpPostService.class);
        GoogleAPI api = new GoogleAPI(GoogleAPI.APIType.REVOKE);
        // The token goes both to GoogleAPI and into the POST parameters under token.
        api.setAccessToken(accessToken);
        intent.putExtra("method", api.build().toString());

        Bundle params = new Bundle();
        Map<String, String> map = new HashMap<>();
        map.put("token", accessToken);
        params.putSerializable("params", (HashMap<String, String>) map);
        intent.putExtras(params);
        context.startService(intent);
    }

}
