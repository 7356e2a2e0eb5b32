/*
 * Shows beep-code texts for a chosen BIOS maker. A first spinner picks the maker, and each pick
 * loads that maker's list of beep patterns from a string-array resource into one shared second
 * spinner. Picking a pattern in the second spinner reads two text assets, a message and a
 * description. Their path is built from a locale string resource, the maker's folder and the
 * pattern's position, and the texts go into two TextViews. The views and path prefix are locals
 * captured by nested anonymous listeners, so the setup order is layout, view lookups, path prefix,
 * then listeners.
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

/**
 * All behaviour is wired up once in onCreate through listeners. The listeners work only on
 * captured locals and never read a field of this class.
 */
public class beepCodesActivity extends padminActivity {

	String  currentBeepCodes;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Otherwise those lookups
        // return null, and the first setAdapter or setText call throws a NullPointerException.
        setContentView(R.layout.beepcodes);
		// look up the views that show the beep code texts
        final TextView beepErrorMessageText = (TextView) findViewById(R.id.beepErrorMessageText);
        final TextView beepDescriptionText = (TextView) findViewById(R.id.beepDescriptionText);
		// This is read from a string resource, so Android picks the value from the resource set
		// that matches the device configuration. The value names an asset subfolder, which lets
		// each language ship its own beep texts.
		final String currentLocale = this.getString(R.string.currentLocale);
		// This prefix is shared by every asset path below and ends in a slash, so the maker folder
		// can be appended directly. For a locale string of en it is beepcodes/en/. It is declared
		// final so the anonymous listeners can capture it.
		final String currentPath = "beepcodes" + "/" + currentLocale + "/";
        
        // Programatically add items to the bios selection spinner.
        final Spinner manufacturerSpinner = (Spinner) findViewById(R.id.biosManufacturerSpinner);
        // Items come from the biosManufacturer string array in resource order. The branch numbers
        // in the listener below are positions in that array, so reordering or inserting entries in
        // the resource changes which beep array and asset folder each visible name opens.
        ArrayAdapter<?> adapter = ArrayAdapter.createFromResource(
                        this.getApplicationContext(), R.array.biosManufacturer,
                        android.R.layout.simple_spinner_item);
        // The open drop-down list uses a different row layout from the closed spinner, which shows
        // only the chosen item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        manufacturerSpinner.setAdapter(adapter);
        // Starting at position 0 means the index 0 branch below runs when the spinner reports its
        // initial selection. That fills the beep spinner before the user touches anything.
        manufacturerSpinner.setSelection(0);
        
        // Listen for change events on "biosManufacturerSpinner"
        manufacturerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				// Runs on the UI thread each time the maker choice is reported. The position
				// parameter and getSelectedItemPosition give the same value here. Each call
				// rebuilds the beep spinner's adapter and listener, so the previous maker's list
				// and listener are replaced rather than added to.
				public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
					// get current selected bios manufacturer (integer)
					final int selectedManufacturer = manufacturerSpinner.getSelectedItemPosition();

					// Display the appropriate list of beep codes to choose from.
					if (selectedManufacturer == 0) { // AMI
				        // Every branch looks up the same biosBeepSpinner view by id, so there is
				        // one beep spinner whose contents depend on the maker. This local is
				        // captured by the listener below, so it must not be reassigned (it stays
				        // effectively final).
				        Spinner beepSpinnerAmi = (Spinner) findViewById(R.id.biosBeepSpinner);
				        // Position k in this string array maps to the file beepk.txt under the
				        // maker folder. The array and the asset folder therefore need matching
				        // counts, because an entry with no file makes the open call throw.
				        ArrayAdapter<?> amiAdapter = ArrayAdapter.createFromResource(
				                getApplicationContext(), R.array.amiBeeps,
				                android.R.layout.simple_spinner_item);
				        // The drop-down row layout is set on each new adapter, since the adapter
				        // from the previous maker is discarded.
				        amiAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        beepSpinnerAmi.setAdapter(amiAdapter);
				        // Resetting to 0 makes every new list start at its first pattern, whatever
				        // position the previous maker's list was on. The texts for that first
				        // pattern then load when the spinner reports the selection.
				        beepSpinnerAmi.setSelection(0);
				        // A new anonymous listener is created on every maker change and replaces
				        // the previous one on the same view. As a result, only the current maker's
				        // folder is ever read.
				        beepSpinnerAmi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									// Reads the message and the description for the picked pattern
									// and shows them. The two reads are separate try blocks, but a
									// failure in the first throws before the second starts. A
									// missing message file therefore stops the handler before the
									// description is touched.
									public void onItemSelected(AdapterView<?> parentView,
											View selectedItemView, int position, long id) {
									
										// Uses the spinner's position rather than its label text,
										// so file names stay numeric. Position 3 gives the string
										// 3, and the path then ends in beep3.txt.
										final String currentBeepIndex = Integer.toString(beepSpinnerAmi.getSelectedItemPosition());
										
										// error message:
										try {
											// For a locale string of en and position 3, this opens
											// beepcodes/en/ followed by the maker folder and
											// /message/beep3.txt. Asset paths are relative to the
											// assets root, so no leading slash is used.
											InputStream beepMessageInputStream = getAssets().open(currentPath + "ami/message/beep" + currentBeepIndex + ".txt");
											// The byte array length comes from available() on the
											// opened asset stream, and one read call fills it. An
											// empty file gives a zero-length array and an empty
											// text.
											int size = beepMessageInputStream.available();
											byte[] beepMessageBuffer = new byte[size];
											beepMessageInputStream.read(beepMessageBuffer);
											// The stream is closed before decoding because the
											// bytes are already in the buffer.
											beepMessageInputStream.close();
									        // Decodes with the platform default charset, which on
									        // Android is UTF-8, so the asset files should be saved
									        // in that encoding.
									        final String beepMessageString = new String(beepMessageBuffer);
									        // This replaces the previous message, so switching
									        // patterns never appends text.
									        beepErrorMessageText.setText(beepMessageString);
										} catch (IOException e) {
											// The listener method cannot declare IOException, so
											// the failure is rethrown as an unchecked exception.
											// Thrown on the UI thread and not caught, it ends the
											// app process.
											throw new RuntimeException(e);
										}

										// description:
										try {
											// Same steps as the message read, but from the
											// description subfolder with the same beep number.
											// Both subfolders must therefore hold a file for each
											// position.
											InputStream beepDescriptionInputStream = getAssets().open(currentPath + "ami/description/beep" + currentBeepIndex + ".txt");
											int size = beepDescriptionInputStream.available();
											byte[] beepDescriptionBuffer = new byte[size];
											beepDescriptionInputStream.read(beepDescriptionBuffer);
											beepDescriptionInputStream.close();
									        final String beepDescriptionString = new String(beepDescriptionBuffer);
									        // The description goes to its own TextView, so the
									        // message set just above stays visible alongside it.
									        beepDescriptionText.setText(beepDescriptionString);
										} catch (IOException e) {
											// Same handling as the message read: a missing or
											// unreadable description file ends the process rather
											// than leaving the view blank.
											throw new RuntimeException(e);
										}
									}

									// Nothing is cleared when the beep spinner loses its
									// selection, so the last texts stay on screen.
									public void onNothingSelected(AdapterView<?> parentView) {}
				        });
					} else if (selectedManufacturer == 1) { // AST
				        // Index 1 follows the same steps as index 0 with its own beeps array and
				        // asset folder. Between branches, only the array resource and the folder
				        // segment in the two paths differ.
				        Spinner beepSpinnerAst = (Spinner) findViewById(R.id.biosBeepSpinner);
				        ArrayAdapter<?> astAdapter = ArrayAdapter.createFromResource(
				                getApplicationContext(), R.array.astBeeps,
				                android.R.layout.simple_spinner_item);
				        astAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        beepSpinnerAst.setAdapter(astAdapter);
				        beepSpinnerAst.setSelection(0);
				        beepSpinnerAst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									public void onItemSelected(AdapterView<?> parentView,
											View selectedItemView, int position, long id) {
									
										// Captures this branch's spinner local. Because every
										// branch's local points at the same view, the position
										// read here belongs to whichever list is currently loaded.
										final String currentBeepIndex = Integer.toString(beepSpinnerAst.getSelectedItemPosition());
										
										// error message:
										try {
											InputStream beepMessageInputStream = getAssets().open(currentPath + "ast/message/beep" + currentBeepIndex + ".txt");
											int size = beepMessageInputStream.available();
											byte[] beepMessageBuffer = new byte[size];
											beepMessageInputStream.read(beepMessageBuffer);
											beepMessageInputStream.close();
									        final String beepMessageString = new String(beepMessageBuffer);
									        beepErrorMessageText.setText(beepMessageString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}

										// description:
										try {
											InputStream beepDescriptionInputStream = getAssets().open(currentPath + "ast/description/beep" + currentBeepIndex + ".txt");
											int size = beepDescriptionInputStream.available();
											byte[] beepDescriptionBuffer = new byte[size];
											beepDescriptionInputStream.read(beepDescriptionBuffer);
											beepDescriptionInputStream.close();
									        final String beepDescriptionString = new String(beepDescriptionBuffer);
									        beepDescriptionText.setText(beepDescriptionString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}
									}

									public void onNothingSelected(AdapterView<?> parentView) {}
					        });
					} else if (selectedManufacturer == 2) { // AWARD
				        // Index 2. Adding a maker needs a new branch, a beeps array, an asset
				        // folder with message and description subfolders, and an entry at the
				        // matching position of biosManufacturer.
				        Spinner beepSpinnerAward = (Spinner) findViewById(R.id.biosBeepSpinner);
				        ArrayAdapter<?> awardAdapter = ArrayAdapter.createFromResource(
				                getApplicationContext(), R.array.awardBeeps,
				                android.R.layout.simple_spinner_item);
				        awardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        beepSpinnerAward.setAdapter(awardAdapter);
				        beepSpinnerAward.setSelection(0);
				        beepSpinnerAward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									public void onItemSelected(AdapterView<?> parentView,
											View selectedItemView, int position, long id) {
									
										final String currentBeepIndex = Integer.toString(beepSpinnerAward.getSelectedItemPosition());
										
										// error message:
										try {
											InputStream beepMessageInputStream = getAssets().open(currentPath + "award/message/beep" + currentBeepIndex + ".txt");
											int size = beepMessageInputStream.available();
											byte[] beepMessageBuffer = new byte[size];
											beepMessageInputStream.read(beepMessageBuffer);
											beepMessageInputStream.close();
									        final String beepMessageString = new String(beepMessageBuffer);
									        beepErrorMessageText.setText(beepMessageString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}

										// description:
										try {
											InputStream beepDescriptionInputStream = getAssets().open(currentPath + "award/description/beep" + currentBeepIndex + ".txt");
											int size = beepDescriptionInputStream.available();
											byte[] beepDescriptionBuffer = new byte[size];
											beepDescriptionInputStream.read(beepDescriptionBuffer);
											beepDescriptionInputStream.close();
									        final String beepDescriptionString = new String(beepDescriptionBuffer);
									        beepDescriptionText.setText(beepDescriptionString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}
									}

									public void onNothingSelected(AdapterView<?> parentView) {}
					        });
					} else if (selectedManufacturer == 3) { // COMPAQ
				        // Index 3. The folder segment written in both paths is all lowercase, and
				        // asset paths are case-sensitive, so the folder name on disk must match it
				        // exactly.
				        Spinner beepSpinnerCompaq = (Spinner) findViewById(R.id.biosBeepSpinner);
				        ArrayAdapter<?> compaqAdapter = ArrayAdapter.createFromResource(
				                getApplicationContext(), R.array.compaqBeeps,
				                android.R.layout.simple_spinner_item);
				        compaqAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        beepSpinnerCompaq.setAdapter(compaqAdapter);
				        beepSpinnerCompaq.setSelection(0);
				        beepSpinnerCompaq.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									public void onItemSelected(AdapterView<?> parentView,
											View selectedItemView, int position, long id) {
									
										final String currentBeepIndex = Integer.toString(beepSpinnerCompaq.getSelectedItemPosition());
										
										// error message:
										try {
											InputStream beepMessageInputStream = getAssets().open(currentPath + "compaq/message/beep" + currentBeepIndex + ".txt");
											int size = beepMessageInputStream.available();
											byte[] beepMessageBuffer = new byte[size];
											beepMessageInputStream.read(beepMessageBuffer);
											beepMessageInputStream.close();
									        final String beepMessageString = new String(beepMessageBuffer);
									        beepErrorMessageText.setText(beepMessageString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}

										// description:
										try {
											InputStream beepDescriptionInputStream = getAssets().open(currentPath + "compaq/description/beep" + currentBeepIndex + ".txt");
											int size = beepDescriptionInputStream.available();
											byte[] beepDescriptionBuffer = new byte[size];
											beepDescriptionInputStream.read(beepDescriptionBuffer);
											beepDescriptionInputStream.close();
									        final String beepDescriptionString = new String(beepDescriptionBuffer);
									        beepDescriptionText.setText(beepDescriptionString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}
									}

									public void onNothingSelected(AdapterView<?> parentView) {}
					        });
					} else if (selectedManufacturer == 4) { // IBM Desktop
				        // Index 4. Its folder segment joins two words with no separator, and both
				        // paths below use that same joined string.
				        Spinner beepSpinnerIbmDesktop = (Spinner) findViewById(R.id.biosBeepSpinner);
				        ArrayAdapter<?> ibmDesktopAdapter = ArrayAdapter.createFromResource(
				                getApplicationContext(), R.array.ibmDesktopBeeps,
				                android.R.layout.simple_spinner_item);
				        ibmDesktopAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        beepSpinnerIbmDesktop.setAdapter(ibmDesktopAdapter);
				        beepSpinnerIbmDesktop.setSelection(0);
				        beepSpinnerIbmDesktop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									public void onItemSelected(AdapterView<?> parentView,
											View selectedItemView, int position, long id) {
									
										final String currentBeepIndex = Integer.toString(beepSpinnerIbmDesktop.getSelectedItemPosition());
										
										// error message:
										try {
											InputStream beepMessageInputStream = getAssets().open(currentPath + "ibmdesktop/message/beep" + currentBeepIndex + ".txt");
											int size = beepMessageInputStream.available();
											byte[] beepMessageBuffer = new byte[size];
											beepMessageInputStream.read(beepMessageBuffer);
											beepMessageInputStream.close();
									        final String beepMessageString = new String(beepMessageBuffer);
									        beepErrorMessageText.setText(beepMessageString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}

										// description:
										try {
											InputStream beepDescriptionInputStream = getAssets().open(currentPath + "ibmdesktop/description/beep" + currentBeepIndex + ".txt");
											int size = beepDescriptionInputStream.available();
											byte[] beepDescriptionBuffer = new byte[size];
											beepDescriptionInputStream.read(beepDescriptionBuffer);
											beepDescriptionInputStream.close();
									        final String beepDescriptionString = new String(beepDescriptionBuffer);
									        beepDescriptionText.setText(beepDescriptionString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}
									}

									public void onNothingSelected(AdapterView<?> parentView) {}
					        });
					} else if (selectedManufacturer == 5) { // IBM ThinkPad
				        // Index 5. Same pattern as index 4, with its own beeps array and a joined
				        // lowercase folder name.
				        Spinner beepSpinnerIbmThinkPad = (Spinner) findViewById(R.id.biosBeepSpinner);
				        ArrayAdapter<?> ibmThinkPadAdapter = ArrayAdapter.createFromResource(
				                getApplicationContext(), R.array.ibmThinkPadBeeps,
				                android.R.layout.simple_spinner_item);
				        ibmThinkPadAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        beepSpinnerIbmThinkPad.setAdapter(ibmThinkPadAdapter);
				        beepSpinnerIbmThinkPad.setSelection(0);
				        beepSpinnerIbmThinkPad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									public void onItemSelected(AdapterView<?> parentView,
											View selectedItemView, int position, long id) {
									
										final String currentBeepIndex = Integer.toString(beepSpinnerIbmThinkPad.getSelectedItemPosition());
										
										// error message:
										try {
											InputStream beepMessageInputStream = getAssets().open(currentPath + "ibmthinkpad/message/beep" + currentBeepIndex + ".txt");
											int size = beepMessageInputStream.available();
											byte[] beepMessageBuffer = new byte[size];
											beepMessageInputStream.read(beepMessageBuffer);
											beepMessageInputStream.close();
									        final String beepMessageString = new String(beepMessageBuffer);
									        beepErrorMessageText.setText(beepMessageString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}

										// description:
										try {
											InputStream beepDescriptionInputStream = getAssets().open(currentPath + "ibmthinkpad/description/beep" + currentBeepIndex + ".txt");
											int size = beepDescriptionInputStream.available();
											byte[] beepDescriptionBuffer = new byte[size];
											beepDescriptionInputStream.read(beepDescriptionBuffer);
											beepDescriptionInputStream.close();
									        final String beepDescriptionString = new String(beepDescriptionBuffer);
									        beepDescriptionText.setText(beepDescriptionString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}
									}

									public void onNothingSelected(AdapterView<?> parentView) {}
					        });
					} else if (selectedManufacturer == 6) { // Mylex
				        // Index 6 uses its own beeps array and the folder segment written in the
				        // two paths below.
				        Spinner beepSpinnerMylex = (Spinner) findViewById(R.id.biosBeepSpinner);
				        ArrayAdapter<?> mylexAdapter = ArrayAdapter.createFromResource(
				                getApplicationContext(), R.array.mylexBeeps,
				                android.R.layout.simple_spinner_item);
				        mylexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        beepSpinnerMylex.setAdapter(mylexAdapter);
				        beepSpinnerMylex.setSelection(0);
				        beepSpinnerMylex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									public void onItemSelected(AdapterView<?> parentView,
											View selectedItemView, int position, long id) {
									
										final String currentBeepIndex = Integer.toString(beepSpinnerMylex.getSelectedItemPosition());

										// error message:
										try {
											InputStream beepMessageInputStream = getAssets().open(currentPath + "mylex/message/beep" + currentBeepIndex + ".txt");
											int size = beepMessageInputStream.available();
											byte[] beepMessageBuffer = new byte[size];
											beepMessageInputStream.read(beepMessageBuffer);
											beepMessageInputStream.close();
									        final String beepMessageString = new String(beepMessageBuffer);
									        beepErrorMessageText.setText(beepMessageString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}

										// description:
										try {
											InputStream beepDescriptionInputStream = getAssets().open(currentPath + "mylex/description/beep" + currentBeepIndex + ".txt");
											int size = beepDescriptionInputStream.available();
											byte[] beepDescriptionBuffer = new byte[size];
											beepDescriptionInputStream.read(beepDescriptionBuffer);
											beepDescriptionInputStream.close();
									        final String beepDescriptionString = new String(beepDescriptionBuffer);
									        beepDescriptionText.setText(beepDescriptionString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}
									}

									public void onNothingSelected(AdapterView<?> parentView) {}
					        });
					} else if (selectedManufacturer == 7) { // Mylex 386
				        // Index 7. Its folder name adds digits to the index 6 folder name, but it
				        // is a separate folder with its own numbered message and description
				        // files.
				        Spinner beepSpinnerMylex386 = (Spinner) findViewById(R.id.biosBeepSpinner);
				        ArrayAdapter<?> mylex386Adapter = ArrayAdapter.createFromResource(
				                getApplicationContext(), R.array.mylex386Beeps,
				                android.R.layout.simple_spinner_item);
				        mylex386Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        beepSpinnerMylex386.setAdapter(mylex386Adapter);
				        beepSpinnerMylex386.setSelection(0);
				        beepSpinnerMylex386.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									public void onItemSelected(AdapterView<?> parentView,
											View selectedItemView, int position, long id) {
									
										final String currentBeepIndex = Integer.toString(beepSpinnerMylex386.getSelectedItemPosition());

										// error message:
										try {
											InputStream beepMessageInputStream = getAssets().open(currentPath + "mylex386/message/beep" + currentBeepIndex + ".txt");
											int size = beepMessageInputStream.available();
											byte[] beepMessageBuffer = new byte[size];
											beepMessageInputStream.read(beepMessageBuffer);
											beepMessageInputStream.close();
									        final String beepMessageString = new String(beepMessageBuffer);
									        beepErrorMessageText.setText(beepMessageString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}

										// description:
										try {
											InputStream beepDescriptionInputStream = getAssets().open(currentPath + "mylex386/description/beep" + currentBeepIndex + ".txt");
											int size = beepDescriptionInputStream.available();
											byte[] beepDescriptionBuffer = new byte[size];
											beepDescriptionInputStream.read(beepDescriptionBuffer);
											beepDescriptionInputStream.close();
									        final String beepDescriptionString = new String(beepDescriptionBuffer);
									        beepDescriptionText.setText(beepDescriptionString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}
									}

									public void onNothingSelected(AdapterView<?> parentView) {}
					        });
					} else if (selectedManufacturer == 8) { // Phoenix
				        // Index 8 follows the same steps, with its own beeps array and folder
				        // segment.
				        Spinner beepSpinnerPhoenix = (Spinner) findViewById(R.id.biosBeepSpinner);
				        ArrayAdapter<?> phoenixAdapter = ArrayAdapter.createFromResource(
				                getApplicationContext(), R.array.phoenixBeeps,
				                android.R.layout.simple_spinner_item);
				        phoenixAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        beepSpinnerPhoenix.setAdapter(phoenixAdapter);
				        beepSpinnerPhoenix.setSelection(0);
				        beepSpinnerPhoenix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									public void onItemSelected(AdapterView<?> parentView,
											View selectedItemView, int position, long id) {
									
										final String currentBeepIndex = Integer.toString(beepSpinnerPhoenix.getSelectedItemPosition());

										// error message:
										try {
											InputStream beepMessageInputStream = getAssets().open(currentPath + "phoenix/message/beep" + currentBeepIndex + ".txt");
											int size = beepMessageInputStream.available();
											byte[] beepMessageBuffer = new byte[size];
											beepMessageInputStream.read(beepMessageBuffer);
											beepMessageInputStream.close();
									        final String beepMessageString = new String(beepMessageBuffer);
									        beepErrorMessageText.setText(beepMessageString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}

										// description:
										try {
											InputStream beepDescriptionInputStream = getAssets().open(currentPath + "phoenix/description/beep" + currentBeepIndex + ".txt");
											int size = beepDescriptionInputStream.available();
											byte[] beepDescriptionBuffer = new byte[size];
											beepDescriptionInputStream.read(beepDescriptionBuffer);
											beepDescriptionInputStream.close();
									        final String beepDescriptionString = new String(beepDescriptionBuffer);
									        beepDescriptionText.setText(beepDescriptionString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}
									}

									public void onNothingSelected(AdapterView<?> parentView) {}
					        });
					} else if (selectedManufacturer == 9) { // Quadtel
				        // Index 9 is the last position handled. Any higher position matches no
				        // branch, which leaves the beep spinner with the previous list, listener
				        // and texts.
				        Spinner beepSpinnerQuadtel = (Spinner) findViewById(R.id.biosBeepSpinner);
				        ArrayAdapter<?> quadtelAdapter = ArrayAdapter.createFromResource(
				                getApplicationContext(), R.array.quadtelBeeps,
				                android.R.layout.simple_spinner_item);
				        quadtelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        beepSpinnerQuadtel.setAdapter(quadtelAdapter);
				        beepSpinnerQuadtel.setSelection(0);
				        beepSpinnerQuadtel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									public void onItemSelected(AdapterView<?> parentView,
											View selectedItemView, int position, long id) {
									
										final String currentBeepIndex = Integer.toString(beepSpinnerQuadtel.getSelectedItemPosition());

										// error message:
										try {
											InputStream beepMessageInputStream = getAssets().open(currentPath + "quadtel/message/beep" + currentBeepIndex + ".txt");
											int size = beepMessageInputStream.available();
											byte[] beepMessageBuffer = new byte[size];
											beepMessageInputStream.read(beepMessageBuffer);
											beepMessageInputStream.close();
									        final String beepMessageString = new String(beepMessageBuffer);
									        beepErrorMessageText.setText(beepMessageString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}

										// description:
										try {
											InputStream beepDescriptionInputStream = getAssets().open(currentPath + "quadtel/description/beep" + currentBeepIndex + ".txt");
											int size = beepDescriptionInputStream.available();
											byte[] beepDescriptionBuffer = new byte[size];
											beepDescriptionInputStream.read(beepDescriptionBuffer);
											beepDescriptionInputStream.close();
									        final String beepDescriptionString = new String(beepDescriptionBuffer);
									        beepDescriptionText.setText(beepDescriptionString);
										} catch (IOException e) {
											throw new RuntimeException(e);
										}
									}

									public void onNothingSelected(AdapterView<?> parentView) {}
					        });
					}
				}
				// When the maker spinner loses its selection, the beep list and the shown texts
				// stay as they are.
				public void onNothingSelected(AdapterView<?> parentView) {}
        });
    }
	
    @Override	
    public void onDestroy() {
        // Only delegates to the superclass. No field of this class holds a view, stream or
        // listener, and each handler call opens and closes its own asset streams.
        super.onDestroy();
    }    
}
