/*
 * Builds a menu screen from the software layout, where each button opens a separate reference
 * activity. onCreate inflates the layout first, then finds each button by id, clears its text
 * transformation and attaches a click listener that starts the target activity with an explicit
 * intent. The listeners share no state and only capture the enclosing activity.
 */
package com.veltaro.padminpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class softwareActivity extends padminActivity {
    
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before findViewById, otherwise the lookups return null and the next call
        // on a button throws.
        setContentView(R.layout.software);
        
        //OS tips refcard
        final Button ostipsButton = (Button) findViewById(R.id.buttonOSTips);
        // Passing null removes any transformation, so the label shows exactly as written in the
        // resources rather than, for example, forced to capitals by a theme.
        ostipsButton.setTransformationMethod(null);
        ostipsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// The explicit intent names the class, and the new screen is stacked on this one,
            	// so Back returns here.
            	startActivity(new Intent(softwareActivity.this, osTipsTabActivity.class));
            }
        });
        
        //Network Services refcard
        final Button networkServicesButton = 
        	(Button) findViewById(R.id.buttonNetworkServices);
        networkServicesButton.setTransformationMethod(null);
        networkServicesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	startActivity(new Intent(softwareActivity.this, netServicesActivity.class));
            }
        });
        
        //Mysql refcard
        final Button mysqlButton = (Button) findViewById(R.id.buttonMysql);
        mysqlButton.setTransformationMethod(null);
        mysqlButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	startActivity(new Intent(softwareActivity.this, mysqlActivity.class));
            }
        });
        
        //Powershell refcard
        final Button powershellButton = (Button) findViewById(R.id.buttonPowershell);
        powershellButton.setTransformationMethod(null);
        powershellButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	startActivity(new Intent(softwareActivity.this, powershellActivity.class));
            }
        });
        
        //OSI refcard
        final Button osiButton = (Button) findViewById(R.id.buttonOsi);
        osiButton.setTransformationMethod(null);
        osiButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	startActivity(new Intent(softwareActivity.this, osiModelActivity.class));
            }
        });
        
        
    }

    @Override
    public void onDestroy() {
    	super.onDestroy();
    }
}
