/*
 * Checks ControlTimeLapseOnly's static mode flags and EnumForeignCamerasAndroid.isPackage. The
 * stream test expects streams to be disabled for the package under test, while time-lapse can be
 * switched freely.
 */
package com.oblaza.android.cameras.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vs.android.config.EnumForeignCamerasAndroid;

import org.junit.After;
import org.junit.Test;

public class ControlTimeLapseOnlyTest {

    /**
     * The flags are static, so each test resets them to keep results independent of test order.
     */
    @After
    public void resetFlags() {
        ControlTimeLapseOnly.setStreamsMode(false);
        ControlTimeLapseOnly.setTimeLapseMode(false);
    }

    @Test
    public void streamsStayOffForThisPackage() {
        assertTrue(ControlTimeLapseOnly.isStreamFeatureDisabled());
        // Turning streams on is expected to have no effect, because the feature is disabled.
        ControlTimeLapseOnly.setStreamsMode(true);
        assertFalse(ControlTimeLapseOnly.isStreamsMode());
    }

    @Test
    public void timeLapseReturnsWhatWasSet() {
        assertFalse(ControlTimeLapseOnly.isTimeLapseFeatureDisabled());
        ControlTimeLapseOnly.setTimeLapseMode(true);
        assertTrue(ControlTimeLapseOnly.isTimeLapseMode());
        ControlTimeLapseOnly.setTimeLapseMode(false);
        assertFalse(ControlTimeLapseOnly.isTimeLapseMode());
    }

    @Test
    public void isPackageAcceptsOnlyItsOwnPackage() {
        assertTrue(EnumForeignCamerasAndroid.TAIWAN.isPackage("com.vision.cameras.taiwan"));
        assertFalse(EnumForeignCamerasAndroid.WORLDWIDE.isPackage("com.vision.cameras.taiwan"));
    }
}
