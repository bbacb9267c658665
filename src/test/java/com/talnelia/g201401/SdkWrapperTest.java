/*
 * Tests SdkWrapper against the QuickSDK classes by reading Robolectric's log, where lines tagged
 * QuickSDK show what reached the SDK and lines tagged GameClient show what reached the engine.
 * Each test starts from the same state: account player1 on channel 43 with no channel exit dialog,
 * a newly opened game activity, an initialised wrapper, a logout so that no one is signed in, and
 * an empty log.
 */
package com.talnelia.g201401;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.quicksdk.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkWrapperTest {
    /**
     * Engine line expected for a successful login: result 0, the uid, then a session made of fixed
     * text followed by hex digits and dashes, as in the random UUID token that User.login issues.
     */
    private static final String LOGIN = "nativeOnLoginResult 0 player1 d2eamyyb&7@43&[-0-9a-f]+";
    /**
     * Recreated before every test; the exit tests check whether its activity is finishing.
     */
    private ActivityController<g201401_loader> loader;

    @Before
    public void start() {
        System.setProperty("quicksdk.uid", "player1");
        System.setProperty("quicksdk.channel", "43");
        // Boolean.getBoolean treats an absent property as false, so by default the game shows its
        // own exit dialog.
        System.clearProperty("quicksdk.exitDialog");
        loader = GameStart.open();
        SdkWrapper.initSdk(7, "g201401");
        // User.logout calls the logoutNotifier stored in QuickSDK directly, so it runs after
        // initSdk, which this setup relies on to register one; this leaves every test signed out.
        User.getInstance().logout(loader.get());
        // Drops the setup's log lines, so counts and sequences see only each test's own calls.
        ShadowLog.clear();
    }

    /**
     * Messages for one tag in logging order that begin with prefix; an empty prefix keeps them
     * all.
     */
    private static List<String> log(String tag, String prefix) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).filter(msg -> msg.startsWith(prefix)).toList();
    }

    private static String engine() {
        // Joins all engine lines with |, so one regex can check the whole call order; the patterns
        // escape each | as \\|.
        return String.join("|", log("GameClient", ""));
    }

    private static void click(int button) {
        // Presses a button on the newest AlertDialog, then idles the main looper so that the
        // click's posted work runs before the asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initSdkInitsAndResetsTheServer() {
        SdkWrapper.submitGameInfo(2, 5, "S5", 1001, "hero", 30);
        SdkWrapper.initSdk(7, "g201401");
        SdkWrapper.showPayView(6, 1001, "hero", "", "");
        // Setup's init was cleared from the log, so only the re-init here counts, giving exactly
        // 1.
        assertEquals(1, log("QuickSDK", "init ").size());
        // The role sent with the order (logged after |) shows server 0 but keeps the name S5, so
        // re-initialising is expected to reset only the server number.
        assertTrue(log("QuickSDK", "pay ").get(0).contains("| server=0 S5"));
    }

    @Test
    public void lifecycleReachesTheSdk() {
        // ActivityController.restart calls onRestart and then onStart, which gives that order in
        // the list, and neither stop adds an entry because the loader forwards no stop.
        loader.pause().stop().restart().resume().pause().stop().destroy();
        assertEquals(List.of("onPause", "onRestart", "onStart", "onResume", "onPause", "onDestroy"),
                log("QuickSDK", "on"));
    }

    @Test
    public void loginFlagAcrossSuccessSwitchAndFailure() {
        SdkWrapper.loginUseSdk();
        SdkWrapper.loginUseSdk();
        SdkWrapper.loginUseSdk();
        System.clearProperty("quicksdk.uid");
        SdkWrapper.loginUseSdk();
        System.setProperty("quicksdk.uid", "player1");
        SdkWrapper.loginUseSdk();
        // Traced: call 1 logs in; call 2, while signed in, gives only returnToLogin; call 3 logs
        // in again; call 4 has no uid and gives -1; call 5 gives returnToLogin, so the failure
        // left the signed-in state standing.
        assertTrue(engine().matches(LOGIN + "\\|returnToLogin\\|" + LOGIN
                + "\\|nativeOnLoginResult -1 null null\\|returnToLogin"));
    }

    @Test
    public void logoutMakesTheNextSuccessALogin() {
        SdkWrapper.loginUseSdk();
        User.getInstance().logout(loader.get());
        SdkWrapper.loginUseSdk();
        // The middle returnToLogin comes from the logout, and the login after it is a fresh one
        // rather than another returnToLogin.
        assertTrue(engine().matches(LOGIN + "\\|returnToLogin\\|" + LOGIN));
    }

    @Test
    public void changeAccountIsRefused() {
        SdkWrapper.changeAccount();
        // The toast text is compared exactly with the wrapper's message.
        assertEquals("不支持切换账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitReportsByTypeAndCachesTheRole() {
        for (int type : new int[] {0, 1, 3, 2}) {
            // Roles 1000 to 1003 follow the type, so each log line shows which type produced it.
            SdkWrapper.submitGameInfo(type, 3, "S3", 1000 + type, "hero", 30);
        }
        SdkWrapper.showPayView(6, 0, "", "", "");
        assertTrue(String.join("|", log("QuickSDK", "setGameRoleInfo")).matches(
                "setGameRoleInfo isCreate=true server=3 S3 role=1000 [^|]*\\|setGameRoleInfo isCreate=false"
                + " server=3 S3 role=1001 [^|]*\\|setGameRoleInfo isCreate=false server=3 S3 role=1003 [^|]*"));
        // Types 0, 1 and 3 are reported with isCreate true only for type 0, and type 2 sends
        // nothing. Its role 1002 is still what the pay call, given role 0, uses as extras.
        assertTrue(log("QuickSDK", "pay ").get(0).contains("extras=1002 "));
    }

    @Test
    public void payOrdersFromTheChannelsTable() {
        SdkWrapper.loginUseSdk();
        SdkWrapper.submitGameInfo(0, 3, "S3", 1001, "hero", 42);
        SdkWrapper.showPayView(25, 0, "", "", "");
        User.getInstance().logout(loader.get());
        System.setProperty("quicksdk.channel", "8");
        // The logout makes this a fresh login under channel 8 instead of a returnToLogin.
        SdkWrapper.loginUseSdk();
        SdkWrapper.showPayView(98, 0, "", "", "");
        List<String> pays = log("QuickSDK", "pay ");
        // Channel 43 and 25 are expected to give goods 2 (month_card) at price 1.0. The order ID
        // is the cached role ID, an @ and a seconds timestamp, and the role comes from the cached
        // submit at level 42. The actual line is passed as the failure message.
        assertTrue(pays.get(0), pays.get(0).matches("pay cpOrderID=1001@\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"
                + " goods=2 1 张 月卡 \\(month_card\\) price=1.0 amount=25.0 extras=1001 .* server=3 S3 role=1001 hero level=42 .*"));
        // Under channel 8, an amount of 98 gives a different goods ID, a count of 9800 and
        // yuanbao.
        assertTrue(pays.get(1), pays.get(1).contains(" goods=51942 9800 个 元宝 (yuanbao) price=1.0 amount=98.0 "));
    }

    @Test
    public void channelExitDialogEndsTheGame() {
        System.setProperty("quicksdk.exitDialog", "true");
        SdkWrapper.showExitView();
        // With the channel's own exit screen, Sdk.exit succeeds at once, and the engine must get
        // only nativeTerminateProcess, which finishes the activity.
        assertEquals("nativeTerminateProcess", engine());
        assertTrue(loader.get().isFinishing());
    }

    @Test
    public void gameExitDialogAsksThePlayer() {
        SdkWrapper.showExitView();
        // Cancelling closes the dialog and leaves the activity running; the next showExitView
        // opens a new dialog.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(loader.get().isFinishing());
        SdkWrapper.showExitView();
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(loader.get().isFinishing());
    }

    @Test
    public void onlyChannel29QuitsRightNow() {
        assertFalse(SdkWrapper.getIsQuitRightNow());
        System.setProperty("quicksdk.channel", "29");
        // Extend reads the property on every call, so changing it from 43 to 29 changes the answer
        // without reopening anything.
        assertTrue(SdkWrapper.getIsQuitRightNow());
    }
}
