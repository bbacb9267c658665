/*
 * Forwards start, restart, resume, pause and destroy to the static SdkWrapper, each after the
 * GameClient superclass has handled it; stop is not forwarded, and lifecycleReachesTheSdk expects
 * no stop entry in the SDK log.
 */
package com.talnelia.g201401;

/**
 * The game's activity: hands its lifecycle to the channel SDK through SdkWrapper.
 */
public class g201401_loader extends GameClient {

    @Override
    protected void onStart() {
        super.onStart();
        SdkWrapper.onStrart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkWrapper.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkWrapper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkWrapper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkWrapper.onDestroy();
    }
}
