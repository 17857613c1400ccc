// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): the real library needs a Google project
// and FirebaseApp set-up and fetches from Google's servers, which can't run here. Values come from the settings file
// stubs/remote-config.properties (base_url, version_name_android, maintenance_mode, force_update); a system property
// remote.config.file names another file, and a system property remote.config.<key> overrides one value (tests point
// base_url at the in-process backend's port that way). Only the members the app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    public static final String PROPERTY_PREFIX = "remote.config.";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the settings file again and activates its values; the result tells whether anything changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = fetch();
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }

    public synchronized boolean getBoolean(String key) {
        return TRUE.matcher(getString(key).trim()).matches();
    }

    private static Map<String, String> fetch() {
        Properties p = new Properties();
        try (InputStream in = open()) {
            if (in != null) p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("remote config settings file unreadable", e);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : p.stringPropertyNames()) values.put(key, p.getProperty(key).trim());
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith(PROPERTY_PREFIX) && !key.equals(PROPERTY_PREFIX + "file")) {
                values.put(key.substring(PROPERTY_PREFIX.length()), System.getProperty(key).trim());
            }
        }
        return values;
    }

    /** -Dremote.config.file, else stubs/remote-config.properties from the working folder up, else the class path. */
    private static InputStream open() throws IOException {
        String path = System.getProperty(PROPERTY_PREFIX + "file");
        if (path != null) return new FileInputStream(path);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/remote-config.properties");
            if (candidate.isFile()) return new FileInputStream(candidate);
        }
        return FirebaseRemoteConfig.class.getResourceAsStream("/remote-config.properties");
    }
}
