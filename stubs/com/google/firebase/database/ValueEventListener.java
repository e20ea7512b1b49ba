// Stand-in for Firebase Realtime Database's ValueEventListener (not served): called on the main
// thread with each new value of the node or query it listens to.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
