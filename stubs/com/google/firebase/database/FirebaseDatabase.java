// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served): one small in-memory
// database per process (see Repo). Its first content may come from the JSON file named by the
// system property "aqarat.db.json". No network; persistence settings do nothing.
package com.google.firebase.database;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class FirebaseDatabase {

    /** System property naming a JSON file loaded as the database's first content. */
    public static final String SEED_PROPERTY = "aqarat.db.json";

    private static FirebaseDatabase instance;

    final Repo repo;

    private FirebaseDatabase(Object initialRoot) {
        repo = new Repo(initialRoot);
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(loadSeed());
        }
        return instance;
    }

    /**
     * Stand-in only, for tests: drops the database and stops its listeners, so the next
     * getInstance() starts again from the seed file (or empty).
     */
    public static synchronized void resetForTests() {
        if (instance != null) {
            instance.repo.close();
        }
        instance = null;
    }

    /**
     * Stand-in only, for tests: like a security rule that refuses, reads and writes at or below
     * this path fail with a permission error until the next reset.
     */
    public static void denyForTests(String path) {
        getInstance().repo.deny(Values.parsePath(path));
    }

    private static Object loadSeed() {
        String path = System.getProperty(SEED_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        try {
            return Values.readJsonFile(new File(path));
        } catch (IOException e) {
            System.err.println("FirebaseDatabase stand-in: cannot read " + path + ": " + e);
            return null;
        }
    }

    public void setPersistenceEnabled(boolean isEnabled) {
        // Nothing to keep: the stand-in lives in memory.
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Values.parsePath(path));
    }
}
