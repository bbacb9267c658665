// QuickSDK stand-in: its application base class.
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
