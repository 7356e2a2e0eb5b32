/*
 * Shows a description text for a BIOS POST code that the user picks in two steps, from a pair of
 * spinners. onCreate fills the type spinner from the biosType array and attaches a listener to it.
 * Whenever a type position is reported, that listener finds the single post-code spinner, gives it
 * the code list matching the position, selects its first entry and attaches a second listener. The
 * second listener turns the selected code position into an asset path under postcodes/ for that
 * type, reads the file and shows its bytes as text in postDescriptionText. The two spinners and
 * the text view are the only shared state, captured as final locals by the anonymous listeners.
 */
package com.veltaro.padminpro;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Declares no fields, so all of the screen's state lives in locals of onCreate that the listener
 * objects capture.
 */
public class postCodesActivity extends padminActivity {

	/**
	 * Builds the whole screen once; every later change happens inside the spinner callbacks
	 * registered here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires super.onCreate before the activity does its own setup.
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls, which search the view tree this installs;
		// without it they would return null and the setAdapter calls would throw.
		setContentView(R.layout.postcodes);
		// Final so the inner listeners can capture it; all 22 branches write to this one view,
		// each replacing the previous description.
		final TextView postDescriptionText = (TextView) findViewById(R.id.postDescriptionText);
		// Its selected position, from 0 to 21, chooses which code list and asset folder the rest
		// of the screen uses.
		final Spinner spinnerBiosType = (Spinner) findViewById(R.id.biosTypeSpinner);
		// Only the position of the chosen entry is used, never its text. The entry order in the
		// biosType array must therefore match the branch numbering below: entry 0 pairs with the
		// amitpriorapril1990year files, entry 21 with phoenix40rel60bios.
		ArrayAdapter <?> spinnerBiosTypeAdapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.biosType, android.R.layout.simple_spinner_item);
		// The closed spinner shows rows with simple_spinner_item, while the open list uses the
		// separate dropdown row layout set here.
		spinnerBiosTypeAdapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerBiosType.setAdapter(spinnerBiosTypeAdapt);
		// Set before the listener exists; once the spinner is laid out it reports this selection,
		// so branch 0 runs and the post spinner gets its first list without user action.
		spinnerBiosType.setSelection(0);
		// Each BIOS type fills the post code spinner with its own list; picking a code shows its description from assets
		spinnerBiosType.setOnItemSelectedListener(new OnItemSelectedListener() {
			// Runs for the first report after layout and for every later change of type.
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Inside this callback the spinner's position equals the position argument. Any
				// value outside 0 to 21 matches no branch and leaves the post spinner and the text
				// as they were.
				int currentBiosType = spinnerBiosType.getSelectedItemPosition();
				// Type position 0. Every branch follows the same four steps: bind a code list,
				// reset the selection to the first code, attach a listener, and read the matching
				// asset when a code is reported.
				if(currentBiosType == 0) {
					// Every branch looks up the same biosPostSpinner id. Switching types therefore
					// replaces the adapter and the listener on one view, and only the latest
					// type's listener stays attached.
					final Spinner spinnerBiosPost0 = (Spinner) findViewById(R.id.biosPostSpinner);
					// The array resource holds the visible code labels; its entry count should
					// match the number of description files in the asset folder opened below.
					ArrayAdapter <?> spinnerBiosPost0adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.amitpriorapril1990year, android.R.layout.simple_spinner_item);
					spinnerBiosPost0adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost0.setAdapter(spinnerBiosPost0adapt);
					// Resets to the first code of the new list, so a code position chosen under
					// the previous type never carries over.
					spinnerBiosPost0.setSelection(0);
					// A new listener object is created on each type change; it captures this
					// branch's spinner variable and asset folder name.
					spinnerBiosPost0.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							// Decimal with no padding: position 0 gives "0" and position 12 gives
							// "12".
							String currentBiosPost0 = Integer.toString(spinnerBiosPost0.getSelectedItemPosition());
							// Any IOException from open, read or close is rethrown unchecked. A
							// code position with no matching file therefore propagates out of this
							// callback instead of leaving the old text in place.
							try {
								 // For the first code (position 0) this opens
								 // postcodes/amitpriorapril1990year/amitpriorapril1990yearDescription0.txt;
								 // the folder name is repeated as the file prefix.
								 InputStream is0 = getAssets().open("postcodes/amitpriorapril1990year/amitpriorapril1990yearDescription" + currentBiosPost0 + ".txt");
								 // The buffer is sized by available() on the fresh stream, and the
								 // single read call below fills it before the stream is closed.
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 // new String(byte[]) decodes with the platform default charset,
								 // so the asset bytes are read in that charset.
								 String text0 = new String(buffer0);
								 // Replaces, not appends, so only the latest selected code's
								 // description is shown.
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						// An empty selection changes nothing; the last description stays on
						// screen.
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}	
				else if(currentBiosType == 1) {
					// Type position 1 binds the amiafterapril1990year list. The array resource and
					// the asset folder name differ from branch 0, and both must use the same name
					// for the files to be found.
					final Spinner spinnerBiosPost1 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost1adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.amiafterapril1990year, android.R.layout.simple_spinner_item);
					spinnerBiosPost1adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost1.setAdapter(spinnerBiosPost1adapt);
					// As in branch 0, choosing this type always starts again at its first code.
					spinnerBiosPost1.setSelection(0);
					spinnerBiosPost1.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost1 = Integer.toString(spinnerBiosPost1.getSelectedItemPosition());
							try {
								 // With the third code selected (position 2), this opens
								 // postcodes/amiafterapril1990year/amiafterapril1990yearDescription2.txt.
								 InputStream is0 = getAssets().open("postcodes/amiafterapril1990year/amiafterapril1990yearDescription" + currentBiosPost1 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 // Shows the bytes that the single read placed in the
								 // available()-sized buffer.
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 2) {
					// Type position 2 binds the ami22bios list to the post spinner, discarding
					// whatever list and listener the previous type installed.
					final Spinner spinnerBiosPost2 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost2adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.ami22bios, android.R.layout.simple_spinner_item);
					spinnerBiosPost2adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost2.setAdapter(spinnerBiosPost2adapt);
					spinnerBiosPost2.setSelection(0);
					spinnerBiosPost2.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost2 = Integer.toString(spinnerBiosPost2.getSelectedItemPosition());
							try {
								 // Code position 3 here reads
								 // postcodes/ami22bios/ami22biosDescription3.txt.
								 InputStream is0 = getAssets().open("postcodes/ami22bios/ami22biosDescription" + currentBiosPost2 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 3) {
					// Type position 3 maps to the amiplus list; the steps match every other
					// branch.
					final Spinner spinnerBiosPost3 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost3adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.amiplus, android.R.layout.simple_spinner_item);
					spinnerBiosPost3adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost3.setAdapter(spinnerBiosPost3adapt);
					spinnerBiosPost3.setSelection(0);
					spinnerBiosPost3.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost3 = Integer.toString(spinnerBiosPost3.getSelectedItemPosition());
							try {
								 // Code position 9 reads
								 // postcodes/amiplus/amiplusDescription9.txt.
								 InputStream is0 = getAssets().open("postcodes/amiplus/amiplusDescription" + currentBiosPost3 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 4) {
					// Type position 4 maps to the amicolor code list and folder.
					final Spinner spinnerBiosPost4 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost4adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.amicolor, android.R.layout.simple_spinner_item);
					spinnerBiosPost4adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost4.setAdapter(spinnerBiosPost4adapt);
					spinnerBiosPost4.setSelection(0);
					spinnerBiosPost4.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost4 = Integer.toString(spinnerBiosPost4.getSelectedItemPosition());
							try {
								 // Code position 5 reads
								 // postcodes/amicolor/amicolorDescription5.txt.
								 InputStream is0 = getAssets().open("postcodes/amicolor/amicolorDescription" + currentBiosPost4 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 5) {
					// Type position 5 maps to the amiwin code list and folder.
					final Spinner spinnerBiosPost5 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost5adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.amiwin, android.R.layout.simple_spinner_item);
					spinnerBiosPost5adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost5.setAdapter(spinnerBiosPost5adapt);
					spinnerBiosPost5.setSelection(0);
					spinnerBiosPost5.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost5 = Integer.toString(spinnerBiosPost5.getSelectedItemPosition());
							try {
								 // Code position 0, selected right after binding, reads
								 // postcodes/amiwin/amiwinDescription0.txt.
								 InputStream is0 = getAssets().open("postcodes/amiwin/amiwinDescription" + currentBiosPost5 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 6) {
					// Type position 6 maps to the amiezflex code list and folder.
					final Spinner spinnerBiosPost6 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost6adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.amiezflex, android.R.layout.simple_spinner_item);
					spinnerBiosPost6adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost6.setAdapter(spinnerBiosPost6adapt);
					spinnerBiosPost6.setSelection(0);
					spinnerBiosPost6.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost6 = Integer.toString(spinnerBiosPost6.getSelectedItemPosition());
							try {
								 // Code position 4 reads
								 // postcodes/amiezflex/amiezflexDescription4.txt.
								 InputStream is0 = getAssets().open("postcodes/amiezflex/amiezflexDescription" + currentBiosPost6 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 7) {
					// Type position 7 is the first of the branches that use award names for their
					// lists and folders.
					final Spinner spinnerBiosPost7 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost7adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.awardxtoriginal, android.R.layout.simple_spinner_item);
					spinnerBiosPost7adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost7.setAdapter(spinnerBiosPost7adapt);
					spinnerBiosPost7.setSelection(0);
					spinnerBiosPost7.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost7 = Integer.toString(spinnerBiosPost7.getSelectedItemPosition());
							try {
								 // Code position 1 reads
								 // postcodes/awardxtoriginal/awardxtoriginalDescription1.txt.
								 InputStream is0 = getAssets().open("postcodes/awardxtoriginal/awardxtoriginalDescription" + currentBiosPost7 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 8) {
					// Type position 8 maps to awardxt31version; the digits belong to the resource
					// and folder name, not to any position.
					final Spinner spinnerBiosPost8 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost8adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.awardxt31version, android.R.layout.simple_spinner_item);
					spinnerBiosPost8adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost8.setAdapter(spinnerBiosPost8adapt);
					spinnerBiosPost8.setSelection(0);
					spinnerBiosPost8.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost8 = Integer.toString(spinnerBiosPost8.getSelectedItemPosition());
							try {
								 // Code position 6 reads
								 // postcodes/awardxt31version/awardxt31versionDescription6.txt.
								 InputStream is0 = getAssets().open("postcodes/awardxt31version/awardxt31versionDescription" + currentBiosPost8 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 9) {
					// Type position 9 maps to the award33version code list and folder.
					final Spinner spinnerBiosPost9 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost9adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.award33version, android.R.layout.simple_spinner_item);
					spinnerBiosPost9adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost9.setAdapter(spinnerBiosPost9adapt);
					spinnerBiosPost9.setSelection(0);
					spinnerBiosPost9.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost9 = Integer.toString(spinnerBiosPost9.getSelectedItemPosition());
							try {
								 // Code position 2 reads
								 // postcodes/award33version/award33versionDescription2.txt.
								 InputStream is0 = getAssets().open("postcodes/award33version/award33versionDescription" + currentBiosPost9 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 10) {
					// Type position 10 is reached only after the ten earlier comparisons fail; the
					// chain is checked in order, but each position still matches exactly one
					// branch.
					final Spinner spinnerBiosPost10 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost10adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.awardeisa, android.R.layout.simple_spinner_item);
					spinnerBiosPost10adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost10.setAdapter(spinnerBiosPost10adapt);
					spinnerBiosPost10.setSelection(0);
					spinnerBiosPost10.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost10 = Integer.toString(spinnerBiosPost10.getSelectedItemPosition());
							try {
								 // Two-digit positions get no padding: code position 11 reads
								 // postcodes/awardeisa/awardeisaDescription11.txt.
								 InputStream is0 = getAssets().open("postcodes/awardeisa/awardeisaDescription" + currentBiosPost10 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 11) {
					// Type position 11 maps to the awardisaeisa40version code list and folder.
					final Spinner spinnerBiosPost11 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost11adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.awardisaeisa40version, android.R.layout.simple_spinner_item);
					spinnerBiosPost11adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost11.setAdapter(spinnerBiosPost11adapt);
					spinnerBiosPost11.setSelection(0);
					spinnerBiosPost11.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost11 = Integer.toString(spinnerBiosPost11.getSelectedItemPosition());
							try {
								 // Code position 7 reads
								 // postcodes/awardisaeisa40version/awardisaeisa40versionDescription7.txt.
								 InputStream is0 = getAssets().open("postcodes/awardisaeisa40version/awardisaeisa40versionDescription" + currentBiosPost11 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 12) {
					// Type position 12 maps to the awardpnp code list and folder.
					final Spinner spinnerBiosPost12 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost12adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.awardpnp, android.R.layout.simple_spinner_item);
					spinnerBiosPost12adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost12.setAdapter(spinnerBiosPost12adapt);
					spinnerBiosPost12.setSelection(0);
					spinnerBiosPost12.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost12 = Integer.toString(spinnerBiosPost12.getSelectedItemPosition());
							try {
								 // Code position 3 reads
								 // postcodes/awardpnp/awardpnpDescription3.txt.
								 InputStream is0 = getAssets().open("postcodes/awardpnp/awardpnpDescription" + currentBiosPost12 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 13) {
					// Type position 13 maps to the awardelite451version code list and folder.
					final Spinner spinnerBiosPost13 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost13adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.awardelite451version, android.R.layout.simple_spinner_item);
					spinnerBiosPost13adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost13.setAdapter(spinnerBiosPost13adapt);
					spinnerBiosPost13.setSelection(0);
					spinnerBiosPost13.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost13 = Integer.toString(spinnerBiosPost13.getSelectedItemPosition());
							try {
								 // Code position 8 reads
								 // postcodes/awardelite451version/awardelite451versionDescription8.txt.
								 InputStream is0 = getAssets().open("postcodes/awardelite451version/awardelite451versionDescription" + currentBiosPost13 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 14) {
					// Type position 14 maps to award60version, the last of the award entries.
					final Spinner spinnerBiosPost14 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost14adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.award60version, android.R.layout.simple_spinner_item);
					spinnerBiosPost14adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost14.setAdapter(spinnerBiosPost14adapt);
					spinnerBiosPost14.setSelection(0);
					spinnerBiosPost14.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost14 = Integer.toString(spinnerBiosPost14.getSelectedItemPosition());
							try {
								 // Code position 10 reads
								 // postcodes/award60version/award60versionDescription10.txt.
								 InputStream is0 = getAssets().open("postcodes/award60version/award60versionDescription" + currentBiosPost14 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 15) {
					// Type position 15 starts the branches whose lists and folders use phoenix
					// names.
					final Spinner spinnerBiosPost15 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost15adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.phoenixxt252pnp, android.R.layout.simple_spinner_item);
					spinnerBiosPost15adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost15.setAdapter(spinnerBiosPost15adapt);
					spinnerBiosPost15.setSelection(0);
					spinnerBiosPost15.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost15 = Integer.toString(spinnerBiosPost15.getSelectedItemPosition());
							try {
								 // Code position 2 reads
								 // postcodes/phoenixxt252pnp/phoenixxt252pnpDescription2.txt.
								 InputStream is0 = getAssets().open("postcodes/phoenixxt252pnp/phoenixxt252pnpDescription" + currentBiosPost15 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 16) {
					// Type position 16 maps to the phoenixplus10version code list and folder.
					final Spinner spinnerBiosPost16 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost16adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.phoenixplus10version, android.R.layout.simple_spinner_item);
					spinnerBiosPost16adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost16.setAdapter(spinnerBiosPost16adapt);
					spinnerBiosPost16.setSelection(0);
					spinnerBiosPost16.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost16 = Integer.toString(spinnerBiosPost16.getSelectedItemPosition());
							try {
								 // Code position 5 reads
								 // postcodes/phoenixplus10version/phoenixplus10versionDescription5.txt.
								 InputStream is0 = getAssets().open("postcodes/phoenixplus10version/phoenixplus10versionDescription" + currentBiosPost16 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 17) {
					// Type position 17 maps to the phoenixumc code list and folder.
					final Spinner spinnerBiosPost17 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost17adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.phoenixumc, android.R.layout.simple_spinner_item);
					spinnerBiosPost17adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost17.setAdapter(spinnerBiosPost17adapt);
					spinnerBiosPost17.setSelection(0);
					spinnerBiosPost17.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost17 = Integer.toString(spinnerBiosPost17.getSelectedItemPosition());
							try {
								 // Code position 1 reads
								 // postcodes/phoenixumc/phoenixumcDescription1.txt.
								 InputStream is0 = getAssets().open("postcodes/phoenixumc/phoenixumcDescription" + currentBiosPost17 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 18) {
					// Type position 18 maps to the phoenixpci code list and folder.
					final Spinner spinnerBiosPost18 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost18adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.phoenixpci, android.R.layout.simple_spinner_item);
					spinnerBiosPost18adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost18.setAdapter(spinnerBiosPost18adapt);
					spinnerBiosPost18.setSelection(0);
					spinnerBiosPost18.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost18 = Integer.toString(spinnerBiosPost18.getSelectedItemPosition());
							try {
								 // Code position 4 reads
								 // postcodes/phoenixpci/phoenixpciDescription4.txt.
								 InputStream is0 = getAssets().open("postcodes/phoenixpci/phoenixpciDescription" + currentBiosPost18 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 19) {
					// Type position 19 maps to the phoenixisaeisamca code list and folder.
					final Spinner spinnerBiosPost19 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost19adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.phoenixisaeisamca, android.R.layout.simple_spinner_item);
					spinnerBiosPost19adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost19.setAdapter(spinnerBiosPost19adapt);
					spinnerBiosPost19.setSelection(0);
					spinnerBiosPost19.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost19 = Integer.toString(spinnerBiosPost19.getSelectedItemPosition());
							try {
								 // Code position 0 reads
								 // postcodes/phoenixisaeisamca/phoenixisaeisamcaDescription0.txt.
								 InputStream is0 = getAssets().open("postcodes/phoenixisaeisamca/phoenixisaeisamcaDescription" + currentBiosPost19 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 20) {
					// Type position 20 maps to the phoenix40bios code list and folder.
					final Spinner spinnerBiosPost20 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost20adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.phoenix40bios, android.R.layout.simple_spinner_item);
					spinnerBiosPost20adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost20.setAdapter(spinnerBiosPost20adapt);
					spinnerBiosPost20.setSelection(0);
					spinnerBiosPost20.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost20 = Integer.toString(spinnerBiosPost20.getSelectedItemPosition());
							try {
								 // Code position 6 reads
								 // postcodes/phoenix40bios/phoenix40biosDescription6.txt.
								 InputStream is0 = getAssets().open("postcodes/phoenix40bios/phoenix40biosDescription" + currentBiosPost20 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
				else if(currentBiosType == 21) {
					// Type position 21 is the last one handled. Adding a new entry to the biosType
					// array needs a matching branch, code array and asset folder, or selecting it
					// does nothing.
					final Spinner spinnerBiosPost21 = (Spinner) findViewById(R.id.biosPostSpinner);
					ArrayAdapter <?> spinnerBiosPost21adapt = ArrayAdapter.createFromResource(getApplicationContext(), R.array.phoenix40rel60bios, android.R.layout.simple_spinner_item);
					spinnerBiosPost21adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinnerBiosPost21.setAdapter(spinnerBiosPost21adapt);
					spinnerBiosPost21.setSelection(0);
					spinnerBiosPost21.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							String currentBiosPost21 = Integer.toString(spinnerBiosPost21.getSelectedItemPosition());
							try {
								 // Code position 3 reads
								 // postcodes/phoenix40rel60bios/phoenix40rel60biosDescription3.txt.
								 InputStream is0 = getAssets().open("postcodes/phoenix40rel60bios/phoenix40rel60biosDescription" + currentBiosPost21 + ".txt");
								 int size0 = is0.available();
								 byte[] buffer0 = new byte[size0];
								 is0.read(buffer0); is0.close();
								 String text0 = new String(buffer0);
								 postDescriptionText.setText(text0);
							} catch (IOException e) {throw new RuntimeException(e);}	
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {}
					});
				}
			}
			// With no type selected, the post spinner keeps its current list and listener.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}          
        });
	}	
	/**
	 * Only forwards to the base class; the screen adds no teardown of its own, since every stream
	 * opened above is local to its callback.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy(); 
	}
}
