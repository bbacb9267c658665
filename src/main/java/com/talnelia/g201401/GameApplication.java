/*
 * Application subclass that logs its creation, then runs the SDK application's own onCreate.
 */
package com.talnelia.g201401;

import android.util.Log;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {

    @Override
    public void onCreate() {
        Log.d("test", "onCreate");
        super.onCreate();
    }

}
