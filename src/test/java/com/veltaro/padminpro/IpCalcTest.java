/*
 * Checks the subnet calculator. After an address is typed into the four octet fields and the mask
 * slider is moved, Calculate fills network, host count, range, broadcast and wildcard. An octet
 * over 255 is clamped as it is typed. text and type are static and package-visible, so MyIpTest
 * and NetworkToolsTest reuse them.
 */
package com.veltaro.padminpro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpCalcTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types an address into the four octet fields. */
    static void type(Activity a, String... octets) {
        int[] ids = {R.id.editTextIPFirstOctet, R.id.editTextIPSecondOctet, R.id.editTextIPThirdOctet,
                R.id.editTextIPFourthOctet};
        // Expects exactly four octets in order; passing fewer throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            ((EditText) a.findViewById(ids[i])).setText(octets[i]);
        }
    }

    @Test
    public void calculatesTheSubnetAfterTheMaskIsMoved() {
        Activity a = Robolectric.buildActivity(ipCalcActivity.class).setup().get();
        type(a, "172", "16", "77", "200");
        ((SeekBar) a.findViewById(R.id.seekBarMask)).setProgress(12);
        // Progress 12 shows prefix /20, so the slider's zero is /8. The same offset makes progress
        // 23 a /31 below.
        assertEquals("255.255.240.0 / 20", text(a, R.id.seekBarText));
        a.findViewById(R.id.buttonCalculate).performClick();
        // /20 keeps only the top four bits of the third octet. 77 is 0100 1101, which gives 64,
        // and setting the low 12 bits gives broadcast 172.16.79.255.
        assertEquals("172.16.64.0", text(a, R.id.textViewNetwork));
        // 2^12 − 2 = 4094 usable hosts, shown with a dot between the thousands.
        assertEquals("4.094", text(a, R.id.textViewHosts));
        assertEquals("172.16.64.1 - 172.16.79.254", text(a, R.id.textViewRange));
        assertEquals("172.16.79.255", text(a, R.id.textViewBroadcast));
        assertEquals("0.0.15.255", text(a, R.id.textViewWildcard));

        // A /31 has no hosts, so no host range either.
        ((SeekBar) a.findViewById(R.id.seekBarMask)).setProgress(23);
        a.findViewById(R.id.buttonCalculate).performClick();
        assertEquals("0", text(a, R.id.textViewHosts));
        assertEquals("-", text(a, R.id.textViewRange));
    }

    @Test
    public void clampsAnOctetOver255() {
        Activity a = Robolectric.buildActivity(ipCalcActivity.class).setup().get();
        EditText first = a.findViewById(R.id.editTextIPFirstOctet);
        first.setText("300");
        // The field itself is rewritten to 255 while typing; no Calculate click is involved.
        assertEquals("255", first.getText().toString());
    }
}
