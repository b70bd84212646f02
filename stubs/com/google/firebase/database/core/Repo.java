// Stand-in for the Firebase Realtime Database client: Repo, reads a node over the REST API.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.ValueEventListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Unlike the real client, which keeps a live connection and pushes later changes, this stub makes
 * one REST GET per read and never updates.
 */
public class Repo {
    /** Root URL, "scheme://host[:port]". */
    public final String url;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread t = new Thread(runnable, "FirebaseDatabaseWorker");
            t.setDaemon(true);
            return t;
        }
    });

    public Repo(String url) {
        this.url = url;
    }

    /** Runs the runnable on the repo's background thread. */
    public void scheduleNow(Runnable runnable) {
        executor.execute(runnable);
    }

    /** GETs url/path.json and delivers the node's children, or that the read failed, on the main looper. */
    public void read(Path path, final ValueEventListener listener) {
        DataSnapshot snapshot = null;
        try {
            StringBuilder sb = new StringBuilder(url);
            for (String s : path.segments) {
                sb.append('/').append(URLEncoder.encode(s, "UTF-8").replace("+", "%20"));
            }
            sb.append(".json");
            HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
            try {
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(15000);
                int status = conn.getResponseCode();
                if (status >= 200 && status <= 299) {
                    Map<String, String> children = new LinkedHashMap<String, String>();
                    try (Reader body = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                        JsonElement node = JsonParser.parseReader(body);
                        // A node that is not an object, such as a lone string, gives an empty
                        // child map here, not its value.
                        if (node.isJsonObject()) {
                            for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
                                JsonElement v = e.getValue();
                                if (!v.isJsonNull()) {
                                    // Child values become text (nested objects as JSON), so
                                    // numeric, boolean and map types are lost, unlike real
                                    // snapshots.
                                    children.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                                }
                            }
                        }
                    }
                    snapshot = new DataSnapshot(path.last(), children);
                }
            } finally {
                conn.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            // no snapshot: the listener is told that the read failed
        }
        final DataSnapshot s = snapshot;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (s == null) {
                    listener.onCancelled(new DatabaseError());
                } else {
                    listener.onDataChange(s);
                }
            }
        });
    }
}
