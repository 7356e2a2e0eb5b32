/*
 * Shows three text assets (message, reason and solution) for the BSOD code picked in a spinner.
 * The spinner lists a string array resource. Each selection builds three asset paths from the
 * locale resource string and the selected item text, reads each file whole and puts it in its text
 * view.
 */
package com.veltaro.padminpro;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class bsodActivity extends padminActivity {
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsod);
		
		final TextView reasonText= (TextView) findViewById(R.id.reasonText);
		final TextView solutionText= (TextView) findViewById(R.id.solutionText);
		final TextView errorMessageText= (TextView) findViewById(R.id.errorMessageText);
	
		// The locale comes from a string resource, so a localized build reads from a different
		// folder and file suffix without code changes.
		final String currentLocale = getString(R.string.currentLocale);
		final String currentPath = "bsod"+ '/' + currentLocale + '/'; 
		 
		final Spinner spinnerBSOD = (Spinner) findViewById(R.id.bsodSpinner);
		ArrayAdapter<?> adapter= ArrayAdapter.createFromResource(getApplicationContext(), R.array.spinnerBSOD, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerBSOD.setAdapter(adapter);
		
		// Android also calls this for the first item once the spinner is laid out, so the texts
		// are filled in when the screen opens, not only after the user picks an item.
		spinnerBSOD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				final String currentBSODerror= spinnerBSOD.getSelectedItem().toString();
				String bsodText;
				
				try {
					// With locale "en" and selected item "A1", this opens
					// "bsod/en/bsodmessageA1en.txt"; the reason and solution files below differ
					// only in their prefix.
					InputStream bsodInputStream = getAssets().open(currentPath + "bsodmessage" + currentBSODerror  +  currentLocale + ".txt");
					// The buffer is sized from available() and decoded with the platform default
					// charset by new String(byte[]).
					int size = bsodInputStream.available();
					byte[] buffer = new byte[size];
					bsodInputStream.read(buffer); 
					bsodInputStream.close();
					bsodText = new String(buffer);
					errorMessageText.setText(bsodText);
				} catch (IOException e) {
					// A missing or unreadable asset ends the activity with an unchecked exception,
					// so every spinner entry needs all three files for every locale.
					throw new RuntimeException(e);
				}
				
				try {
					InputStream bsodInputStream = getAssets().open(currentPath + "bsodreason" + currentBSODerror  +  currentLocale + ".txt");
					int size = bsodInputStream.available();
					byte[] buffer = new byte[size];
					bsodInputStream.read(buffer); 
					bsodInputStream.close();
					bsodText = new String(buffer);
					reasonText.setText(bsodText);
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
				try {
					InputStream bsodInputStream = getAssets().open(currentPath + "bsodsolution" + currentBSODerror  +  currentLocale + ".txt");
					int size = bsodInputStream.available();
					byte[] buffer = new byte[size];
					bsodInputStream.read(buffer); 
					bsodInputStream.close();
					bsodText = new String(buffer);
					solutionText.setText(bsodText);
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			
			}

		});
		
	}
	
	
	@Override
	public void onDestroy(){
	super.onDestroy();
	}
}
