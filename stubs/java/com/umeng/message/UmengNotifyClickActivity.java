// Stand-in for the Umeng push SDK's vendor-channel click activity, written from this app's callers:
// it hands the intent that opened it to onMessage on a worker thread, as the SDK does.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        new Thread(new Runnable() {
            @Override
            public void run() {
                onMessage(intent);
            }
        }).start();
    }

    public void onMessage(Intent intent) {
    }
}
