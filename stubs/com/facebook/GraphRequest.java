// Stand-in for a Graph API request (com.facebook): the Graph API is a service that can't be
// reached from here. executeAsync() answers on the main thread as an unreachable server does:
// no object (null) with an empty response.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(null, new GraphResponse());
            }
        });
    }
}
