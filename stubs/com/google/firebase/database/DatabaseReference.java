// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): one path of the tree,
// read as <firebase.database.url>/<path>.json.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the value at this path on a background thread and hands it, or the failure, to the
     * listener on the main thread.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Object value = new JSONTokener(read()).nextValue();
                main.post(() -> listener.onDataChange(new DataSnapshot(value)));
            } catch (Exception e) {
                main.post(() -> listener.onCancelled(new DatabaseError(String.valueOf(e.getMessage()))));
            }
        }).start();
        return listener;
    }

    private String read() throws Exception {
        String base = System.getProperty("firebase.database.url");
        if (base == null || base.isEmpty()) {
            throw new IllegalStateException("No database URL: the setting firebase.database.url is empty");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/" + path + ".json").openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IllegalStateException("Database answered " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }
}
