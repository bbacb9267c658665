/*
 * SDK splash screen with a white background. When the splash stops, it launches g201401_loader and
 * finishes itself.
 */
package com.talnelia.g201401;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, g201401_loader.class);
        startActivity(intent);
        this.finish();
    }
}
