// Stand-in for Firebase Realtime Database's Query (not served): an immutable view of the children
// of one node in the in-memory database, ordered by key or by a child's value, bounded by
// equalTo/endAt and cut by limitToLast, as Firebase does; value listeners on it run on the main
// thread.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Each builder returns a copy with one setting changed; unlike Firebase, which throws on a second
 * orderBy call, orderByKey and orderByChild here just replace the earlier ordering.
 */
public class Query {

    private static final int ORDER_DEFAULT = 0;
    private static final int ORDER_KEY = 1;
    private static final int ORDER_CHILD = 2;

    final FirebaseDatabase database;
    final List<String> path;

    private int orderBy = ORDER_DEFAULT;
    private List<String> orderChild;
    private boolean hasStart;
    private Object startValue;
    private boolean hasEnd;
    private Object endValue;
    private int limitToLast;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    private Query copy() {
        Query q = new Query(database, path);
        q.orderBy = orderBy;
        q.orderChild = orderChild;
        q.hasStart = hasStart;
        q.startValue = startValue;
        q.hasEnd = hasEnd;
        q.endValue = endValue;
        q.limitToLast = limitToLast;
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.orderBy = ORDER_KEY;
        return q;
    }

    public Query orderByChild(String path) {
        Query q = copy();
        q.orderBy = ORDER_CHILD;
        q.orderChild = Values.parsePath(path);
        return q;
    }

    /**
     * Firebase throws when equalTo is combined with another start or end bound; here it overwrites
     * both bounds, so a later endAt replaces only the end.
     */
    public Query equalTo(String value) {
        Query q = copy();
        q.hasStart = true;
        q.startValue = value;
        q.hasEnd = true;
        q.endValue = value;
        return q;
    }

    public Query endAt(String value) {
        Query q = copy();
        q.hasEnd = true;
        q.endValue = value;
        return q;
    }

    /**
     * Firebase throws for a limit of zero or less or for a second limit; here the last call wins,
     * and zero or less leaves the query unlimited, since view checks limitToLast > 0.
     */
    public Query limitToLast(int limit) {
        Query q = copy();
        q.limitToLast = limit;
        return q;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.repo.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.repo.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.repo.removeListener(this, listener);
    }

    DatabaseReference ref() {
        return new DatabaseReference(database, path);
    }

    boolean sameQuery(Query other) {
        return database == other.database && path.equals(other.path)
                && orderBy == other.orderBy && Objects.equals(orderChild, other.orderChild)
                && hasStart == other.hasStart && Objects.equals(startValue, other.startValue)
                && hasEnd == other.hasEnd && Objects.equals(endValue, other.endValue)
                && limitToLast == other.limitToLast;
    }

    /** What this query shows of the node at its path: the node itself or its chosen children. */
    @SuppressWarnings("unchecked")
    Object view(Object node) {
        if (!(node instanceof Map) || (orderBy == ORDER_DEFAULT && !hasStart && !hasEnd
                && limitToLast == 0)) {
            return node;
        }
        List<Map.Entry<String, Object>> children =
                new ArrayList<>(((Map<String, Object>) node).entrySet());
        final Comparator<Map.Entry<String, Object>> byKey =
                new Comparator<Map.Entry<String, Object>>() {
                    @Override
                    public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                        return Values.KEY_ORDER.compare(a.getKey(), b.getKey());
                    }
                };
        if (orderBy == ORDER_CHILD) {
            Collections.sort(children, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                    int c = Values.compareValues(Values.getAt(a.getValue(), orderChild),
                            Values.getAt(b.getValue(), orderChild));
                    return c != 0 ? c : byKey.compare(a, b);
                }
            });
        } else {
            Collections.sort(children, byKey);
        }
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> child : children) {
            if ((!hasStart || compareToBound(child, startValue) >= 0)
                    && (!hasEnd || compareToBound(child, endValue) <= 0)) {
                kept.add(child);
            }
        }
        if (limitToLast > 0 && kept.size() > limitToLast) {
            kept = kept.subList(kept.size() - limitToLast, kept.size());
        }
        if (kept.isEmpty()) {
            return null;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : kept) {
            result.put(child.getKey(), child.getValue());
        }
        return result;
    }

    private int compareToBound(Map.Entry<String, Object> child, Object bound) {
        if (orderBy == ORDER_CHILD) {
            return Values.compareValues(Values.getAt(child.getValue(), orderChild), bound);
        }
        return Values.KEY_ORDER.compare(child.getKey(), (String) bound);
    }
}
