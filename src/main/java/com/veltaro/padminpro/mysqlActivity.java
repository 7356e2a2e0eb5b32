/*
 * Inflates the MySQL tips layout and adds no behaviour of its own beyond the base activity's
 * lifecycle.
 */
package com.veltaro.padminpro;

import android.os.Bundle;

public class mysqlActivity extends padminActivity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysql_tips);
    }

    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
