package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

public final class f implements Runnable {
    public final ComponentActivity$b d;
    public final int b;
    public final e.a_2.a_3 c;

    /**
     * The registry is used through its ActivityResultRegistry type in run.
     */
    public f(ComponentActivity$b registry, int requestCode, e.a_2.a_3 result) {
        this.d = registry;
        this.b = requestCode;
        this.c = result;
    }

    @Override
    public final void run() {
        ActivityResultRegistry registry = this.d;
        int requestCode = this.b;
        Object value = this.c.a;
        // An unknown request code drops the result.
        String key = (String) registry.b.get(requestCode);
        if (key != null) {
            ActivityResultRegistry.c_2 entry = (ActivityResultRegistry.c_2) registry.f.get(key);
            if (entry != null) {
                androidx.activity.result.b_2 callback = entry.a;
                if (callback != null) {
                    // Removing the key from e first means the callback fires at most once per
                    // launch. A key not in e is ignored.
                    if (registry.e.remove(key)) {
                        callback.c(value);
                    }
                    return;
                }
            }
            // Without a live callback, the value is kept in g for later delivery and the key
            // leaves h.
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
