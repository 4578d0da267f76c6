// Small working replacement for Firebase Remote Config (not served here). fetch reads a flat JSON
// object of keys and values from the URL that the system property remoteconfig.url names (a file:
// URL or an address on this machine), off the main thread; activateFetched makes what it read the
// active values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static final String URL_PROPERTY = "remoteconfig.url";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Executor FETCHER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private Map<String, Object> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private volatile Map<String, String> fetched;
    private volatile long fetchedAtMillis;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public void setDefaults(Map<String, Object> defaults) {
        this.defaults = new HashMap<>(defaults);
    }

    /** Values fetched less than cacheExpirationSeconds ago are kept; else they are read anew. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        if (fetched != null && System.currentTimeMillis() - fetchedAtMillis < cacheExpirationSeconds * 1000) {
            return Tasks.forResult(null);
        }
        return Tasks.call(FETCHER, () -> {
            fetched = read(System.getProperty(URL_PROPERTY));
            fetchedAtMillis = System.currentTimeMillis();
            return null;
        });
    }

    private static Map<String, String> read(String url) throws Exception {
        if (url == null || url.isEmpty()) {
            throw new IOException("No config to fetch: the system property " + URL_PROPERTY + " is not set");
        }
        String text;
        try (InputStream in = new URL(url).openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject json = new JSONObject(text);
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, String.valueOf(json.get(key)));
        }
        return values;
    }

    /** Returns whether there were fetched values to make active. */
    public boolean activateFetched() {
        Map<String, String> values = fetched;
        if (values == null) {
            return false;
        }
        active = values;
        // Firebase returns false once the fetched values are already active; this stub returns
        // true again on every call after a fetch.
        return true;
    }

    public String getString(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        // Boolean.parseBoolean takes only "true", in any case, as true, so "1", "yes" or "on" give
        // false here, while Firebase reads those as true too.
        return Boolean.parseBoolean(getString(key));
    }
}
