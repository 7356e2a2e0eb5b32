/*
 * Lets the user enter an IPv4 address as four octet fields and pick a prefix length from /8 to /32
 * on a seek bar, then shows the network address, wildcard mask, broadcast address, host range and
 * host count. Each octet field has a text watcher that refills it when emptied, caps it at 255
 * and, for the first three, moves focus on after three digits. The seek bar listener stores the
 * four mask octets, the host count text and the prefix in fields of the activity. The calculate
 * button reads those fields, so the mask used is whatever the last seek bar change stored, or the
 * /24 defaults if it never changed.
 */
package com.veltaro.padminpro;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The mask state lives in the fields below rather than in the views, so the calculation is only
 * correct while they stay in step with the seek bar.
 */
public class ipCalcActivity extends padminActivity
{
	int firstMaskOctet = 255;
	int secondMaskOctet = 255;
	int thirdMaskOctet = 255;
	int fourthMaskOctet = 0;
	
	/**
	 * Usable host count kept as display text, taken from the seek bar table rather than computed;
	 * larger values use dots between thousands groups, such as 65.534 for /16.
	 */
	String numberOfHosts = "254";
	
	private SeekBar seekBarMask;
	private TextView seekBarText;
	
	/**
	 * Prefix length shown after the slash; each branch of the seek bar listener sets it to
	 * progress + 8, so progress 0 to 24 covers /8 to /32.
	 */
	int networkBit = 24;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, since they look up views in
		// it.
		setContentView(R.layout.ipcalc);
		
		final EditText firstIPOctet = (EditText) findViewById(R.id.editTextIPFirstOctet);
		firstIPOctet.setBackgroundColor(Color.BLACK);		
		
		final EditText secondIPOctet = (EditText) findViewById(R.id.editTextIPSecondOctet);
		secondIPOctet.setBackgroundColor(Color.BLACK);		
		
		final EditText thirdIPOctet = (EditText) findViewById(R.id.editTextIPThirdOctet);
		thirdIPOctet.setBackgroundColor(Color.BLACK);		
		
		final EditText fourthIPOctet = (EditText) findViewById(R.id.editTextIPFourthOctet);
		fourthIPOctet.setBackgroundColor(Color.BLACK);
		fourthIPOctet.requestFocus();

		firstIPOctet.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// When the field is cleared it is refilled with 192, so later parses of this field
				// find digits; focus is then dropped and taken again on the same field.
				if(firstIPOctet.length() == 0)
				{
				    firstIPOctet.setText("192");
				    firstIPOctet.clearFocus();
				    firstIPOctet.requestFocus();
	        	}
				else if(firstIPOctet.length() == 3)
				{
					// Three digits is the most an octet can have, so focus jumps to the next
					// field; typing 192 in the first field moves the cursor to the second.
					secondIPOctet.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after){}

			@Override
			public void afterTextChanged(Editable s)
			{
				// Values above 255 are clamped, so entering 300 becomes 255; setText fires this
				// watcher again, and that second pass stops because 255 is not greater than 255.
				if(Integer.parseInt(firstIPOctet.getText().toString()) > 255)
				{				
				  firstIPOctet.setText("255");             
				}
				else if(firstIPOctet.length() == 0)
				{
					firstIPOctet.setText("192");
				}
			}
		});
		
		secondIPOctet.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if(secondIPOctet.length() == 0)
				{
					// Same refill-on-empty rule as the first field, with 0 as the value.
					secondIPOctet.setText("0");
					secondIPOctet.clearFocus();
					secondIPOctet.requestFocus();
	       		}
				else if(secondIPOctet.length() == 3)
				{
					thirdIPOctet.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after){}

			@Override
			public void afterTextChanged(Editable s)
			{
				if(Integer.parseInt(secondIPOctet.getText().toString()) > 255)
				{				
					secondIPOctet.setText("255");             
				}
				else if(secondIPOctet.length() == 0)
				{
					secondIPOctet.setText("168");
				}
			}
		});
		
		thirdIPOctet.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if(thirdIPOctet.length() == 0)
				{
					thirdIPOctet.setText("0");
					thirdIPOctet.clearFocus();
					thirdIPOctet.requestFocus();
	       		}
				else if(thirdIPOctet.length() == 3)
				{
					fourthIPOctet.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after){}

			@Override
			public void afterTextChanged(Editable s)
			{
				if(Integer.parseInt(thirdIPOctet.getText().toString()) > 255)
				{				
					thirdIPOctet.setText("255");             
				}
				else if(thirdIPOctet.length() == 0)
				{
					thirdIPOctet.setText("0");
				}
			}
		});
		
		// The fourth field refills with 0 and clamps at 255 like the others, but has no
		// three-digit focus jump because no field follows it.
		fourthIPOctet.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if(fourthIPOctet.length() == 0)
				{
					fourthIPOctet.setText("0");
					fourthIPOctet.clearFocus();
					fourthIPOctet.requestFocus();
	       		}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after){}

			@Override
			public void afterTextChanged(Editable s)
			{
				if(Integer.parseInt(fourthIPOctet.getText().toString()) > 255)
				{				
					fourthIPOctet.setText("255");             
				}
				else if(fourthIPOctet.length() == 0)
				{
					fourthIPOctet.setText("0");
				}
			}
		});
		
		final TextView networkText = (TextView) findViewById(R.id.textViewNetwork);
		final TextView hostsText = (TextView) findViewById(R.id.textViewHosts);
		final TextView rangeText = (TextView) findViewById(R.id.textViewRange);
		final TextView broadcastText = (TextView) findViewById(R.id.textViewBroadcast);
		final TextView wildcardText = (TextView) findViewById(R.id.textViewWildcard);
		
		seekBarMask = (SeekBar) findViewById(R.id.seekBarMask);
		seekBarText = (TextView) findViewById(R.id.seekBarText);
		seekBarText.setText(	firstMaskOctet + "." +
							secondMaskOctet + "." +
							thirdMaskOctet + "." +
							fourthMaskOctet + " / " +
							networkBit);
		
		// Progress 16 maps to /24 in the listener table; it is set before the listener is
		// attached, so the listener does not run for it and the field defaults must already
		// describe /24.
		seekBarMask.setProgress(16);
		
		seekBarMask.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			// Holds only the latest progress; it is reassigned on each change and read within the
			// same call.
			int seekBarCurrentValue = 0;			
			
			// Maps progress p from 0 to 24 to the mask for prefix p + 8, its host count text and
			// the prefix. Mask bits fill octets from the left, so progress 18 gives /26, a fourth
			// octet of 256 - 2^6 = 192, and 2^6 - 2 = 62 hosts. A progress outside 0 to 24 matches
			// no branch and keeps the previous mask, though the label is still rewritten.
			@Override
			public void onProgressChanged(SeekBar seekBarMask, int progress, boolean fromUser) 
			{
				seekBarCurrentValue = progress;
				if (seekBarCurrentValue == 24)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 255;
					fourthMaskOctet = 255;
					// /32 is a single address, listed as 1 host; the calculate button shows no
					// range or broadcast for it.
					numberOfHosts = "1";
					networkBit = 32;
				}
				else if (seekBarCurrentValue == 23)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 255;
					fourthMaskOctet = 254;
					// /31 is listed with 0 hosts.
					numberOfHosts = "0";
					networkBit = 31;
				}
				else if (seekBarCurrentValue == 22)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 255;
					fourthMaskOctet = 252;
					numberOfHosts = "2";
					networkBit = 30;
				}
				else if (seekBarCurrentValue == 21)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 255;
					fourthMaskOctet = 248;
					numberOfHosts = "6";
					networkBit = 29;
				}
				else if (seekBarCurrentValue == 20)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 255;
					fourthMaskOctet = 240;
					numberOfHosts = "14";
					networkBit = 28;
				}
				else if (seekBarCurrentValue == 19)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 255;
					fourthMaskOctet = 224;
					numberOfHosts = "30";
					networkBit = 27;
				}
				else if (seekBarCurrentValue == 18)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 255;
					fourthMaskOctet = 192;
					numberOfHosts = "62";
					networkBit = 26;
				}
				else if (seekBarCurrentValue == 17)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 255;
					fourthMaskOctet = 128;
					numberOfHosts = "126";
					networkBit = 25;
				}
				else if (seekBarCurrentValue == 16)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 255;
					fourthMaskOctet = 0;
					// Same values as the field initializers, so returning to progress 16 restores
					// the starting mask.
					numberOfHosts = "254";
					networkBit = 24;
				}
				else if (seekBarCurrentValue == 15)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 254;
					fourthMaskOctet = 0;
					numberOfHosts = "510";
					networkBit = 23;
				}
				else if (seekBarCurrentValue ==  14)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 252;
					fourthMaskOctet = 0;
					numberOfHosts = "1.022";
					networkBit = 22;
				}
				else if (seekBarCurrentValue ==  13)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 248;
					fourthMaskOctet = 0;
					numberOfHosts = "2.046";
					networkBit = 21;
				}
				else if (seekBarCurrentValue ==  12)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 240;
					fourthMaskOctet = 0;
					numberOfHosts = "4.094";
					networkBit = 20;
				}
				else if (seekBarCurrentValue ==  11)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 224;
					fourthMaskOctet = 0;
					numberOfHosts = "8.190";
					networkBit = 19;
				}
				else if (seekBarCurrentValue ==  10)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 192;
					fourthMaskOctet = 0;
					numberOfHosts = "16.382";
					networkBit = 18;
				}
				else if (seekBarCurrentValue ==  9)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 128;
					fourthMaskOctet = 0;
					numberOfHosts = "32.766";
					networkBit = 17;
				}
				else if (seekBarCurrentValue ==  8)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 255;
					thirdMaskOctet = 0;
					fourthMaskOctet = 0;
					numberOfHosts = "65.534";
					networkBit = 16;
				}
				else if (seekBarCurrentValue ==  7)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 254;
					thirdMaskOctet = 0;
					fourthMaskOctet = 0;
					numberOfHosts = "131.070";
					networkBit = 15;
				}
				else if (seekBarCurrentValue ==  6)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 252;
					thirdMaskOctet = 0;
					fourthMaskOctet = 0;
					numberOfHosts = "262.142";
					networkBit = 14;
				}
				else if (seekBarCurrentValue ==  5)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 248;
					thirdMaskOctet = 0;
					fourthMaskOctet = 0;
					numberOfHosts = "524.286";
					networkBit = 13;
				}
				else if (seekBarCurrentValue ==  4)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 240;
					thirdMaskOctet = 0;
					fourthMaskOctet = 0;
					numberOfHosts = "1.048.574";
					networkBit = 12;
				}
				else if (seekBarCurrentValue ==  3)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 224;
					thirdMaskOctet = 0;
					fourthMaskOctet = 0;
					numberOfHosts = "2.097.150";
					networkBit = 11;
				}
				else if (seekBarCurrentValue ==  2)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 192;
					thirdMaskOctet = 0;
					fourthMaskOctet = 0;
					numberOfHosts = "4.194.302";
					networkBit = 10;
				}
				else if (seekBarCurrentValue ==  1)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 128;
					thirdMaskOctet = 0;
					fourthMaskOctet = 0;
					numberOfHosts = "8.388.606";
					networkBit = 9;
				}
				else if (seekBarCurrentValue ==  0)
				{
					firstMaskOctet = 255;
					secondMaskOctet = 0;
					thirdMaskOctet = 0;
					fourthMaskOctet = 0;
					numberOfHosts = "16.777.214";
					networkBit = 8;
				}
				
				// The label is refreshed on every progress change after the listener is attached,
				// whether from a drag or from code.
				seekBarText.setText(firstMaskOctet + "." +
									secondMaskOctet + "." +
									thirdMaskOctet + "." +
									fourthMaskOctet + " / " +
									networkBit);
			}
	
			@Override
			public void onStartTrackingTouch(SeekBar seekBarMask){}
	
			@Override
			public void onStopTrackingTouch(SeekBar seekBarMask){}
	    });
		
		final Button calculateButton = (Button) findViewById(R.id.buttonCalculate);
		// A null transformation method drops the text transformation, such as all-caps, so the
		// label shows as written.
		calculateButton.setTransformationMethod(null);
		calculateButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The soft keyboard is hidden first so the results are not covered; the window
				// token of any field works because the fields share the activity window.
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	    		imm.hideSoftInputFromWindow(firstIPOctet.getWindowToken(), 0);
	    		
	    		String firstOctetText = firstIPOctet.getText().toString();
	    		String secondOctetText = secondIPOctet.getText().toString();
	    		String thirdOctetText = thirdIPOctet.getText().toString();
	    		String fourthOctetText = fourthIPOctet.getText().toString();
	    		
	    		// String.matches with an empty pattern is true only for an empty string, so each
	    		// blank field is set to 0 before the values are read.
	    		if (firstOctetText.matches("")){firstIPOctet.setText("0");}
	    		if (secondOctetText.matches("")){secondIPOctet.setText("0");}
	    		if (thirdOctetText.matches("")){thirdIPOctet.setText("0");}
	    		if (fourthOctetText.matches("")){fourthIPOctet.setText("0");}	    		
				
				// Values are read back from the views, not from the strings above, so the 0
				// written into a blank field is what gets parsed.
				int firstIPOctetValue = Integer.parseInt(firstIPOctet.getText().toString());

				int secondIPOctetValue = Integer.parseInt(secondIPOctet.getText().toString());
				
				int thirdIPOctetValue = Integer.parseInt(thirdIPOctet.getText().toString());

				int fourthIPOctetValue = Integer.parseInt(fourthIPOctet.getText().toString());
				
				/* Network address: each octet ANDed with the mask */
				int firstNetworkOctet = (firstIPOctetValue & firstMaskOctet);
				int secondNetworkOctet = (secondIPOctetValue & secondMaskOctet);
				int thirdNetworkOctet = (thirdIPOctetValue & thirdMaskOctet);
				int fourthNetworkOctet = (fourthIPOctetValue & fourthMaskOctet);
				
				/* Wildcard mask: inverted subnet mask */
				int wildcardFirstOctet = (255 - firstMaskOctet);
				int wildcardSecondOctet = (255 - secondMaskOctet);
				int wildcardThirdOctet = (255 - thirdMaskOctet);
				int wildcardFourthOctet = (255 - fourthMaskOctet);
				
				/* Find broadcast decimal */
				int firstOctetBCastDecimal = (firstNetworkOctet | wildcardFirstOctet);
				int secondOctetBCastDecimal = (secondNetworkOctet | wildcardSecondOctet);
				int thirdOctetBCastDecimal = (thirdNetworkOctet | wildcardThirdOctet);
				int fourthOctetBCastDecimal = (fourthNetworkOctet | wildcardFourthOctet);				
				
				networkText.setText(            firstNetworkOctet + "." +
				        						secondNetworkOctet + "." +
				        						thirdNetworkOctet + "." +
												fourthNetworkOctet);				
				
				wildcardText.setText(           wildcardFirstOctet + "." +
												wildcardSecondOctet + "." +
												wildcardThirdOctet + "." +
												wildcardFourthOctet);
				
				// The host count is the table text for the current mask and does not depend on the
				// entered address.
				hostsText.setText(numberOfHosts);				
				
				// Progress 24 is /32; a single address gets a dash for both range and broadcast.
				if (seekBarMask.getProgress() == 24)
				{
					rangeText.setText("-");
					broadcastText.setText("-");					
				}
				else
				{
					// Only the fourth octet is adjusted. For any prefix below 32 the network's
					// fourth octet is even and the broadcast's is odd, so +1 and -1 never carry
					// into the third octet.
					int fourthOctetIPDecimalFirstHost = (fourthNetworkOctet + 1);
					int fourthOctetIPDecimalLastHost =(fourthOctetBCastDecimal - 1);
			        
			        rangeText.setText(          firstNetworkOctet + "." +
			        							secondNetworkOctet + "." +
			        							thirdNetworkOctet + "." +
			        							fourthOctetIPDecimalFirstHost + " - " +
							        			firstOctetBCastDecimal + "." +
							        			secondOctetBCastDecimal + "." +
							        			thirdOctetBCastDecimal + "." +
							        			fourthOctetIPDecimalLastHost);
			        // Progress 23 is /31, shown with 0 hosts, so it has no host range either.
			        if (seekBarMask.getProgress() == 23)
			        	rangeText.setText("-");
			        
			        // The broadcast is shown for every prefix except /32, including /31, whose
			        // range was replaced by a dash above.
			        broadcastText.setText(		firstOctetBCastDecimal + "." +
			        							secondOctetBCastDecimal + "." +
			        							thirdOctetBCastDecimal + "." +
			        							fourthOctetBCastDecimal);
				}
			}
		});
	}
	
	/**
	 * Adds nothing to the superclass teardown.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
}
