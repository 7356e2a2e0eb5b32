/*
 * Shows a menu of five buttons, each of which starts another screen: beep codes, POST codes, BSOD,
 * RJ45 or RAID. Each button is set up the same way: its text transformation is turned off and a
 * click listener starts the matching activity with an explicit Intent.
 */
package com.veltaro.padminpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class hardwareActivity extends padminActivity {
  @Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hardware);
		
	 Button beepcodesButton = (Button) findViewById(R.id.beepCodesButton);
	 // Removing the transformation makes the label show the case written in the resource, instead
	 // of all capitals on themes that transform button text.
	 beepcodesButton.setTransformationMethod(null);
	 beepcodesButton.setOnClickListener(new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
      
        // The new screen is pushed on top of this one, so pressing Back returns to this menu.
        startActivity(new Intent(hardwareActivity.this,beepCodesActivity.class));
      }
	 	});
	 	
	 Button postCodesButton = (Button) findViewById(R.id.postCodesButton);
	 postCodesButton.setTransformationMethod(null);
    postCodesButton.setOnClickListener(new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
      
        startActivity(new Intent(hardwareActivity.this,postCodesActivity.class));
      }
	 	});
    
    Button bsodButton = (Button) findViewById(R.id.bsodButton);
    bsodButton.setTransformationMethod(null);
    bsodButton.setOnClickListener(new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
      
        startActivity(new Intent(hardwareActivity.this,bsodActivity.class));
      }
	 	});
    
    Button rj45Button = (Button) findViewById(R.id.rj45Button);
    rj45Button.setTransformationMethod(null);
    rj45Button.setOnClickListener(new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
      
        startActivity(new Intent(hardwareActivity.this,rj45Activity.class));
      }
	 	});
    
    Button raidButton = (Button) findViewById(R.id.raidButton);
    raidButton.setTransformationMethod(null);
    raidButton.setOnClickListener(new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
      
        startActivity(new Intent(hardwareActivity.this,RaidActivity.class));
      }
	 	});
	}
	
	@Override
	public void onDestroy(){
	super.onDestroy();	
	}
	
	}
