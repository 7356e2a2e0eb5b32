/*
 * Menu screen for the how-to guides. Each of its five buttons opens howtoActivity with a
 * MENU_SELECTION extra naming one guide. The key strings sent here must match those howtoActivity
 * compares against, or the guide screen fills none of its steps.
 */
package com.veltaro.padminpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class howtoMenuActivity extends padminActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.howto_menu);

        Button lampButton = (Button)findViewById(R.id.lampButton);
        // Clearing the transformation method stops the button from altering its label, such as an
        // all-caps style from the theme, so the guide title shows as written.
        lampButton.setTransformationMethod(null);
        lampButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener builds an explicit intent to the guide screen. Only the extra's
                // value differs between the five buttons.
                Intent intent = new Intent(howtoMenuActivity.this, howtoActivity.class);
                intent.putExtra("MENU_SELECTION", "lamp");
                startActivity(intent);
            }
        });

        Button resetlinuxrootButton = (Button)findViewById(R.id.resetlinuxrootButton);
        resetlinuxrootButton.setTransformationMethod(null);
        resetlinuxrootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(howtoMenuActivity.this, howtoActivity.class);
                // Key handled by howtoActivity's root password reset branch for Linux.
                intent.putExtra("MENU_SELECTION", "resetlinuxroot");
                startActivity(intent);
            }
        });

        Button resetmysqlrootButton = (Button)findViewById(R.id.resetmysqlrootButton);
        resetmysqlrootButton.setTransformationMethod(null);
        resetmysqlrootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(howtoMenuActivity.this, howtoActivity.class);
                intent.putExtra("MENU_SELECTION", "resetmysqlroot");
                startActivity(intent);
            }
        });

        Button postfixinstallButton = (Button)findViewById(R.id.postfixinstallButton);
        postfixinstallButton.setTransformationMethod(null);
        postfixinstallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(howtoMenuActivity.this, howtoActivity.class);
                intent.putExtra("MENU_SELECTION", "postfixinstall");
                startActivity(intent);
            }
        });

        Button zabbixinstallButton = (Button)findViewById(R.id.zabbixinstallButton);
        zabbixinstallButton.setTransformationMethod(null);
        zabbixinstallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(howtoMenuActivity.this, howtoActivity.class);
                // Key handled by howtoActivity's Zabbix branch, the last of the five guides.
                intent.putExtra("MENU_SELECTION", "zabbixinstall");
                startActivity(intent);
            }
        });

    }

}
