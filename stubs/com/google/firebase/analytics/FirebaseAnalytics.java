// Stand-in for Firebase Analytics (no analytics server here): each event is written to the Android log instead.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public final class FirebaseAnalytics {

    public static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs "name key=value ..." with the parameters in key order. */
    public void logEvent(String name, Bundle params) {
        StringBuilder linha = new StringBuilder(name);
        for (String key : new TreeSet<>(params.keySet())) {
            linha.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, linha.toString());
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
    }

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
    }
}
