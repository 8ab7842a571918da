/*
 * Checks how device capability strings are read. DeviceShortSupport parses a "|"-separated list in
 * which each flag sits at a fixed one-based position. DeviceLongSupport reads the same flags from
 * JSON keys, and EZDeviceCapability reads its own JSON keys. Missing, negative, non-numeric or
 * unparsable input falls back to 0 for numbers and "" for strings.
 */
package com.videogo.pre.model.device.ability;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceSupportTest {

    /** "1|2|...|n": each position holds its own number. */
    private static String positions(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            // The separator goes between values only, so the list never starts or ends with "|".
            sb.append(i == 1 ? "" : "|").append(i);
        }
        return sb.toString();
    }

    @Test
    public void shortListReadsEachFlagAtItsOwnPosition() {
        // Because each value equals its position, each getter returns the position it reads;
        // detection sensitivity and sensibility adjust both read 61.
        DeviceSupport support = new DeviceShortSupport(positions(120));
        assertEquals(1, support.getSupportDefence());
        assertEquals(7, support.getSupportAlarmVoice());
        assertEquals(61, support.getSupportDetectionSensitivity());
        assertEquals(61, support.getSupportSensibilityAdjust());
        assertEquals(37, support.getSupportPtzCenterMirror());
        assertEquals(38, support.getSupportPtzLeftRightMirror());
        assertEquals(39, support.getSupportPtzTopBottomMirror());
        assertEquals(64, support.getSupportProtectionMode());
        assertEquals(66, support.getSupportUnLock());
        assertEquals(115, support.getSupportChime());
        assertEquals("16", support.getSupportResolution());
        assertEquals(87, support.getSupportNewTalk());
        // no position in this form
        assertEquals(0, support.getSupportPtz());
    }

    @Test
    public void shortListClampsNegativesAndDefaultsMissingValues() {
        // position 2 (talk) is 3, 50 (ptz model) is -1, 1 is negative, 4 is not a number, 16 is -1
        String[] values = positions(60).split("\\|");
        values[0] = "-3";
        values[1] = "3";
        values[3] = "abc";
        values[15] = "-1";
        values[49] = "-1";
        DeviceSupport support = new DeviceShortSupport(String.join("|", values));
        // The value -3 at position 1 is clamped to 0.
        assertEquals(0, support.getSupportDefence());
        // The text "abc" at position 4 is read as 0.
        assertEquals(0, support.getSupportDisk());
        // With -1 at the ptz model position, the getter returns 2.
        assertEquals(2, support.getSupportPtzModel());
        // The value -1 at the resolution position gives an empty string.
        assertEquals("", support.getSupportResolution());
        assertEquals(0, support.getSupportNewTalk());
        // past the end of the list
        assertEquals(0, support.getSupportChime());

        // An empty string yields defaults for every getter read here.
        DeviceSupport empty = new DeviceShortSupport("");
        assertEquals(0, empty.getSupportDefence());
        assertEquals("", empty.getSupportLanguage());
    }

    @Test
    public void jsonFormReadsKeysAndDefaults() {
        // The talk value "2" is read from a string; support_sensibility_adjust feeds
        // getSupportDetectionSensitivity, and support_weixin reads 0 even though it is sent as 1.
        DeviceSupport support = new DeviceLongSupport(
                "{\"support_talk\":\"2\",\"support_fisheye_mode\":1,\"support_resolution\":\"16-9\","
                        + "\"support_sensibility_adjust\":3,\"support_weixin\":1,\"support_new_talk\":1}");
        assertEquals(2, support.getSupportTalk());
        assertEquals(1, support.getSupportFishEye());
        assertEquals("16-9", support.getSupportResolution());
        assertEquals(3, support.getSupportDetectionSensitivity());
        assertEquals(1, support.getSupportNewTalk());
        assertEquals(0, support.getSupportWeixin());
        assertEquals(0, support.getSupportDefence());

        // With talk 3, new talk reads 0 even though support_new_talk is 1; above, talk 2 gives 1.
        assertEquals(0, new DeviceLongSupport("{\"support_talk\":3,\"support_new_talk\":1}").getSupportNewTalk());
        // Malformed JSON and a null string both fall back to defaults rather than throwing.
        DeviceSupport broken = new DeviceLongSupport("{not json");
        assertEquals(0, broken.getSupportTalk());
        assertEquals("", broken.getSupportLanguage());
        assertEquals(0, new DeviceLongSupport(null).getSupportTalk());
    }

    @Test
    public void capabilityReadsItsKeys() {
        EZDeviceCapability capability = new EZDeviceCapability("{\"sc\":1,\"V3\":2,\"V3Sec\":3,\"NewDirectReverse\":4}");
        assertEquals(1, capability.getSc());
        assertEquals(2, capability.getV3());
        assertEquals(3, capability.getV3Sec());
        assertEquals(4, capability.getDirectR());
        assertEquals(0, new EZDeviceCapability("oops").getSc());
    }
}
