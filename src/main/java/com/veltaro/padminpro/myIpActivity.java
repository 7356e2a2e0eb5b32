/*
 * Shows the device's network details on one screen. On creation it reads Wi-Fi and DHCP data from
 * the system services and fills the text views at once, then starts a background task that fetches
 * a web page over HTTP and shows the address parsed from it. The Wi-Fi path runs on the UI thread.
 * The fetch writes its reply into the shared sb field from a worker thread, and onPostExecute
 * reads it back on the UI thread. The views must be looked up before either path runs, since both
 * write to them, and the refresh button rebuilds the whole screen by restarting the activity.
 */
package com.veltaro.padminpro;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;

public class myIpActivity extends padminActivity {
    /**
     * Found once in onCreate; getWiFiInfo writes all of them except myExternalIP, which only the
     * background task sets.
     */
    TextView myExternalIP, myInternalIP, myGateWay, myDNS1, myDNS2, mySSID, myHiddenSSID, myConSpeed,
            myRSSI, myMAC, myMask, myDHCPServerIP;
    //Get External IP Vars
    HttpURLConnection urlConnection = null;
    /**
     * Connection state and reply buffer live on the activity so doInBackground can fill sb and
     * onPostExecute can read it; sb stays null until a connection has opened its input stream.
     */
    URL url;
    StringBuilder sb;
    //IP Mask
    String internalMask;
    getCurrentIPAddress getIpTask;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ip_tool);

        //our TextViews
        myExternalIP = (TextView) findViewById(R.id.TextViewMyIPExternalIPText);
        myDHCPServerIP = (TextView) findViewById(R.id.TextViewMyIPDHCPServerText);
        myInternalIP = (TextView) findViewById(R.id.TextViewMyIPInternalIPText);
        myMask = (TextView) findViewById(R.id.TextViewMyIPMaskText);
        myGateWay = (TextView) findViewById(R.id.TextViewMyIPGateWayText);
        myDNS1 = (TextView) findViewById(R.id.TextViewMyIPDNS1Text);
        myDNS2 = (TextView) findViewById(R.id.TextViewMyIPDNS2Text);
        mySSID = (TextView) findViewById(R.id.TextViewMyIPSSIDText);
        myHiddenSSID = (TextView) findViewById(R.id.TextViewMyIPHiddenSSIDText);
        myConSpeed = (TextView) findViewById(R.id.TextViewMyIPConSpeedText);
        myRSSI = (TextView) findViewById(R.id.TextViewMyIPRSSIText);
        myMAC = (TextView) findViewById(R.id.TextViewMyIPMACText);

        //Start Some Tasks
        //Get My Internal IP Addresses, and WiFi data
        getWiFiInfo();

        //AsyncWork Thread for getting External IP
        getIpTask = new getCurrentIPAddress();
        // execute returns at once and the page is fetched off the UI thread, so onCreate never
        // waits on the network.
        getIpTask.execute();
    }

    /**
     * Fills every view but the external one from the active connection: real values only when the
     * active network is Wi-Fi, otherwise the same unknown-status string in each field.
     */
    public void getWiFiInfo() {
        String unknownStatus = getString(R.string.MyIpStatus);
        //Connectivity info
        ConnectivityManager myConnManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the check below then
        // sends control to the unknown-status branch.
        NetworkInfo myNetworkInfo = myConnManager.getActiveNetworkInfo();
        //WiFi Info
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo myWifiInfo = wifiManager.getConnectionInfo();
        // Connection and DHCP info are read before the Wi-Fi check but are only used inside the
        // Wi-Fi branch.
        DhcpInfo myDHCPinfo = wifiManager.getDhcpInfo();

        if (myNetworkInfo != null && myNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            //getting wifi data
            myConSpeed.setText(String.valueOf(myWifiInfo.getLinkSpeed()) + " Mbps");
            mySSID.setText(myWifiInfo.getSSID());
            //getting hiddenSSID state
            String hiddenSSIDstate = String.valueOf(myWifiInfo.getHiddenSSID());
                /*
                 * Checking if hidden ssid is enabled or not, and setting
                 * the matching message instead of the raw "true"/"false" value
                 */
            if (hiddenSSIDstate.equals("false")) {
                myHiddenSSID.setText(R.string.MyIpHiddenSSIDStateFalse);
            } else {
                myHiddenSSID.setText(R.string.MyIpHiddenSSIDStateTrue);
            }

            //setting ip information's
            //get Int as IP Addresses
            int myIntIP = myWifiInfo.getIpAddress();
            // DhcpInfo stores each address as an int with the first octet in the lowest byte,
            // which is the layout convertToDec expects.
            int myGW = myDHCPinfo.gateway;
            int myDNSfirst = myDHCPinfo.dns1;
            int myDNSsecond = myDHCPinfo.dns2;
            int myServeraddress = myDHCPinfo.serverAddress;
            //convert int to dec
            String myIntIPAddress = convertToDec(myIntIP);
            String myGWwifi = convertToDec(myGW);
            String myDHCPInfoDNS1 = convertToDec(myDNSfirst);
            String myDHCPInfoDNS2 = convertToDec(myDNSsecond);
            String myDHCPserveraddress = convertToDec(myServeraddress);

            //Get internal MASK
            InetAddress inetAddress = null;
            try {
                // A dotted numeric string is parsed locally without a name lookup; on failure
                // inetAddress stays null.
                inetAddress = InetAddress.getByName(myIntIPAddress);
            } catch (UnknownHostException e1) {
            }
            // Here's we get the NetworkInterface instance using
            // InetAddress instance, as shown below
            NetworkInterface networkInterface = null;
            try {
                networkInterface = NetworkInterface.
                        getByInetAddress(inetAddress);
            } catch (SocketException e) {
            }
            // An address that no interface holds yet, such as 0.0.0.0, gives no interface and no
            // prefix, so the mask stays blank.
            int maskPrefixLength = -1;
            // Scans the interface's addresses for the one equal to the Wi-Fi IP and keeps its
            // prefix length; if several matched, the last one wins.
            if (networkInterface != null)
            for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
                if (interfaceAddress.getAddress().equals(inetAddress)) {
                    maskPrefixLength = interfaceAddress.getNetworkPrefixLength();
                }
            }
            if (maskPrefixLength == 32) {
                internalMask = "255.255.255.255";
            } else if (maskPrefixLength == 31) {
                internalMask = "255.255.255.254";
            } else if (maskPrefixLength == 30) {
                internalMask = "255.255.255.252";
            } else if (maskPrefixLength == 29) {
                internalMask = "255.255.255.248";
            } else if (maskPrefixLength == 28) {
                internalMask = "255.255.255.240";
            } else if (maskPrefixLength == 27) {
                internalMask = "255.255.255.224";
            } else if (maskPrefixLength == 26) {
                internalMask = "255.255.255.192";
            } else if (maskPrefixLength == 25) {
                internalMask = "255.255.255.128";
            } else if (maskPrefixLength == 24) {
                internalMask = "255.255.255.0";
            } else if (maskPrefixLength == 23) {
                internalMask = "255.255.254.0";
            } else if (maskPrefixLength == 22) {
                internalMask = "255.255.252.0";
            } else if (maskPrefixLength == 21) {
                internalMask = "255.255.248.0";
            } else if (maskPrefixLength == 20) {
                internalMask = "255.255.240.0";
            } else if (maskPrefixLength == 19) {
                internalMask = "255.255.224.0";
            } else if (maskPrefixLength == 18) {
                internalMask = "255.255.192.0";
            } else if (maskPrefixLength == 17) {
                internalMask = "255.255.128.0";
            } else if (maskPrefixLength == 16) {
                internalMask = "255.255.0.0";
            } else if (maskPrefixLength == 15) {
                internalMask = "255.254.0.0";
            } else if (maskPrefixLength == 14) {
                internalMask = "255.252.0.0";
            } else if (maskPrefixLength == 13) {
                internalMask = "255.248.0.0";
            } else if (maskPrefixLength == 12) {
                internalMask = "255.240.0.0";
            } else if (maskPrefixLength == 11) {
                internalMask = "255.224.0.0";
            } else if (maskPrefixLength == 10) {
                internalMask = "255.192.0.0";
            } else if (maskPrefixLength == 9) {
                internalMask = "255.128.0.0";
            } else if (maskPrefixLength == 8) {
                internalMask = "255.0.0.0";
            } else if (maskPrefixLength == 7) {
                internalMask = "254.0.0.0";
            } else if (maskPrefixLength == 6) {
                internalMask = "252.0.0.0";
            } else if (maskPrefixLength == 5) {
                internalMask = "248.0.0.0";
            } else if (maskPrefixLength == 4) {
                internalMask = "240.0.0.0";
            } else if (maskPrefixLength == 3) {
                internalMask = "224.0.0.0";
            } else if (maskPrefixLength == 2) {
                internalMask = "192.0.0.0";
            } else if (maskPrefixLength == 1) {
                internalMask = "128.0.0.0";
            } else if (maskPrefixLength == 0) {
                internalMask = "0.0.0.0";
            }
            myMask.setText(internalMask);

            myDHCPServerIP.setText(myDHCPserveraddress);
            myInternalIP.setText(myIntIPAddress);
            myMAC.setText(myWifiInfo.getMacAddress());
            // RSSI is shown as the raw signal strength integer in dBm, with no unit appended.
            myRSSI.setText(String.valueOf(myWifiInfo.getRssi()));
            myGateWay.setText(myGWwifi);
            myDNS1.setText(myDHCPInfoDNS1);
            myDNS2.setText(myDHCPInfoDNS2);
        } else {
            //if wifi is not connected
            myDHCPServerIP.setText(unknownStatus);
            myInternalIP.setText(unknownStatus);
            myMask.setText(unknownStatus);
            myGateWay.setText(unknownStatus);
            myDNS1.setText(unknownStatus);
            myDNS2.setText(unknownStatus);
            mySSID.setText(unknownStatus);
            myHiddenSSID.setText(unknownStatus);
            myConSpeed.setText(unknownStatus);
            myRSSI.setText(unknownStatus);
            myMAC.setText(unknownStatus);
        }
    }

    /**
     * Turns an int address into dotted form by taking its bytes from lowest to highest, e.g.
     * 0x0101A8C0 gives 192.168.1.1. Masking each shift with 0xFF keeps a negative int, whose sign
     * bit the arithmetic shift copies down, from spilling ones into the octets.
     */
    public String convertToDec(int i) {
        return ((i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                ((i >> 24) & 0xFF));
    }

    /**
     * Click handler for the clicked view. The refresh button finishes this activity and starts a
     * new instance, so onCreate reads the Wi-Fi data and refetches the external address again. The
     * zero transitions on both sides and the no-animation flag keep the swap from playing a screen
     * animation.
     */
    public void MyIpButtons(View view) {
        switch (view.getId()) {
            case R.id.refreshButton:
                Intent intentRefresh = new Intent(this, myIpActivity.class);
                overridePendingTransition(0, 0);
                intentRefresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intentRefresh);
                break;
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches the external address without blocking the UI: onPreExecute and onPostExecute run on
     * the UI thread, doInBackground on a worker thread, and the reply passes between them only
     * through the activity's sb field.
     */
    class getCurrentIPAddress extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Placeholder shown until onPostExecute replaces it with the parsed address or the
            // no-connection message.
            myExternalIP.setText("wait...");
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                url = new URL("http://checkip.dyndns.org/");
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();

                InputStream it = urlConnection.getInputStream();
                BufferedReader read = new BufferedReader(new InputStreamReader(it));
                String line = "";
                //read the whole response until the end of the stream
                sb = new StringBuilder();
                // Lines are joined with no separator, since readLine drops the line terminators.
                // The stream is closed whether or not reading fails, and a read error leaves sb
                // holding only the lines read so far.
                try {
                    while ((line = read.readLine()) != null) {
                        sb.append(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        it.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Any failure while opening or connecting is only logged, and doInBackground still
                // returns normally, so onPostExecute runs in every case.
                e.printStackTrace();
            } finally {
                // Disconnect runs in the finally block, so it also happens after an exception.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // sb stays null when the fetch failed before the reply could be read.
            if (sb == null) {
                myExternalIP.setText(R.string.MyIpNoConnection);
                return;
            }
            //Part Of IP Catcher
            String filterSB = sb.toString();
            int i = filterSB.indexOf(":");
            String parts = (filterSB.substring(i + 2)).replace("</body></html>\r\n", "").replace("</body></html>", "");
            //Part of IP Catcher
            myExternalIP.setText(parts);
        }
    }
}
