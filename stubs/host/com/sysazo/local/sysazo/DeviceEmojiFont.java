package com.sysazo.local.sysazo;

import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's emoji font (robolectric.properties registers it): EmojiCompat's default loader, which
 * emoji2's EmojiCompatInitializer starts, fetches it from the system's font provider (Play services'),
 * which the host lacks, so its load fails. Here the device's font is one that lists no emoji.
 */
@Implements(className = "androidx.emoji2.text.EmojiCompatInitializer$BackgroundDefaultLoader", isInAndroidSdk = false)
public class DeviceEmojiFont {
    @Implementation
    protected void doLoad(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        try {
            callback.onLoaded(MetadataRepo.create(Typeface.DEFAULT));
        } finally {
            executor.shutdown();
        }
    }
}
