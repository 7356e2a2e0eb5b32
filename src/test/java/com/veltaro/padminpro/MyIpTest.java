/*
 * Checks the connection-info screen in four states. The external address is fetched from a local
 * server on port 80. The failure text appears when the network is cut. The status text fills every
 * field when no network is active. The fields are filled from a Wi-Fi connection set up in
 * Robolectric's shadow connectivity and Wi-Fi managers. cutTheNetwork swaps the JVM-wide default
 * ProxySelector and returns the old one, so each caller restores it in finally, as here and in
 * DevidActivityTest. Shadow service state is set before the activity is built, because the
 * assertions read the fields straight after setup.
 */
package com.veltaro.padminpro;

import static com.veltaro.padminpro.IpCalcTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.net.Socket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class MyIpTest {

    /**
     * Every field filled from the local connection. Without an active network, each must show the
     * MyIpStatus text.
     */
    private static final int[] FIELDS = {R.id.TextViewMyIPDHCPServerText, R.id.TextViewMyIPInternalIPText,
            R.id.TextViewMyIPMaskText, R.id.TextViewMyIPGateWayText, R.id.TextViewMyIPDNS1Text,
            R.id.TextViewMyIPDNS2Text, R.id.TextViewMyIPSSIDText, R.id.TextViewMyIPHiddenSSIDText,
            R.id.TextViewMyIPConSpeedText, R.id.TextViewMyIPRSSIText, R.id.TextViewMyIPMACText};

    /** Sends every connection to a closed local port, as when the network is down. Returns the selector to restore. */
    static ProxySelector cutTheNetwork() {
        ProxySelector saved = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Every URI gets the same SOCKS proxy on loopback port 1. With that port closed,
                // each connection attempt fails there instead of reaching a host.
                return List.of(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 1)));
            }

            // Failures are ignored, so select keeps returning the same proxy on every later
            // attempt.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        return saved;
    }

    private Object service(String name) {
        return RuntimeEnvironment.getApplication().getSystemService(name);
    }

    @Test
    public void showsTheExternalAddressFromTheServer() throws Exception {
        // The stand-in server starts asynchronously with the build: wait up to 15 s for it.
        for (int i = 0; i < 150; i++) {
            // Opening a connection is the readiness check: up to 150 tries 100 ms apart, about 15
            // s. If the server never accepts, the loop just ends and the assertions below fail.
            try (Socket s = new Socket("127.0.0.1", 80)) {
                break;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
        Activity a = Robolectric.buildActivity(myIpActivity.class).setup().get();
        // The field reads "wait..." until the fetch ends. await idles the main looper so the
        // result posted from the background is applied.
        NetworkToolsTest.await(() -> !text(a, R.id.TextViewMyIPExternalIPText).equals("wait..."));
        assertEquals("127.0.0.1", text(a, R.id.TextViewMyIPExternalIPText));
    }

    @Test
    public void saysSoWhenTheExternalAddressCannotBeFetched() throws Exception {
        ProxySelector saved = cutTheNetwork();
        try {
            Activity a = Robolectric.buildActivity(myIpActivity.class).setup().get();
            NetworkToolsTest.await(() -> !text(a, R.id.TextViewMyIPExternalIPText).equals("wait..."));
            assertEquals(a.getString(R.string.MyIpNoConnection), text(a, R.id.TextViewMyIPExternalIPText));
        } finally {
            ProxySelector.setDefault(saved);
        }
    }

    @Test
    public void showsUnknownStatusWithoutWifi() {
        // A null active network is the no-connection case, which fills every field with the status
        // text.
        shadowOf((ConnectivityManager) service(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity a = Robolectric.buildActivity(myIpActivity.class).setup().get();
        for (int id : FIELDS) {
            assertEquals(a.getString(R.string.MyIpStatus), text(a, id));
        }
    }

    /** Reports an active Wi-Fi connection holding the given address. */
    private void connectWifi(String address) throws Exception {
        // Reports a CONNECTED Wi-Fi network with both the available and connected flags true.
        shadowOf((ConnectivityManager) service(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The screen looks the address's interface up on this machine, so it must be one it has.
        shadowOf(info).setInetAddress(InetAddress.getByName(address));
        shadowOf(info).setSSID("office");
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f;
        dhcp.dns1 = 0x0202a8c0;
        WifiManager wifi = (WifiManager) service(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    @Test
    public void showsTheWifiConnection() throws Exception {
        connectWifi("127.0.0.1");
        Activity a = Robolectric.buildActivity(myIpActivity.class).setup().get();
        assertEquals("127.0.0.1", text(a, R.id.TextViewMyIPInternalIPText));
        assertEquals("255.0.0.0", text(a, R.id.TextViewMyIPMaskText));
        assertEquals("127.0.0.1", text(a, R.id.TextViewMyIPGateWayText));
        assertEquals("192.168.2.2", text(a, R.id.TextViewMyIPDNS1Text));
        assertEquals("\"office\"", text(a, R.id.TextViewMyIPSSIDText));
    }

    @Test
    public void addressNotYetOnAnyInterfaceLeavesTheMaskBlank() throws Exception {
        connectWifi("0.0.0.0");
        Activity a = Robolectric.buildActivity(myIpActivity.class).setup().get();
        assertEquals("0.0.0.0", text(a, R.id.TextViewMyIPInternalIPText));
        assertEquals("", text(a, R.id.TextViewMyIPMaskText));
    }
}
