/*
 * Checks the tambourine screen under Robolectric. A tap on the image starts the drum player, and a
 * sharp jump in the accelerometer's x value starts the right-shake player but not the left one.
 * Media info for the three raw sounds and an accelerometer sensor are both registered before the
 * activity is built. That way both already exist when setup takes the activity through its
 * lifecycle.
 */
package com.veltaro.padminpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BubenActivityTest {

    @Test
    public void tapStartsDrumAndSharpShakeStartsHit() throws InterruptedException {
        // The shadow player needs registered media info for each data source it is given. Each raw
        // resource URI gets a 300 ms duration and zero preparation delay, so the players can reach
        // STARTED at once.
        for (int raw : new int[] {R.raw.shamandrum, R.raw.tambourinehit1, R.raw.tambourinehit2}) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.veltaro.padminpro/" + raw),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added to the shadow sensor manager before buildActivity, because
        // setup runs the activity up to resume. A sensor added later would not be there during
        // that pass.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        bubenActivity activity = Robolectric.buildActivity(bubenActivity.class).setup().get();

        activity.findViewById(R.id.tambourineImageView).performClick();
        // The tap is judged by the shadow state of the drum player field, not by any sound output.
        assertEquals(State.STARTED, shadowOf(activity.tambourineImageClick).getState());

        // At rest, then just over 100 ms later x jumps by 40 m/s²: a sharp positive shake (it stays
        // over the threshold for gaps up to 400 ms, should the machine be slow).
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 0}).build());
        Thread.sleep(120);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {40, 0, 0}).build());
        // Positive x must pick the right-shake player only. The next assertion keeps the left one
        // unstarted, so the direction of the jump decides which hit sounds.
        assertEquals(State.STARTED, shadowOf(activity.tambourineShakeRight).getState());
        assertNotEquals(State.STARTED, shadowOf(activity.tambourineShakeLeft).getState());
    }
}
