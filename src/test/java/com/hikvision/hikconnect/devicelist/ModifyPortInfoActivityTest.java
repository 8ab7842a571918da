/*
 * Tests the port editing screen, which is opened with a type and a starting port in the intent
 * extras. confirm() types a port and clicks the last child of the title bar. A good port finishes
 * the screen with result code 0 and the port under modify_name, while a refused port keeps the
 * screen open and shows a toast. The tests cover the clear button, the empty field, each type's
 * lower bound, and input above 65535 being capped as it is typed.
 */
package com.hikvision.hikconnect.devicelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.hikvision.hikconnect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPortInfoActivityTest {

    /**
     * In these tests type 0 pairs with the server port extra and type 1 with the HTTP port extra.
     */
    private static ModifyPortInfoActivity open(int type, String extra, String port) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPortInfoActivity.class)
                .putExtra("com.videogo.EXTRA_UPNP_MODIFY_TYPE", type).putExtra(extra, port);
        return Robolectric.buildActivity(ModifyPortInfoActivity.class, intent).setup().get();
    }

    /** Types the port and presses the title bar's confirm button, the last one. */
    private static void confirm(ModifyPortInfoActivity activity, String port) {
        ((EditText) activity.findViewById(R.id.name_text)).setText(port);
        ViewGroup titleBar = (ViewGroup) activity.findViewById(R.id.title_bar);
        // Depends on confirm being the title bar's last child; if the children's order changed,
        // this would click something else.
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
    }

    private static void assertRefused(ModifyPortInfoActivity activity, int message) {
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGoodPortIsReturnedUnderModifyName() {
        ModifyPortInfoActivity activity = open(1, "com.videogo.EXTRA_HTTP_PORT", "80");
        assertEquals("80", ((EditText) activity.findViewById(R.id.name_text)).getText().toString());
        confirm(activity, "8080");
        assertTrue(activity.isFinishing());
        // Success gives result code 0, and the port comes back as a string.
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals("8080", shadowOf(activity).getResultIntent().getStringExtra("modify_name"));
    }

    @Test
    public void theClearButtonEmptiesTheFieldAndAnEmptyFieldIsRefused() {
        ModifyPortInfoActivity activity = open(0, "com.videogo.EXTRA_SERVER_PORT", "8000");
        activity.findViewById(R.id.name_del).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.name_text)).getText().toString());
        confirm(activity, "");
        assertRefused(activity, R.string.company_addr_is_empty);
    }

    @Test
    public void eachTypeRefusesPortsBelowItsRange() {
        ModifyPortInfoActivity server = open(0, "com.videogo.EXTRA_SERVER_PORT", "8000");
        // Type 0 refuses 1999 with its own range message, while type 1 refuses 0 but accepts 1999,
        // so the two types have different lower bounds.
        confirm(server, "1999");
        assertRefused(server, R.string.kErrorSADPDevicePortRange);
        ModifyPortInfoActivity http = open(1, "com.videogo.EXTRA_HTTP_PORT", "80");
        confirm(http, "0");
        assertRefused(http, R.string.kErrorDevicePortRange);
        confirm(http, "1999");
        assertTrue(http.isFinishing());
    }

    @Test
    public void portsOver65535AreCappedAsTyped() {
        ModifyPortInfoActivity activity = open(0, "com.videogo.EXTRA_SERVER_PORT", "8000");
        EditText field = (EditText) activity.findViewById(R.id.name_text);
        field.setText("70000");
        // Typing 70000 is rewritten to 65535 at once, with the cursor at the end, at position 5.
        assertEquals("65535", field.getText().toString());
        assertEquals(5, field.getSelectionStart());
    }
}
