// Stand-in for td-android-sdk's TreasureData (com.treasuredata.android), which no registry here serves:
// only the members this app calls, written from the app's callers. Keeps the events the app adds, one
// JSON object a line, in <files dir>/treasure_data/<database>.<table>.events; there is no Treasure Data
// server to reach here, so uploadEvents sends nothing and the kept events stay on disk.
package com.treasuredata.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;
import org.json.JSONObject;

public class TreasureData {
    private static final String TAG = "TreasureData";
    private static final Pattern NAME_PATTERN = Pattern.compile("^[0-9a-z_]{3,255}$");
    private static final String PREFS = "td_sdk_info";

    private static volatile TreasureData sharedInstance;
    private static volatile String defaultApiKey;
    private static volatile String apiEndpoint;
    private static volatile boolean logging;
    private static volatile String sessionId;

    private final Context context;
    private final String apiKey;
    private final File folder;
    private volatile String defaultDatabase;
    private volatile boolean autoAppendUniqId;
    private volatile boolean autoAppendModelInformation;
    private volatile boolean retryUploading;

    public TreasureData(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.apiKey = defaultApiKey;
        this.folder = new File(this.context.getFilesDir(), "treasure_data");
    }

    /**
     * The endpoint is only kept for the log line in uploadEvents; unlike the SDK, which posts
     * events to it, nothing here contacts it.
     */
    public static void initializeApiEndpoint(String endpoint) {
        apiEndpoint = endpoint;
    }

    public static void initializeDefaultApiKey(String key) {
        defaultApiKey = key;
    }

    public static void enableLogging() {
        logging = true;
    }

    public static synchronized void initializeSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new TreasureData(context);
        }
    }

    public static TreasureData sharedInstance() {
        TreasureData instance = sharedInstance;
        if (instance == null) {
            throw new IllegalStateException("TreasureData.initializeSharedInstance has not been called");
        }
        return instance;
    }

    public static void startSession(Context context) {
        sessionId = UUID.randomUUID().toString();
        log("Session started: " + sessionId);
    }

    public void setDefaultDatabase(String database) {
        defaultDatabase = database;
    }

    public void enableAutoAppendUniqId() {
        autoAppendUniqId = true;
    }

    public void enableAutoAppendModelInformation() {
        autoAppendModelInformation = true;
    }

    /**
     * Only adds words to uploadEvents' log line here: unlike the SDK, no upload is ever tried
     * again.
     */
    public void enableRetryUploading() {
        retryUploading = true;
    }

    public void addEvent(String database, String table, Map<String, Object> record) {
        String db = database != null ? database : defaultDatabase;
        if (db == null || table == null || !NAME_PATTERN.matcher(db).matches()
                || !NAME_PATTERN.matcher(table).matches()) {
            Log.w(TAG, "Event dropped: invalid database or table name " + db + "." + table);
            return;
        }
        try {
            JSONObject event = new JSONObject();
            for (Map.Entry<String, Object> entry : record.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
            if (autoAppendUniqId) {
                event.put("td_uuid", getUniqId());
            }
            if (autoAppendModelInformation) {
                event.put("td_device", Build.DEVICE);
                event.put("td_model", Build.MODEL);
                event.put("td_os_ver", Build.VERSION.SDK_INT);
                event.put("td_os_type", "Android");
            }
            String session = sessionId;
            if (session != null) {
                event.put("td_session_id", session);
            }
            event.put("time", System.currentTimeMillis() / 1000L);
            byte[] line = (event.toString() + "\n").getBytes(StandardCharsets.UTF_8);
            synchronized (this) {
                folder.mkdirs();
                try (FileOutputStream out = new FileOutputStream(new File(folder, db + "." + table + ".events"), true)) {
                    out.write(line);
                }
            }
            log("Event added to " + db + "." + table);
        } catch (Exception e) {
            Log.e(TAG, "Could not add event to " + db + "." + table, e);
        }
    }

    public synchronized void uploadEvents() {
        // No server to upload to: the kept events stay on disk for a later upload.
        int count = 0;
        // Only counts the kept lines across every file in the folder and logs the total: unlike
        // the SDK, which sends buffered events to the endpoint and then drops them, nothing is
        // sent or removed.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                try (LineNumberReader reader = new LineNumberReader(new FileReader(file))) {
                    while (reader.readLine() != null) {
                        count++;
                    }
                } catch (IOException e) {
                    Log.e(TAG, "Could not read " + file, e);
                }
            }
        }
        Log.i(TAG, "Treasure Data server " + apiEndpoint + " not reachable"
                + (apiKey == null ? " (no API key)" : "") + ", nothing sent; " + count + " events kept"
                + (retryUploading ? " for a retry" : ""));
    }

    private String getUniqId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", id).apply();
        }
        return id;
    }

    private static void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
