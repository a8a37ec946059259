/*
 * getValue builds a new Properties object on every call and loads it from the bundled asset. It
 * returns Success holding it, or Failure carrying the IOException if opening, reading or closing
 * fails. Nothing is cached, so each call reads the asset again.
 */
package app.selvonex.data;

import android.content.Context;
import android.content.res.AssetManager;

import app.selvonex.ValueProvider;

import app.result.CallResult;

import kotlin.io.CloseableKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads selvonex.properties from the app assets and wraps the outcome in a CallResult.
 */
public final class SelvoNexPropertiesLoader implements ValueProvider {

    private final Context context;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public SelvoNexPropertiesLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Object getValue() {
        Properties properties = new Properties();
        try {
            AssetManager assets = this.context.getAssets();
            // With no asset manager, Success is returned holding empty Properties.
            if (assets != null) {
                InputStream stream = assets.open("selvonex.properties");
                if (stream != null) {
                    try {
                        properties.load(stream);
                    } catch (Throwable th) {
                        // closeFinally closes the stream and attaches any close error to the load
                        // error as suppressed, and then the load error is rethrown.
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(stream, null);
                }
            }
            return new CallResult.Success<>(properties);
        } catch (IOException e) {
            return new CallResult.Failure(e);
        }
    }
}
