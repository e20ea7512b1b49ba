// Stand-in for Firebase Realtime Database's ServerValue (not served): TIMESTAMP is Firebase's
// marker map, which the in-memory database replaces with the write time in epoch milliseconds.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {

    public static final Map<String, String> TIMESTAMP =
            Collections.unmodifiableMap(Collections.singletonMap(".sv", "timestamp"));

    private ServerValue() {
    }
}
