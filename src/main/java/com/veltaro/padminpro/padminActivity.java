/*
 * Common base Activity for the app's screens, holding one preferences-name constant.
 */
package com.veltaro.padminpro;

import android.app.Activity;

public class padminActivity extends Activity {

	public static final String PADMIN_PREFS = "prefs";

}
