/*
 * Checks under Robolectric that the application created from the manifest is the same object that
 * CustomApplication.getInstance() returns.
 */
package com.elvoro.iVMS.app;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomApplicationTest {

    @Test
    public void appStartsFromTheManifestAndIsReachableThroughC() {
        assertSame(RuntimeEnvironment.getApplication(), CustomApplication.getInstance());
    }
}
