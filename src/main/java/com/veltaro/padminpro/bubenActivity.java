/*
 * Turns the device into a tambourine. Tapping the image plays a drum sample. Shaking the phone
 * along the x or z axis plays one of two hit samples, chosen by the direction of the motion. The
 * accelerometer listener is registered in onCreate and onResume and unregistered in onPause and
 * onDestroy. onDestroy releases the three MediaPlayers created in onCreate.
 */
package com.veltaro.padminpro;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class bubenActivity extends padminActivity implements SensorEventListener{

private SensorManager senSensorManager;
private Sensor senAccelerometer;
/**
 * Starts at 0, so the first reading gives a very large time gap and a speed near zero, which plays
 * no sound.
 */
private long lastUpdate=0;
private float last_x, last_y, last_z;
/**
 * This is compared with the scaled speed from onSensorChanged, not with a raw acceleration.
 */
private static final int SHAKE_THRESHOLD= 1000;
MediaPlayer tambourineImageClick;
MediaPlayer tambourineShakeRight;
MediaPlayer tambourineShakeLeft;
		
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buben);
		
		senSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		senAccelerometer = senSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		senSensorManager.registerListener(this, senAccelerometer , SensorManager.SENSOR_DELAY_NORMAL);
		
		tambourineImageClick = MediaPlayer.create(this, R.raw.shamandrum);
		tambourineShakeRight = MediaPlayer.create(this, R.raw.tambourinehit1);
		tambourineShakeLeft = MediaPlayer.create(this, R.raw.tambourinehit2);
		
		ImageView tambourine = (ImageView) findViewById(R.id.tambourineImageView);
		tambourine.setSoundEffectsEnabled(false);
		tambourine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rewinding first makes a second tap restart the sample from the start if it is
				// still playing.
				tambourineImageClick.seekTo(0);
				tambourineImageClick.start();
			}
		});
	}

	@Override
	public void onSensorChanged(SensorEvent sensorEvent) {
		Sensor mySensor = sensorEvent.sensor;

        if (mySensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = sensorEvent.values[0];
            float z = sensorEvent.values[2];

            long curTime = System.currentTimeMillis();

            // Readings that arrive within 100 ms of the last accepted one are dropped without
            // updating last_x and last_z, so each speed is measured over at least that gap.
            if ((curTime - lastUpdate) > 100) {
                long diffTime = (curTime - lastUpdate);
                lastUpdate = curTime;

                // Example: x going from 0 to 15 over 120 ms gives 15 / 120 * 10000 = 1250, which
                // is above 1000 and plays the right hit. A change of 12 gives exactly 1000 and
                // plays nothing, and a negative value below -1000 plays the left hit.
                float speedx= (x - last_x) / diffTime * 10000;
                if (speedx > SHAKE_THRESHOLD&& speedx > 0){
                	tambourineShakeRight.seekTo(0);
    				tambourineShakeRight.start();
                } else if(speedx < -SHAKE_THRESHOLD) {
                	tambourineShakeLeft.seekTo(0);
    				tambourineShakeLeft.start();
            	 }
                
                // The z axis is checked separately with the same rule, so one reading can trigger
                // both axes, and the second start() restarts whichever player it uses.
                float speedz= (z - last_z) / diffTime * 10000;
                if (speedz > SHAKE_THRESHOLD&& speedz > 0){
                	tambourineShakeRight.seekTo(0);
    				tambourineShakeRight.start();
                } else if(speedz < -SHAKE_THRESHOLD) {
                	tambourineShakeLeft.seekTo(0);
    				tambourineShakeLeft.start();
                }

                last_x = x;
                last_z = z;
            }
        }
    
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Stopping the sensor while paused means no sounds play in the background and the sensor
		// is not polled.
		senSensorManager.unregisterListener(this);
	}
	
	 @Override
	 protected void onResume() {
	  super.onResume();
	  // Registers again after onPause removed the listener.
	  senSensorManager.registerListener(this, senAccelerometer , SensorManager.SENSOR_DELAY_NORMAL);
	 
	 }
	@Override
	public void onDestroy(){
		
		tambourineImageClick.release();
		tambourineShakeRight.release();
		tambourineShakeLeft.release();
		senSensorManager.unregisterListener(this);
		super.onDestroy();
	}
	
}
