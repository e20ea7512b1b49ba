// Stand-in for Firebase Realtime Database's DatabaseReference (not served): a path in the
// in-memory database with child/push and the writes the app makes (setValue, updateChildren,
// removeValue), each completing on the main thread after the data events it causes, or with a
// permission error where a test has denied the path (FirebaseDatabase.denyForTests).
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(@Nullable DatabaseError error, @NonNull DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Values.parsePath(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** A new child whose key sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.repo.nextPushKey());
    }

    @Nullable
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(@Nullable Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        set(value, completeTask(source));
        return source.getTask();
    }

    public void setValue(@Nullable Object value, @Nullable CompletionListener listener) {
        set(value, complete(listener));
    }

    public Task<Void> updateChildren(@NonNull Map<String, Object> update) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        update(update, completeTask(source));
        return source.getTask();
    }

    public void updateChildren(@NonNull Map<String, Object> update,
            @Nullable CompletionListener listener) {
        update(update, complete(listener));
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void removeValue(@Nullable CompletionListener listener) {
        setValue(null, listener);
    }

    private void set(Object value, Repo.Completion onComplete) {
        database.repo.write(Collections.singletonMap(path, value), onComplete);
    }

    /** Each key is a path below this one; its value replaces what is there (null removes). */
    private void update(Map<String, Object> update, Repo.Completion onComplete) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(Values.parsePath(e.getKey()));
            values.put(childPath, e.getValue());
        }
        database.repo.write(values, onComplete);
    }

    private Repo.Completion complete(final CompletionListener listener) {
        if (listener == null) {
            return null;
        }
        return new Repo.Completion() {
            @Override
            public void done(DatabaseError error) {
                listener.onComplete(error, DatabaseReference.this);
            }
        };
    }

    private static Repo.Completion completeTask(final TaskCompletionSource<Void> source) {
        return new Repo.Completion() {
            @Override
            public void done(DatabaseError error) {
                if (error == null) {
                    source.setResult(null);
                } else {
                    source.setException(new RuntimeException(error.getMessage()));
                }
            }
        };
    }
}
