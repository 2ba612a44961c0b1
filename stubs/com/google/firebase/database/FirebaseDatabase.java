// Stand-in for the Firebase Realtime Database client, whose SDK and server can't be had here.
// It reads the database tree over HTTP from the server whose address the Java system property
// "firebase.database.url" names (stubs/contentserver serves one on this machine).
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
