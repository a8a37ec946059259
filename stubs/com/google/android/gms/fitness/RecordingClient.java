// Stand-in for play-services-fitness's RecordingClient (com.google.android.gms.fitness), which no registry
// here serves: only the members this app calls. Keeps the data types subscribed to; there is no fitness
// service here to record them, so nothing is delivered.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashSet;
import java.util.Set;

public class RecordingClient {
    private static final Set<String> SUBSCRIPTIONS = new LinkedHashSet<>();

    RecordingClient() {
    }

    public Task<Void> subscribe(DataType dataType) {
        synchronized (SUBSCRIPTIONS) {
            SUBSCRIPTIONS.add(dataType.getName());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribe(DataType dataType) {
        synchronized (SUBSCRIPTIONS) {
            SUBSCRIPTIONS.remove(dataType.getName());
        }
        return Tasks.forResult(null);
    }
}
