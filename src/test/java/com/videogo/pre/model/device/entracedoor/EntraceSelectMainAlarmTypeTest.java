/*
 * Checks the lookup tables of EntraceSelectMainAlarmType, which map a major and minor log code to
 * an alarm type with a name and icon resource, and map a device model to a filter list.
 */
package com.videogo.pre.model.device.entracedoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntraceSelectMainAlarmTypeTest {

    @Test
    public void aLogCodePairMapsToItsTypeWithNameAndIcon() {
        // Major 1 with minor 1028 gives TAMPER_ALARM, whose string and drawable resources both
        // resolve.
        EntraceSelectMainAlarmType type = EntraceSelectMainAlarmType.getEntraceAlarmType(1, 1028);
        assertSame(EntraceSelectMainAlarmType.TAMPER_ALARM, type);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Tamper alarm", context.getString(type.typeName));
        assertNotNull(context.getDrawable(type.resId));
        // the minor alone does not match under another major
        assertNull(EntraceSelectMainAlarmType.getEntraceAlarmType(5, 1028));
    }

    @Test
    public void theFilterListFollowsTheModel() {
        // Model matching ignores case, and two models share the k1t8003mf list; other models,
        // empty and null all fall back to defaults.
        assertSame(EntraceSelectMainAlarmType.k1t8003mf, EntraceSelectMainAlarmType.getFilterTypeByModel("ds-k1t8003mf"));
        assertSame(EntraceSelectMainAlarmType.k1t8003mf, EntraceSelectMainAlarmType.getFilterTypeByModel("DS-K1T804EF"));
        assertSame(EntraceSelectMainAlarmType.defaults, EntraceSelectMainAlarmType.getFilterTypeByModel("DS-K1T605"));
        assertSame(EntraceSelectMainAlarmType.defaults, EntraceSelectMainAlarmType.getFilterTypeByModel(""));
        assertSame(EntraceSelectMainAlarmType.defaults, EntraceSelectMainAlarmType.getFilterTypeByModel(null));
    }
}
