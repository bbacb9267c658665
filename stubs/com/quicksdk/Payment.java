// QuickSDK billing stand-in: every order stays unpaid.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment INSTANCE = new Payment();

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        Log.d(Sdk.TAG, "pay " + order + " | " + role);
        // Fails each order at once; QuickSDK opens channel billing.
        QuickSDK.getInstance().payNotifier.onFailed(order.getCpOrderID(), "unpaid", null);
    }
}
