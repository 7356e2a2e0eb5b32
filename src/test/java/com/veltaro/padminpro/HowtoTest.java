/*
 * Checks the how-to guides. Each menu button opens the guide screen with the expected header and
 * first step. Share starts a chooser that wraps a SEND intent, with the guide's title as subject
 * and its visible steps as text. openGuide builds the menu, clicks a button, then builds the guide
 * from the exact intent the click started, so the guide receives the extras the menu set.
 */
package com.veltaro.padminpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowtoTest {

    private static final int[] PARAGRAPHS = {R.id.paragraphTextView1, R.id.paragraphTextView2,
            R.id.paragraphTextView3, R.id.paragraphTextView4, R.id.paragraphTextView5,
            R.id.paragraphTextView6, R.id.paragraphTextView7, R.id.paragraphTextView8};
    /**
     * Index i in PARAGRAPHS and in COMMANDS belongs to the same step. The expected share text is
     * built by walking both arrays together.
     */
    private static final int[] COMMANDS = {R.id.mainTextView1, R.id.mainTextView2,
            R.id.mainTextView3, R.id.mainTextView4, R.id.mainTextView5,
            R.id.mainTextView6, R.id.mainTextView7, R.id.mainTextView8};

    /** Clicks a how-to menu button and opens the guide it starts. */
    private Activity openGuide(int button) {
        Activity menu = Robolectric.buildActivity(howtoMenuActivity.class).setup().get();
        menu.findViewById(button).performClick();
        // Robolectric records started intents but does not launch them. The intent is taken from
        // the shadow and passed to a new activity controller.
        Intent started = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(howtoActivity.class, started).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void everyGuideShowsHeaderAndFirstStep() {
        // Flat triples of button id, expected header and expected first step; the loop below
        // advances by 3.
        Object[] guides = {
                R.id.lampButton, "LAMP", "1. Install MySQL:",
                R.id.resetlinuxrootButton, "Reset Linux Root Password", "1. Press \"e\" in GRUB menu",
                R.id.resetmysqlrootButton, "Reset MySQL Root Password", "1. Stop MySQL service:",
                R.id.postfixinstallButton, "Postfix Installation", "1. Refresh the package lists:",
                R.id.zabbixinstallButton, "Zabbix Installation",
                "1. Add the Zabbix repository (zabbix-release package for your Debian version from repo.zabbix.com):"};
        for (int i = 0; i < guides.length; i += 3) {
            Activity guide = openGuide((Integer) guides[i]);
            assertEquals(guides[i + 1], text(guide, R.id.headerTextView));
            assertEquals(guides[i + 2], text(guide, R.id.paragraphTextView1));
        }
    }

    /** Share sends the visible steps: title and command, or the title alone when the command is hidden. */
    @Test
    public void shareSendsSubjectAndVisibleSteps() {
        Activity guide = openGuide(R.id.postfixinstallButton);
        StringBuilder expected = new StringBuilder();
        for (int i = 0; i < PARAGRAPHS.length; i++) {
            // Steps are separated by a blank line, and each shown command follows its title on the
            // next line: title1, newline, command1, blank line, title2, and so on.
            expected.append(i == 0 ? "" : "\n\n").append(text(guide, PARAGRAPHS[i]));
            if (guide.findViewById(COMMANDS[i]).getVisibility() == View.VISIBLE) {
                expected.append("\n").append(text(guide, COMMANDS[i]));
            }
        }
        // Step 3 of the Postfix guide has its command hidden. This makes sure the expected text
        // covers the title-only case.
        assertEquals(View.GONE, guide.findViewById(R.id.mainTextView3).getVisibility());

        guide.findViewById(R.id.buttonShare).performClick();
        Intent chooser = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual SEND intent in EXTRA_INTENT, which is where subject and
        // text are read.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Postfix Installation", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(expected.toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
