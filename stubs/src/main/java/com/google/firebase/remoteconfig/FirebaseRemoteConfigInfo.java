// Stand-in for Firebase Remote Config (firebase-config), written from the project's callers.
package com.google.firebase.remoteconfig;

/**
 * Holds only the settings; Firebase's info also gives fetch time and last fetch status.
 */
public class FirebaseRemoteConfigInfo {
    private final FirebaseRemoteConfigSettings configSettings;

    FirebaseRemoteConfigInfo(FirebaseRemoteConfigSettings configSettings) {
        this.configSettings = configSettings;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }
}
