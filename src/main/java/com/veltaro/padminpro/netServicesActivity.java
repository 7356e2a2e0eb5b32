package com.veltaro.padminpro;

import android.os.Bundle;

/**
 * Screen that only shows the net_services layout and holds no state.
 */
public class netServicesActivity extends padminActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.net_services);
    }
}
