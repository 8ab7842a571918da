/*
 * Checks the registration-mode enum's lookup by value and its labels. It also checks the default
 * country of the DDNS type entries, along with ModuleConstant's selected mode and DDNS type.
 */
package com.elvoro.iVMS.base.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceConstantTest {

    @Test
    public void regModeMapsValuesAndLabelsThroughTheApp() {
        // ModuleConstant is expected to select DDNS as its registration mode.
        assertEquals(DeviceConstant.REG_MODE_TYPE_ENUM.DDNS, ModuleConstant.regModeType);
        assertEquals("DDNS", ModuleConstant.regModeType.getModeStr());
        DeviceConstant.REG_MODE_TYPE_ENUM ipServer = DeviceConstant.REG_MODE_TYPE_ENUM.getMode(2);
        assertEquals(DeviceConstant.REG_MODE_TYPE_ENUM.IPSERVER, ipServer);
        assertEquals(2, ipServer.getModeValue());
        assertEquals("IP Server", ipServer.getModeStr());
        assertEquals(3, DeviceConstant.REG_MODE_TYPE_ENUM.getMode(3).getModeValue());
        assertEquals("IP/Domain", DeviceConstant.REG_MODE_TYPE_ENUM.getMode(1).getModeStr());
        // Unmapped values such as 4 and -1 give null rather than a default mode.
        assertNull(DeviceConstant.REG_MODE_TYPE_ENUM.getMode(4));
        assertNull(DeviceConstant.REG_MODE_TYPE_ENUM.getMode(-1));
        // ModuleConstant's DDNS type has no preselected country (-1), while the custom DDNS entry
        // carries 314.
        assertEquals(-1, ModuleConstant.ddnsType.getDefaultSelectedCountry());
        assertEquals(314, HikOnlineConstant.DDNS_TYPE_ENUM.CUSTOM_DDNS.getDefaultSelectedCountry());
    }
}
