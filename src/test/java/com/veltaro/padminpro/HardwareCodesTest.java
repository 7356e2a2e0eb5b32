/*
 * Checks that the beep-code and POST-code screens show the texts for the chosen spinner entries,
 * and that every entry of the related string arrays has its asset files. Each selection goes
 * through select, which idles the main looper so the spinner's selection callback has run before
 * any text is read. The asset test pairs each beep array with a folder name by position. It then
 * builds the expected path from the entry index, so the order of the arrays and the order of the
 * folders must agree.
 */
package com.veltaro.padminpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HardwareCodesTest {

    private static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Spinner selection callbacks are delivered through the main looper. Without idling, the
        // text views would still show the previous entry.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    @Test
    public void beepCodesShowTheChosenPatternOfTheChosenManufacturer() {
        Activity activity = Robolectric.buildActivity(beepCodesActivity.class).setup().get();
        // Idles once after setup so the callbacks for the initial selections have run before the
        // test changes anything.
        shadowOf(Looper.getMainLooper()).idle();
        select(activity, R.id.biosBeepSpinner, 2); // AMI, 3 short
        assertEquals("Base 64 KB memory failure", text(activity, R.id.beepErrorMessageText));
        assertTrue(text(activity, R.id.beepDescriptionText).startsWith("The first 64 KB of RAM failed"));

        // Switching manufacturer reloads the pattern list. The first pattern's texts must show
        // without any pattern being picked.
        select(activity, R.id.biosManufacturerSpinner, 8); // Phoenix: its first pattern shows
        assertEquals("CMOS read/write failure", text(activity, R.id.beepErrorMessageText));
        select(activity, R.id.biosBeepSpinner, 4); // 3-3-4
        assertEquals("Video memory failure", text(activity, R.id.beepErrorMessageText));
        assertEquals("The screen memory test failed. Reseat or replace the video card.",
                text(activity, R.id.beepDescriptionText));
    }

    @Test
    public void postCodesShowTheDescriptionOfTheChosenCode() {
        Activity activity = Robolectric.buildActivity(postCodesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 19 is used for Phoenix ISA/EISA/MCA; phoenixisaeisamca also sits at index 19 in
        // the posts list below.
        select(activity, R.id.biosTypeSpinner, 19); // Phoenix ISA/EISA/MCA
        select(activity, R.id.biosPostSpinner, 2); // 03h
        // Checking the selected item itself shows that the code list for the newly chosen type is
        // loaded, not a list left from the previous type.
        assertEquals("03h", ((Spinner) activity.findViewById(R.id.biosPostSpinner)).getSelectedItem());
        assertTrue(text(activity, R.id.postDescriptionText).startsWith("ROM BIOS checksum test"));
    }

    private static void assertAsset(AssetManager assets, String path) throws Exception {
        try (InputStream in = assets.open(path)) {
            // open throws when the file is absent, and an available() of zero fails as empty.
            // Either way the entry without a file is named in the failure.
            assertTrue(path + " is empty", in.available() > 0);
        }
    }

    /** The screens end when a list entry has no file, so every entry of every list needs its own. */
    @Test
    public void everyBeepPostAndBsodEntryHasItsAssetFiles() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        int[] beeps = {R.array.amiBeeps, R.array.astBeeps, R.array.awardBeeps, R.array.compaqBeeps,
                R.array.ibmDesktopBeeps, R.array.ibmThinkPadBeeps, R.array.mylexBeeps,
                R.array.mylex386Beeps, R.array.phoenixBeeps, R.array.quadtelBeeps};
        String[] folders = {"ami", "ast", "award", "compaq", "ibmdesktop", "ibmthinkpad", "mylex",
                "mylex386", "phoenix", "quadtel"};
        // The manufacturer list must have exactly as many entries as the ten beep arrays.
        // Otherwise an entry would have no array or folder at its index.
        assertEquals(beeps.length, res.getStringArray(R.array.biosManufacturer).length);
        for (int m = 0; m < beeps.length; m++) {
            for (int n = 0; n < res.getStringArray(beeps[m]).length; n++) {
                // Entry n needs both beep{n}.txt files. For example, AMI entry 2 needs
                // beepcodes/en/ami/message/beep2.txt and beepcodes/en/ami/description/beep2.txt.
                assertAsset(assets, "beepcodes/en/" + folders[m] + "/message/beep" + n + ".txt");
                assertAsset(assets, "beepcodes/en/" + folders[m] + "/description/beep" + n + ".txt");
            }
        }
        String[] posts = {"amitpriorapril1990year", "amiafterapril1990year", "ami22bios", "amiplus",
                "amicolor", "amiwin", "amiezflex", "awardxtoriginal", "awardxt31version",
                "award33version", "awardeisa", "awardisaeisa40version", "awardpnp",
                "awardelite451version", "award60version", "phoenixxt252pnp", "phoenixplus10version",
                "phoenixumc", "phoenixpci", "phoenixisaeisamca", "phoenix40bios", "phoenix40rel60bios"};
        // There are twenty-two folder names, one for each biosType entry.
        assertEquals(posts.length, res.getStringArray(R.array.biosType).length);
        for (String post : posts) {
            // Each folder name is also the name of the string array holding that type's codes,
            // looked up at run time. An unknown name yields id 0, and getStringArray then throws
            // Resources.NotFoundException.
            int id = res.getIdentifier(post, "array", "com.veltaro.padminpro");
            for (int n = 0; n < res.getStringArray(id).length; n++) {
                // For example, entry 2 of amiplus needs postcodes/amiplus/amiplusDescription2.txt.
                assertAsset(assets, "postcodes/" + post + "/" + post + "Description" + n + ".txt");
            }
        }
        for (String stop : res.getStringArray(R.array.spinnerBSOD)) {
            for (String part : new String[] {"message", "reason", "solution"}) {
                // Each stop code string is embedded in three names. A stop code X needs
                // bsodmessageXen.txt, bsodreasonXen.txt and bsodsolutionXen.txt.
                assertAsset(assets, "bsod/en/bsod" + part + stop + "en.txt");
            }
        }
    }
}
