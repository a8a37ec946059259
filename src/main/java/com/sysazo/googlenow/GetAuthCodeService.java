/*
 * Fetches a Google Now auth code on the IntentService worker thread and reports the outcome by
 * broadcast. Each run sends one com.sysazo.local.sysazo.BROADCAST intent restricted to this app's
 * package. That intent carries the caller's extras plus authCode on success, or accessToken when a
 * token already exists, and neither on the other errors. ResponseHandler's GetAuthCode branch
 * reads these two extras to decide whether to revoke or to register.
 */
package com.sysazo.googlenow;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.now.NowAuthService;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * googleアカウントに対するauthコードを取得するための非同期取得タスクを実行するサービス.
 */
public class GetAuthCodeService extends IntentService {

    /** サービス名. */
    private final static String SERVICE_NAME = "GetAuthCodeService";

    /**
     * コンストラクタ.
     */
    public GetAuthCodeService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // BroadcastReceiverに返却するIntent生成
        Intent broadcastIntent = new Intent("com.sysazo.local.sysazo.BROADCAST");

        // リクエスト元Intentに保持した情報を継承
        Bundle extra = intent.getExtras();
        Map<String, String> params = new HashMap<>();
        if (extra != null) {
            // Copying the request extras keeps method set to GetAuthCode, which is how
            // ResponseHandler routes this reply.
            broadcastIntent.putExtras(extra);
            Serializable ser = extra.getSerializable("params");
            if (ser != null) params.putAll((HashMap<String, String>) ser);
        }

        try {
            String serverCode = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
            // A blocking call, which is acceptable here because onHandleIntent runs off the main
            // thread.
            String authCode = NowAuthService.getAuthCode(this, serverCode);
            broadcastIntent.putExtra("authCode", authCode);
        } catch (IOException e) {
            // 非同期タスクの実行中にエラーが発生
        } catch (NowAuthService.TooManyRequestsException e) {
            // 非同期タスクの実行中にエラーが発生
        } catch (NowAuthService.DisabledException e) {
            // 非同期タスクの実行中にエラーが発生
        } catch (NowAuthService.UnauthorizedException e) {
            // 非同期タスクの実行中にエラーが発生
        } catch (NowAuthService.HaveTokenAlreadyException e) {
            // For HaveTokenAlreadyException the value of e.getAccessToken() is sent as accessToken
            // instead. ResponseHandler then revokes before fetching a new code.
            String accessToken = e.getAccessToken();
            // Sent under a different key from authCode, so the receiver can tell an existing link
            // from a new code.
            broadcastIntent.putExtra("accessToken", accessToken);
        } finally {
            // In finally so a broadcast goes out even after a caught error; setPackage keeps
            // delivery inside this app.
            broadcastIntent.setPackage(getPackageName());
            sendBroadcast(broadcastIntent);
        }
    }
}
