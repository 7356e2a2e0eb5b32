/*
 * Displays a fixed screen by inflating the osi_model layout, adding nothing to the base activity's
 * behaviour.
 */
package com.veltaro.padminpro;

import android.os.Bundle;

public class osiModelActivity extends padminActivity  {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.osi_model);

	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}


}
