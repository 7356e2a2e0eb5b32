/*
 * Checks three hardware reference screens. The stop-code screen shows message, reason and solution
 * for the chosen spinner entry. The RJ45 screen shows both the T568A and T568B pinouts. The RAID
 * screen's next and previous buttons move a seven-page flipper and wrap at both ends. Each spinner
 * change is followed by idling the main looper so the selection callback updates the texts before
 * they are read.
 */
package com.veltaro.padminpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HwMiscTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bsodShowsMessageReasonAndSolutionOfChosenStopCode() {
        Activity activity = Robolectric.buildActivity(bsodActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no selection change, the first stop code's text is already shown once setup and the
        // idle have run.
        assertTrue(text(activity, R.id.errorMessageText).contains("IRQL_NOT_LESS_OR_EQUAL"));

        ((Spinner) activity.findViewById(R.id.bsodSpinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(activity, R.id.errorMessageText).contains("0x0000007B INACCESSIBLE_BOOT_DEVICE"));
        assertTrue(text(activity, R.id.reasonText).contains("system partition"));
        assertTrue(text(activity, R.id.solutionText).contains("bootrec"));
    }

    @Test
    public void rj45ShowsBothPinouts() {
        Activity activity = Robolectric.buildActivity(rj45Activity.class).setup().get();
        assertTrue(text(activity, R.id.rj45T568AText).contains("1: White/Green, TX+"));
        assertTrue(text(activity, R.id.rj45T568BText).contains("1: White/Orange, TX+"));
        assertTrue(text(activity, R.id.rj45T568BText).contains("8: Brown"));
    }

    @Test
    public void raidButtonsMoveBetweenPagesAndWrap() {
        Activity activity = Robolectric.buildActivity(RaidActivity.class).setup().get();
        ViewFlipper flipper = activity.findViewById(R.id.viewFlipperRAID);
        int[] next = {R.id.imageButtonRAID0_next, R.id.imageButtonRAID1_next, R.id.imageButtonRAID5_next,
                R.id.imageButtonRAID6_next, R.id.imageButtonRAID10_next, R.id.imageButtonRAID50_next,
                R.id.imageButtonRAID60_next};
        int[] previous = {R.id.imageButtonRAID0_previous, R.id.imageButtonRAID1_previous,
                R.id.imageButtonRAID5_previous, R.id.imageButtonRAID6_previous,
                R.id.imageButtonRAID10_previous, R.id.imageButtonRAID50_previous,
                R.id.imageButtonRAID60_previous};
        // Seven pages, one per entry of the button arrays, so index i of next and previous belongs
        // to page i.
        assertEquals(7, flipper.getChildCount());
        // Walk forward past the last page, then backward past the first, always clicking the
        // button on the page being shown.
        for (int i = 0; i <= 7; i++) {
            // i % 7 makes the eighth round expect page 0 after the click on page 6 wrapped around.
            // That round clicks once more, leaving page 1.
            assertEquals(i % 7, flipper.getDisplayedChild());
            // Buttons are looked up in the displayed page only, so a button on a hidden page
            // cannot make the walk pass.
            flipper.getCurrentView().findViewById(next[i % 7]).performClick();
        }
        assertEquals(1, flipper.getDisplayedChild());
        for (int i = 8; i >= 1; i--) {
            // Starting from page 1: i=8 is page 1 and its click goes to 0. At i=7 the click on
            // page 0 wraps to 6, then the walk steps down until i=1 clicks from page 1 to page 0.
            int page = i % 7;
            assertEquals(page, flipper.getDisplayedChild());
            flipper.getCurrentView().findViewById(previous[page]).performClick();
        }
        assertEquals(0, flipper.getDisplayedChild());
    }
}
