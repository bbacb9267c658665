// QuickSDK stand-in: the channel's account.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        // Takes the account from a system property here; QuickSDK instead shows the channel's
        // login screen.
        String uid = System.getProperty("quicksdk.uid");
        Log.d(Sdk.TAG, "login " + uid);
        if (uid == null || uid.isEmpty()) {
            QuickSDK.getInstance().loginNotifier.onFailed("no account (quicksdk.uid)", null);
        } else {
            QuickSDK.getInstance().loginNotifier.onSuccess(new UserInfo(uid, UUID.randomUUID().toString()));
        }
    }

    /** The player logging out in the channel's own screens. */
    public void logout(Activity activity) {
        Log.d(Sdk.TAG, "logout");
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
        Log.d(Sdk.TAG, "setGameRoleInfo isCreate=" + isCreate + " " + role);
    }
}
