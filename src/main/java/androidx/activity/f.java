/*
 * Delivers a synchronously produced result by request code. The code maps to a key through
 * registry.b, and an unknown code drops the value. If the key's entry has a callback, the value
 * goes to it only when removing the key from registry.e succeeds, and otherwise nothing happens.
 * With no entry or no callback, the value is stored in registry.g and the key is removed from
 * registry.h.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class f implements Runnable {
    public final ComponentActivity$b d;
    public final int b;
    public final ActivityResultContract.SynchronousResult c;

    public f(ComponentActivity$b registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.d = registry;
        this.b = requestCode;
        this.c = result;
    }

    @Override
    public final void run() {
        ActivityResultRegistry registry = this.d;
        int requestCode = this.b;
        Object value = this.c.getValue();
        String key = (String) registry.b.get(requestCode);
        if (key != null) {
            ActivityResultRegistry.c_2 entry = (ActivityResultRegistry.c_2) registry.f.get(key);
            if (entry != null) {
                ActivityResultCallback callback = entry.a;
                if (callback != null) {
                    if (registry.e.remove(key)) {
                        callback.onActivityResult(value);
                    }
                    return;
                }
            }
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
