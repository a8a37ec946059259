/*
 * An IntentService that, for each intent it receives, loads sound effects on its worker thread
 * through the SyviNexHelper held by SysazoApplication; it ignores the intent's contents.
 */
package com.sysazo.view.syvinex.core;

import android.app.IntentService;
import android.content.Intent;

import com.sysazo.core.SysazoApplication;

/**
 * 効果音のロードサービス
 */
public class SyviNexSoundLoaderService extends IntentService {

    public SyviNexSoundLoaderService() {
        super("SyviNexSoundLoaderService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SysazoApplication application = (SysazoApplication) getApplication();
        application.getSyviNexHelper().loadSounds(this);
    }
}
