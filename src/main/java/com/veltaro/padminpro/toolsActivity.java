/*
 * Builds the tools menu: after inflating the tools layout, onCreate wires six buttons, each to an
 * explicit intent that opens one tool activity. Every button gets the same two steps: its text
 * transformation is cleared, and a listener calls startActivity with this activity as the context.
 * Nothing is kept in fields.
 */
package com.veltaro.padminpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class toolsActivity extends padminActivity {
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is inflated before any findViewById, because the lookups search this content view
        // and would otherwise return null.
        setContentView(R.layout.tools);
        
        final Button ipcalcButton = (Button) findViewById(R.id.ipcalcButton);
        // Null clears the default transformation, so the label keeps the case written in the
        // layout.
        ipcalcButton.setTransformationMethod(null);
        ipcalcButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// toolsActivity.this is needed because a plain this would refer to the anonymous
            	// listener, which is not a Context.
            	startActivity(new Intent(toolsActivity.this, ipCalcActivity.class));
            }
        });
        
        final Button myipButton = (Button) findViewById(R.id.myipButton);
        myipButton.setTransformationMethod(null);
        myipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	startActivity(new Intent(toolsActivity.this, myIpActivity.class));
            }
        });
        
        final Button tambourineButton = (Button) findViewById(R.id.tambourineButton);
        tambourineButton.setTransformationMethod(null);
        tambourineButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	startActivity(new Intent(toolsActivity.this, bubenActivity.class));
            }
        });
        
        final Button networkToolsButton = 
        	(Button) findViewById(R.id.networkToolsButton);
        networkToolsButton.setTransformationMethod(null);
        networkToolsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	startActivity(new Intent(toolsActivity.this, networkToolsActivity.class));
            }
        });
        
        final Button psolverButton = 
        	(Button) findViewById(R.id.psolverButton);
        psolverButton.setTransformationMethod(null);
        psolverButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	startActivity(new Intent(toolsActivity.this, PSolverActivity.class));
            }
        });

        // This follows the same pattern as the buttons above: adding a tool means a new id in the
        // tools layout plus a listener like this one.
        final Button devidButton = (Button) findViewById(R.id.devidButton);
        devidButton.setTransformationMethod(null);
        devidButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	startActivity(new Intent(toolsActivity.this, devidActivity.class));
            }
        });

    }

    @Override
    public void onDestroy() {
    	super.onDestroy();
    }
}
