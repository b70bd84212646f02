// Stand-in for the Firebase Realtime Database client: Repo, reads nodes over the REST API.
package b.f.d.q.v;

import android.os.Handler;
import android.os.Looper;

import b.f.d.q.r;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Repo {
    public final FirebaseApp app;
    /** Root URL, "scheme://host[:port]". */
    public final String url;
    public final FirebaseDatabase database;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread t = new Thread(runnable, "FirebaseDatabaseWorker");
            t.setDaemon(true);
            return t;
        }
    });

    public Repo(FirebaseApp app, String url, FirebaseDatabase database) {
        this.app = app;
        this.url = url;
        this.database = database;
    }

    /** Runs the runnable on the repo's background thread. */
    public void m(Runnable runnable) {
        executor.execute(runnable);
    }

    /** GETs url/path.json and delivers the value or the error on the main looper. */
    public void read(l_2 path, final r listener) {
        DataSnapshot snapshot = null;
        DatabaseError error = null;
        try {
            StringBuilder sb = new StringBuilder(url);
            for (String s : path.segments) {
                sb.append('/').append(URLEncoder.encode(s, "UTF-8").replace("+", "%20"));
            }
            if (path.isEmpty()) {
                sb.append('/');
            }
            sb.append(".json");
            HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
            try {
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(15000);
                conn.setRequestMethod("GET");
                int status = conn.getResponseCode();
                if (status < 200 || status > 299) {
                    int code = status == 401 || status == 403
                            ? DatabaseError.PERMISSION_DENIED : DatabaseError.UNKNOWN_ERROR;
                    error = new DatabaseError(code, "HTTP " + status + " for " + sb);
                } else {
                    snapshot = new DataSnapshot(path.last(), parse(readAll(conn.getInputStream())));
                }
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            error = new DatabaseError(DatabaseError.NETWORK_ERROR, String.valueOf(e));
        } catch (RuntimeException e) {
            error = new DatabaseError(DatabaseError.UNKNOWN_ERROR, String.valueOf(e));
        }
        final DataSnapshot s = snapshot;
        final DatabaseError err = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (err != null) {
                    listener.onCancelled(err);
                } else {
                    listener.onDataChange(s);
                }
            }
        });
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }

    /** Strict JSON parse of a whole document; malformed or empty input throws. */
    static Object parse(String body) {
        try {
            JsonReader reader = new JsonReader(new StringReader(body));
            reader.setLenient(false);
            JsonElement element = new Gson().getAdapter(JsonElement.class).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonParseException("Trailing data after JSON value");
            }
            return toJava(element);
        } catch (IOException e) {
            throw new JsonParseException("Bad JSON: " + e.getMessage(), e);
        }
    }

    private static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<Object>();
            for (JsonElement item : (JsonArray) e) {
                list.add(toJava(item));
            }
            return list;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            String text = p.getAsString();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException notLong) {
                return Double.parseDouble(text);
            }
        }
        return p.getAsString();
    }
}
