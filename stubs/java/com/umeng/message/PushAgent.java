// Stand-in for the Umeng push SDK's PushAgent, written from this app's callers: the served SDK does
// not load under Robolectric, and the push service is not rebuilt here, so no push arrives.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Marks an app start for the push statistics, which this stand-in does not keep. */
    public void onAppStart() {
    }
}
