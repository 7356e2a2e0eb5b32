/*
 * Shows the powershell_tips layout as a static screen, opened from the software menu, with no
 * logic of its own.
 */
package com.veltaro.padminpro;

import android.os.Bundle;

public class powershellActivity extends padminActivity {
    
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.powershell_tips);
    }

    /**
     * Only defers to the base class, since nothing here needs releasing.
     */
    @Override
    public void onDestroy() {
    	super.onDestroy();
    }
}
