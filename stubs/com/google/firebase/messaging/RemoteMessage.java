// Stand-in for the push message of Firebase Cloud Messaging (com.google.firebase.messaging), which cannot be had
// here: there is no Firebase push service to deliver messages. A message is made on the host side from a data map
// (and optionally its sender and a notification part) and handed to FirebaseMessagingService.onMessageReceived.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data) {
        this(null, data, null);
    }

    public RemoteMessage(String from, Map<String, String> data) {
        this(from, data, null);
    }

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data != null
                ? Collections.unmodifiableMap(new HashMap<>(data))
                : Collections.<String, String>emptyMap();
        this.notification = notification;
    }

    /** The data payload; empty, never null, when the message carries none. */
    public Map<String, String> getData() {
        return data;
    }

    /** The sender, or null when none was given. */
    public String getFrom() {
        return from;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String body;

        public Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
