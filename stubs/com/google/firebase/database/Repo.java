// Stand-in for Firebase Realtime Database's client core (not served): one in-memory JSON-like tree
// per process, writes (set, multi-path update, remove) with completion after the data events,
// value listeners that fire on registration and again whenever their (query) view changes, and
// time-ordered push keys, and paths a test may deny like a refusing security rule. Every
// callback runs on the main thread. Package-private.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

final class Repo {

    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new Random();
    private long lastPushTime;
    private final int[] lastRandChars = new int[12];
    private final List<List<String>> denied = new ArrayList<>();

    Repo(Object initialRoot) {
        root = initialRoot;
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean single;
        boolean active = true;
        Object lastView;

        Registration(Query query, ValueEventListener listener, boolean single) {
            this.query = query;
            this.listener = listener;
            this.single = single;
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    interface Completion {
        void done(DatabaseError error);
    }

    /** Like a security rule that refuses: reads and writes at or below this path fail. */
    synchronized void deny(List<String> path) {
        denied.add(path);
    }

    private boolean isDenied(List<String> path) {
        for (List<String> d : denied) {
            if (path.size() >= d.size() && path.subList(0, d.size()).equals(d)) {
                return true;
            }
        }
        return false;
    }

    private static DatabaseError permissionDenied() {
        return new DatabaseError(DatabaseError.PERMISSION_DENIED,
                "Permission denied");
    }

    /** Sets each path (relative to the root) to its value; null removes. */
    void write(Map<List<String>, Object> values, Completion onComplete) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            for (List<String> p : values.keySet()) {
                // A denied write changes nothing here and raises no data events. The real client
                // applies a write locally at once and notifies listeners. When the server refuses
                // it, the client reverts the change and listeners see the old value again.
                if (isDenied(p)) {
                    complete(onComplete, permissionDenied());
                    return;
                }
            }
            long now = System.currentTimeMillis();
            for (Map.Entry<List<String>, Object> e : values.entrySet()) {
                root = Values.setAt(root, e.getKey(), 0, Values.toNode(e.getValue(), now));
            }
            for (Registration r : registrations) {
                if (r.single || !r.active || !touches(r.query.path, values.keySet())) {
                    continue;
                }
                Object view = r.query.view(Values.getAt(root, r.query.path));
                if (!Objects.equals(view, r.lastView)) {
                    r.lastView = view;
                    events.add(delivery(r, view));
                }
            }
        }
        for (Runnable event : events) {
            post(event);
        }
        complete(onComplete, null);
    }

    /** Posts the write's outcome to its completion, if it has one. */
    private static void complete(final Completion onComplete, final DatabaseError error) {
        if (onComplete != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    onComplete.done(error);
                }
            });
        }
    }

    synchronized void addListener(Query query, final ValueEventListener listener, boolean single) {
        if (isDenied(query.path)) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(permissionDenied());
                }
            });
            return;
        }
        Registration r = new Registration(query, listener, single);
        registrations.add(r);
        r.lastView = query.view(Values.getAt(root, query.path));
        post(delivery(r, r.lastView));
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Registration r = it.next();
            if (r.listener == listener && r.query.sameQuery(query)) {
                r.active = false;
                it.remove();
            }
        }
    }

    /** Stops every listener (used when the database is reset for tests). */
    synchronized void close() {
        for (Registration r : registrations) {
            r.active = false;
        }
        registrations.clear();
    }

    private Runnable delivery(final Registration r, final Object view) {
        return new Runnable() {
            @Override
            public void run() {
                synchronized (Repo.this) {
                    if (!r.active) {
                        return;
                    }
                    if (r.single) {
                        r.active = false;
                        registrations.remove(r);
                    }
                }
                r.listener.onDataChange(new DataSnapshot(r.query.ref(), view));
            }
        };
    }

    private static boolean touches(List<String> listened, Iterable<List<String>> written) {
        for (List<String> w : written) {
            int n = Math.min(listened.size(), w.size());
            if (listened.subList(0, n).equals(w.subList(0, n))) {
                return true;
            }
        }
        return false;
    }

    /** Firebase-style push key: 8 chars of time, 12 random chars, increasing within one ms. */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        boolean duplicateTime = now == lastPushTime;
        lastPushTime = now;
        char[] timeChars = new char[8];
        for (int i = 7; i >= 0; i--) {
            timeChars[i] = PUSH_CHARS.charAt((int) (now % 64));
            now = now / 64;
        }
        StringBuilder id = new StringBuilder(new String(timeChars));
        if (!duplicateTime) {
            for (int i = 0; i < 12; i++) {
                lastRandChars[i] = random.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandChars[i] == 63) {
                lastRandChars[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandChars[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            id.append(PUSH_CHARS.charAt(lastRandChars[i]));
        }
        return id.toString();
    }
}
