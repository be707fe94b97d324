// Stand-in for the remote config client: there is no backend. Values are given with
// setDefaultsAsync; fetchAndActivate makes the given values active (result true when something not yet
// active was activated, or on the first activation); the getters answer the active value or the type's empty value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> givenValues = new HashMap<>();
    private final Map<String, String> activeValues = new HashMap<>();
    private boolean everActivated;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Values given here reach the getters only after fetchAndActivate, while the real client
     * answers with defaults at once.
     */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            givenValues.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        boolean activated = !everActivated || !activeValues.equals(givenValues);
        everActivated = true;
        if (activated) {
            activeValues.clear();
            activeValues.putAll(givenValues);
        }
        return Tasks.forResult(activated);
    }

    /**
     * Only "true", in any case, gives true; the real client also accepts values such as "1", "yes"
     * or "on".
     */
    public synchronized boolean getBoolean(String key) {
        return Boolean.parseBoolean(activeValues.get(key));
    }

    public synchronized long getLong(String key) {
        String value = activeValues.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }
}
