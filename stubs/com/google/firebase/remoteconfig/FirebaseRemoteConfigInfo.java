// Stand-in for firebase-config's FirebaseRemoteConfigInfo (com.google.firebase.remoteconfig), which no
// registry here serves: only the members this app calls. When the last fetch happened, how it ended,
// and the settings in force.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    long getFetchTimeMillis();

    int getLastFetchStatus();

    FirebaseRemoteConfigSettings getConfigSettings();
}
