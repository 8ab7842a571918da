/*
 * Checks how EZStreamClientException.convertErrorCode moves stream error codes into the app's own
 * ranges by adding a fixed offset per range. It also checks that codes outside every tested range
 * come back unchanged.
 */
package com.videogo.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EZStreamClientExceptionTest {

    @Test
    public void streamCodesMoveIntoTheAppsRanges() {
        // Both ends of this range gain 260000, so 1 becomes 260001 and 9999 becomes 269999.
        assertEquals(260001, EZStreamClientException.convertErrorCode(1));
        assertEquals(269999, EZStreamClientException.convertErrorCode(9999));
        // Codes 10000 to 18999 gain 370000, while 19000 to 19999 gain only 364000.
        assertEquals(380000, EZStreamClientException.convertErrorCode(10000));
        assertEquals(388999, EZStreamClientException.convertErrorCode(18999));
        assertEquals(383000, EZStreamClientException.convertErrorCode(19000));
        assertEquals(383999, EZStreamClientException.convertErrorCode(19999));
        // 20005 gains 220000. 30000 staying as it is shows this range stops below it.
        assertEquals(240005, EZStreamClientException.convertErrorCode(20005));
        // Codes 50000 to 99999 gain 280000.
        assertEquals(330000, EZStreamClientException.convertErrorCode(50000));
        assertEquals(379999, EZStreamClientException.convertErrorCode(99999));
        // outside every range: kept as is
        assertEquals(0, EZStreamClientException.convertErrorCode(0));
        assertEquals(-5, EZStreamClientException.convertErrorCode(-5));
        assertEquals(30000, EZStreamClientException.convertErrorCode(30000));
        assertEquals(100000, EZStreamClientException.convertErrorCode(100000));
    }
}
