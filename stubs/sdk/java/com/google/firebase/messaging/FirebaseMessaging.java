// Stand-in for Firebase Cloud Messaging (firebase-messaging): not the real SDK; only what the app calls.
// Tasks are real ones from play-services-tasks, already complete.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseMessaging {
    /** Stand-in only (the real SDK keeps no such list): the topics subscribed in this process. */
    public static final List<String> subscribedTopics = new ArrayList<>();

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        subscribedTopics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<String> getToken() {
        return Tasks.forResult("stand-in-token");
    }
}
