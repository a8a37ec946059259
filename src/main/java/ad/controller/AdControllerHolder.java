package ad.controller;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the ad service's controller holder (the vendored ad SDK is not rebuilt). initialize
 * records one instance under the lock; no ads are loaded and no config is fetched. current() gives
 * that instance; its sdkContext holds a config store whose current options are null, so error
 * reporting (ErrorReporter) stays off.
 */
public final class AdControllerHolder {
    public static final Object lock = new Object();
    @Nullable public static AdControllerHolder instance;

    @NonNull public final Context context;
    @NonNull public final ProxyConfig config;
    @NonNull public final AdSdkContext sdkContext = new AdSdkContext();

    private AdControllerHolder(@NonNull Context context, @NonNull ProxyConfig config) {
        this.context = context;
        this.config = config;
    }

    public static void initialize(@NonNull Context context, @NonNull ProxyConfig config) {
        synchronized (lock) {
            if (instance == null) {
                instance = new AdControllerHolder(context.getApplicationContext() != null ? context.getApplicationContext() : context, config);
            }
        }
    }

    /** The instance recorded by initialize; throws when the SDK was not initialised. */
    @NonNull
    public static AdControllerHolder current() {
        synchronized (lock) {
            if (instance == null) {
                throw new IllegalStateException("FiveAdSdk is not initialized.");
            }
            return instance;
        }
    }

    /** What the SDK's parts share: its config store, the log encoder and the HTTP client. */
    public static final class AdSdkContext {
        @NonNull public final ConfigStore configStore = new ConfigStore();
        @NonNull public final LogEncoder logEncoder = new LogEncoder();
        @NonNull public final HttpClient httpClient = new HttpClient();
    }

    /** Holds the config last fetched; nothing is fetched here, so it stays empty. */
    public static final class ConfigStore {
        @NonNull private final Config current = new Config(null);

        @NonNull
        public Config getCurrent() {
            return current;
        }
    }

    public static final class Config {
        @Nullable public final DataSourceOptions options;

        public Config(@Nullable DataSourceOptions options) {
            this.options = options;
        }
    }

    public static final class DataSourceOptions {
        public final boolean errorReportingEnabled;

        public DataSourceOptions(boolean errorReportingEnabled) {
            this.errorReportingEnabled = errorReportingEnabled;
        }
    }

    /** Encodes a log entry as a JSON object. */
    public static final class LogEncoder {
        @NonNull
        public String encode(@NonNull Map<String, String> map) {
            return new JSONObject(map).toString();
        }
    }

    /** Sends one request and reports whether the server answered with a 2xx status. */
    public static final class HttpClient {
        @NonNull
        public Response send(@NonNull String url, @NonNull String method, @NonNull String body) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod(method);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                return new Response(code >= 200 && code < 300);
            } finally {
                connection.disconnect();
            }
        }
    }

    public static final class Response {
        public final boolean success;

        public Response(boolean success) {
            this.success = success;
        }
    }
}
