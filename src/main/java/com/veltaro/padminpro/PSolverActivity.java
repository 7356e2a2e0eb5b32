/*
 * Offers four buttons that each record a pair of integers, "question" and "topic", in the private
 * PADMIN_PREFS preferences and then open questionActivity. The four click handlers differ only in
 * the values they write: pc stores question 1 and topic 1, monitor 1 and 2, network 0 and 3, and
 * mfp 0 and 4. The values travel through shared preferences rather than the intent, so the
 * activity that is started has to read them from that same store.
 */
package com.veltaro.padminpro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class PSolverActivity extends padminActivity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.psolver);

		Button pcButton = (Button) findViewById(R.id.pcButton);
		// Clearing the transformation method makes the label appear exactly as written in the
		// layout, instead of being altered by the theme (for example, forced to upper case). Each
		// of the other buttons does the same.
		pcButton.setTransformationMethod(null);
		pcButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SharedPreferences prefsPrivate = getSharedPreferences(PADMIN_PREFS,
						MODE_PRIVATE);
				SharedPreferences.Editor prefEditor = prefsPrivate.edit();

				prefEditor.putInt("question", 1);
				prefEditor.putInt("topic", 1);
				// commit() writes synchronously, so both values are stored before questionActivity
				// is started on the next line.
				prefEditor.commit();
				Intent intent = new Intent(PSolverActivity.this,
						questionActivity.class);
				PSolverActivity.this.startActivity(intent);

			}
		});

		Button monitorButton = (Button) findViewById(R.id.monitorButton);
		monitorButton.setTransformationMethod(null);
		monitorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SharedPreferences prefsPrivate = getSharedPreferences(PADMIN_PREFS,
						MODE_PRIVATE);
				SharedPreferences.Editor prefEditor = prefsPrivate.edit();

				prefEditor.putInt("question", 1);
				prefEditor.putInt("topic", 2);
				prefEditor.commit();
				Intent intent = new Intent(PSolverActivity.this,
						questionActivity.class);
				PSolverActivity.this.startActivity(intent);

			}
		});

		Button networkButton = (Button) findViewById(R.id.networkButton);
		networkButton.setTransformationMethod(null);
		networkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SharedPreferences prefsPrivate = getSharedPreferences(PADMIN_PREFS,
						MODE_PRIVATE);
				SharedPreferences.Editor prefEditor = prefsPrivate.edit();

				// Unlike the first two buttons, this one and mfp store question 0 instead of 1.
				prefEditor.putInt("question", 0);
				prefEditor.putInt("topic", 3);
				prefEditor.commit();
				Intent intent = new Intent(PSolverActivity.this,
						questionActivity.class);
				PSolverActivity.this.startActivity(intent);

			}
		});
		Button mfpButton = (Button) findViewById(R.id.mfpButton);
		mfpButton.setTransformationMethod(null);
		mfpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SharedPreferences prefsPrivate = getSharedPreferences(PADMIN_PREFS,
						MODE_PRIVATE);
				SharedPreferences.Editor prefEditor = prefsPrivate.edit();

				prefEditor.putInt("question", 0);
				prefEditor.putInt("topic", 4);
				prefEditor.commit();
				Intent intent = new Intent(PSolverActivity.this,
						questionActivity.class);
				PSolverActivity.this.startActivity(intent);

			}
		});

	}


	/**
	 * Only delegates to the superclass.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

	}

}
