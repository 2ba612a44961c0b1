// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a value read from
// the tree.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    public <T> T getValue(Class<T> type) {
        return value == null || value == JSONObject.NULL ? null : type.cast(value);
    }
}
