/*
 * Runs the network tools screen's commands, chosen by spinner position: 0 for ARP, 1 for ping and
 * 2 for the port check. go clicks Go, then waits through await until the Go button is enabled
 * again, which the tests treat as the end of a run, and reads the result text. await is static and
 * package-visible so MyIpTest can reuse it.
 */
package com.veltaro.padminpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkToolsTest {

    /** Runs the main looper until the condition holds or about 20 s have passed. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of idle, check and 100 ms sleep. On timeout it returns without failing,
        // leaving the caller's assertion to report the problem.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
        }
    }

    private Activity open(int command) {
        Activity a = Robolectric.buildActivity(networkToolsActivity.class).setup().get();
        ((Spinner) a.findViewById(R.id.commandSpinner)).setSelection(command);
        // Idles so the spinner's selection callback has switched the screen to the chosen command
        // before the test fills any field.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Clicks Go and returns the result text once the run has finished. */
    private String go(Activity a) throws InterruptedException {
        a.findViewById(R.id.goButton).performClick();
        // The condition is checked after each idle, so a run that re-enables the button when its
        // result is posted to the main looper is waited for.
        await(() -> a.findViewById(R.id.goButton).isEnabled());
        return IpCalcTest.text(a, R.id.resultTextView);
    }

    @Test
    public void pingShowsPingOutput() throws Exception {
        String result = go(open(1));
        assertTrue(result, result.contains("4 packets transmitted, 4 received"));
    }

    @Test
    public void telnetTellsAnOpenFromAClosedPort() throws Exception {
        Activity a = open(2);
        EditText port = a.findViewById(R.id.portEditText);
        // Port 0 lets the system pick a free loopback port. The same port is then checked while
        // listening and again after close, when connections are refused.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        port.setText(String.valueOf(server.getLocalPort()));
        assertEquals(a.getString(R.string.networkToolsActivityTelnetTrueState), go(a));
        server.close();
        assertEquals(a.getString(R.string.networkToolsActivityTelnetFalseState), go(a));
    }

    @Test
    public void arpWithoutEntryShowsNoMac() throws Exception {
        Activity a = open(0);
        IpCalcTest.type(a, "127", "0", "0", "9");
        assertEquals(a.getString(R.string.networkToolsActivityNoCurrentMAC), go(a));
    }
}
