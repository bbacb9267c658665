// Stand-in for the game engine, whose native library isn't here: its entries log what the engine gets.
package com.talnelia.g201401;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class GameClient extends Activity {
    private static final String TAG = "GameClient";
    private static Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public static Activity getContext() {
        return context;
    }

    public static void nativeOnLoginResult(int result, String uid, String session) {
        Log.d(TAG, "nativeOnLoginResult " + result + " " + uid + " " + session);
    }

    public static void nativeTerminateProcess() {
        Log.d(TAG, "nativeTerminateProcess");
        context.finish();
    }

    public static void returnToLogin() {
        Log.d(TAG, "returnToLogin");
    }
}
