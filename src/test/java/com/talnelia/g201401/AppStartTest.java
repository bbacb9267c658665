/*
 * Checks the launch path: once GameStart.launch has run two seconds of main-looper time, the
 * launcher SplashActivity must have started g201401_loader and be finishing itself.
 */
package com.talnelia.g201401;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashStartsTheLoaderAndFinishes() {
        SplashActivity splash = GameStart.launch();
        assertEquals(g201401_loader.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
