/*
 * Wires four buttons on the main menu layout, each of which starts one activity with an explicit
 * Intent: softwareActivity, hardwareActivity, toolsActivity or howtoMenuActivity. No button passes
 * extra data with its Intent, and the screen keeps no state of its own.
 */
package com.veltaro.padminpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/* Activity that manages the buttons on mainmenu.xml */
public class mainMenuButActivity extends padminActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);		

		Button softButton = (Button) findViewById(R.id.softButton);
		// A null transformation method shows the label as written, without an all-caps
		// transformation; every button here gets the same treatment.
		softButton.setTransformationMethod(null);
		
		softButton.setOnClickListener(new View.OnClickListener()
		{			
			public void onClick(View v)
			{
				startActivity(new Intent(mainMenuButActivity.this, softwareActivity.class));
			}
		});

		Button hardButton = (Button) findViewById(R.id.hardButton);
		hardButton.setTransformationMethod(null);
		hardButton.setOnClickListener(new View.OnClickListener()
		{			
			public void onClick(View v)
			{
				startActivity(new Intent(mainMenuButActivity.this, hardwareActivity.class));
			}
		});

		Button toolsButton = (Button) findViewById(R.id.toolsButton);
		toolsButton.setTransformationMethod(null);
		toolsButton.setOnClickListener(new View.OnClickListener()
		{			
			public void onClick(View v)
			{
				startActivity(new Intent(mainMenuButActivity.this, toolsActivity.class));
			}
		});		

		Button howtoButton = (Button) findViewById(R.id.howtoButton);
		howtoButton.setTransformationMethod(null);
		howtoButton.setOnClickListener(new View.OnClickListener()
		{			
			public void onClick(View v)
			{
				startActivity(new Intent(mainMenuButActivity.this, howtoMenuActivity.class));
			}
		});

	}
	
	/**
	 * onPause and onDestroy only call the superclass and add no behavior.
	 */
	@Override
	protected void onPause() 
	{
		super.onPause();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
}
