/*
 * Displays the rj45 layout as a static screen with no interaction; onDestroy only calls the base
 * class.
 */
package com.veltaro.padminpro;

import android.os.Bundle;

public class rj45Activity extends padminActivity {
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rj45);
    }

    @Override
    public void onDestroy() {
    	super.onDestroy();
    }
}
