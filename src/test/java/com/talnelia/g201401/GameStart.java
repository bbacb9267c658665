/*
 * Runs the app under Robolectric without a device. launch opens the manifest's launcher activity
 * and advances the main looper so that the splash's delayed work runs. open then builds the
 * activity that the splash asked for, and run makes one call to each SdkWrapper entry.
 * AppStartTest and SdkWrapperTest reuse launch and open, so their start path depends on these
 * steps staying in this order.
 */
package com.talnelia.g201401;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as Android does and plays the engine's part once each:
 * mvn -q test -Dtest=GameStart -Dquicksdk.uid=player1 -Dquicksdk.channel=43
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    /** Opens the launcher activity and lets the splash run. */
    static SplashActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // so this start path needs that declaration.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs the paused main looper two seconds ahead, so delayed posts such as the 1000 ms one
        // in QuickSdkSplashActivity fire before callers read the started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    /** Opens the game's activity that the splash started. */
    static ActivityController<g201401_loader> open() {
        // Each call goes through a fresh splash and reuses the intent that the splash started,
        // with its component and any extras.
        Intent next = shadowOf(launch()).getNextStartedActivity();
        // setup runs create through resume, and GameClient.onCreate stores the activity as the
        // static context before any SdkWrapper call runs.
        return Robolectric.buildActivity(g201401_loader.class, next).setup();
    }

    @BeforeClass
    public static void log() {
        // Prints Robolectric's captured Log lines to standard output, so the SDK and engine
        // traffic can be read after a command-line run.
        ShadowLog.stream = System.out;
    }

    @Test
    public void run() {
        open();
        SdkWrapper.initSdk(7, "g201401");
        SdkWrapper.loginUseSdk();
        SdkWrapper.submitGameInfo(0, 1, "S1", 1001, "hero", 30);
        SdkWrapper.showPayView(98, 1001, "hero", "", "");
        SdkWrapper.showExitView();
        // Confirms only when an AlertDialog was shown; then it presses the positive button and
        // idles the looper so that the work the click posted runs.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
