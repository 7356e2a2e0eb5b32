/*
 * Drives the device-ID lookup screen as a user would. It fills the vendor and device fields, taps
 * Search, then waits for the progress bar to leave the visible state before reading the result
 * views. One test needs a local server on port 80 that knows the pair 8086/100e. Another cuts
 * every connection through MyIpTest.cutTheNetwork and checks both the no-connection text and that
 * the device text changes only on the main looper. A third checks the vendor length check, which
 * needs no click. JUnit makes a new instance per test, so the field initializer gives each test a
 * fresh activity.
 */
package com.veltaro.padminpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevidActivityTest {

    private final devidActivity activity = Robolectric.buildActivity(devidActivity.class).setup().get();

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types VEN and DEV as a user would, taps Search and waits for the result. */
    private void search(String ven, String dev) throws Exception {
        EditText pid = activity.findViewById(R.id.pidEditText);
        ((EditText) activity.findViewById(R.id.vidEditText)).setText(ven);
        pid.setText(dev);
        // The user has typed into the field; Robolectric's activity reports focus only when told.
        shadowOf(activity).setCurrentFocus(pid);
        activity.findViewById(R.id.searchButton).performClick();
        View progress = activity.findViewById(R.id.progressBar);
        // Waits at most 200 rounds of 50 ms, about 10 s. Each round idles the main looper so
        // results posted back from a background thread are applied. A search that never hides the
        // bar just times out here, and the caller's assertions report it.
        for (int i = 0; i < 200 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void knownPairShowsVendorDeviceAndSiteButtonUnknownShowsNotFound() throws Exception {
        // mvn starts the stand-in (stubs/StandInServer.java) asynchronously: wait until it accepts.
        for (int i = 0; ; i++) {
            try (Socket s = new Socket()) {
                // The 500 ms connect timeout bounds each try. A successful connect means the
                // server accepts, and the break ends the wait.
                s.connect(new InetSocketAddress("127.0.0.1", 80), 500);
                break;
            } catch (java.io.IOException e) {
                // Tries 0 to 30 give 31 attempts with 30 sleeps, about 15 s plus timeouts. The
                // last IOException is then rethrown, so the test fails with the real cause.
                if (i == 30) throw e;
                Thread.sleep(500);
            }
        }
        search("8086", "100e");
        // The vendor text is compared after trimming, so whitespace around it does not matter; the
        // device text must match exactly.
        assertEquals("Intel Corporation", text(R.id.vendorTextView).trim());
        assertEquals("82540EM Gigabit Ethernet Controller", text(R.id.deviceTextView));
        View site = activity.findViewById(R.id.siteButton);
        assertEquals(View.VISIBLE, site.getVisibility());
        site.performClick();
        // The URL carries PCI\VEN_8086&DEV_100E percent-encoded: %5C is the backslash and %26 the
        // ampersand. The device ID appears upper-cased as 100E even though 100e was typed.
        assertEquals("http://devid.info/en/search?text=PCI%5CVEN_8086%26DEV_100E",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The same activity is reused after a hit, so a miss must both show the not-found text and
        // hide the site button that the earlier search made visible.
        search("8086", "ffff");
        assertEquals(activity.getString(R.string.deviceNotFound), text(R.id.deviceTextView));
        assertEquals(View.GONE, site.getVisibility());
    }

    @Test
    public void unreachableSiteShowsNoConnection() throws Exception {
        // A real device throws when a view is touched off the UI thread; Robolectric does not.
        AtomicBoolean offUiThread = new AtomicBoolean();
        ((TextView) activity.findViewById(R.id.deviceTextView)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                // Becomes true the first time a change runs off the main looper and then stays
                // true. compareAndSet only writes while the flag is false, so later main-thread
                // changes cannot clear it.
                offUiThread.compareAndSet(false, Looper.myLooper() != Looper.getMainLooper());
            }
        });
        // The default ProxySelector is JVM-wide. It is restored in finally so a failing search
        // cannot leave later tests without a network.
        ProxySelector saved = MyIpTest.cutTheNetwork();
        try {
            search("8086", "100e");
        } finally {
            ProxySelector.setDefault(saved);
        }
        assertEquals(activity.getString(R.string.noConnection), text(R.id.deviceTextView));
        assertFalse(offUiThread.get());
    }

    @Test
    public void threeCharacterVenShowsInvalidText() {
        ((EditText) activity.findViewById(R.id.vidEditText)).setText("808");
        assertEquals(activity.getString(R.string.invalidVEN_Text), text(R.id.vidErrorTextView));
        assertFalse(activity.findViewById(R.id.pidEditText).isEnabled());
    }
}
