/*
 * Robolectric tests drive osTipsTabActivity, whose tab host holds an expandable tips list for each
 * tab tag. Each test builds the activity into the shared field that both helpers read, so it must
 * be set before they run. tapRow selects a tab by tag, expands a group, scrolls a child row into
 * layout and clicks its button. It then hands the newest popup window's content to assertTip,
 * which checks the title, the tip and the optional example against string resources.
 */
package com.veltaro.padminpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TabHost;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OsTipsTest {

    /**
     * Set by each test; tapRow and assertTip read it, so calling a helper before the build fails
     * with a null pointer.
     */
    private Activity activity;

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the tab, expands the group, taps the row's button and returns the popup's view. */
    private View tapRow(String tab, int group, int child) {
        // Robolectric's TabHost keeps tabs as specs only: the tab is chosen by tag, not clicked.
        TabHost tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTabByTag(tab);
        ExpandableListView lv = (ExpandableListView) tabHost.getCurrentView();
        lv.expandGroup(group);
        // The flat index counts group headers and expanded children before the row: with only
        // group 0 expanded, child 5 sits at 1 + 5 = 6.
        int flat = lv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // Scrolling to the row makes the list lay it out; an off-screen row has no child view to
        // click.
        lv.setSelection(flat);
        // Runs the pending layout on the main looper before the visible children are read.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts only laid-out rows, so the flat index is shifted by the first visible
        // position.
        View row = lv.getChildAt(flat - lv.getFirstVisiblePosition());
        row.findViewById(R.id.buttonChild).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private void assertTip(View popup, String title, int tip, int example) {
        assertEquals(title, text(popup, R.id.titleTextView));
        assertEquals(activity.getString(tip), text(popup, R.id.popupTextView));
        View exampleView = popup.findViewById(R.id.exampleTextView);
        // An example id of 0 means the tip has no example, and both example views must then be
        // gone.
        if (example == 0) {
            assertEquals(View.GONE, exampleView.getVisibility());
            assertEquals(View.GONE, popup.findViewById(R.id.exampleTitleTextView).getVisibility());
        } else {
            assertEquals(View.VISIBLE, exampleView.getVisibility());
            assertEquals(activity.getString(R.string.osTipsExampleTitleText), text(popup, R.id.exampleTitleTextView));
            assertEquals(activity.getString(example), text(popup, R.id.exampleTextView));
            // The example is a command line that uses the row's command.
            assertTrue(text(popup, R.id.exampleTextView).startsWith(title + " "));
        }
    }

    @Test
    public void opensOnWindowsTabWithFourGroups() {
        activity = Robolectric.buildActivity(osTipsTabActivity.class).setup().get();
        TabHost tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
        // The default tab is tag1, whose content is the Windows list checked next.
        assertEquals("tag1", tabHost.getCurrentTabTag());
        ExpandableListView lv = (ExpandableListView) activity.findViewById(R.id.windowsTipsListView);
        assertEquals(lv, tabHost.getCurrentView());
        int[] headers = {R.string.windowsTipsActivityGroup0text, R.string.windowsTipsActivityGroup1text,
                R.string.windowsTipsActivityGroup2text, R.string.windowsTipsActivityGroup3text};
        // With every group still collapsed, the laid-out rows are group headers only, so exactly
        // four are expected.
        assertEquals(4, lv.getChildCount());
        for (int g = 0; g < 4; g++) {
            assertEquals(activity.getString(headers[g]), text(lv.getChildAt(g), R.id.textGroup));
        }
    }

    @Test
    public void rowButtonOpensPopupWithItsTip() {
        activity = Robolectric.buildActivity(osTipsTabActivity.class).setup().get();
        assertTip(tapRow("tag1", 0, 5), "Ctrl + Shift + Esc", R.string.windowsTips_g0_c5, 0);
        assertTip(tapRow("tag1", 1, 3), "copy", R.string.windowsTips_g1_c3, R.string.windowsTips_g1_c3_ex);
        // The next tap finds Linux group 3 already expanded; its flat index still counts the
        // children shown before it.
        assertTip(tapRow("tag2", 3, 9), "free", R.string.linuxTips_g3_c9, R.string.linuxTips_g3_c9_ex);
        assertTip(tapRow("tag2", 3, 10), "kill", R.string.linuxTips_g3_c10, 0);
        assertTip(tapRow("tag3", 2, 0), "ifconfig", R.string.macTips_g2_c0, R.string.macTips_g2_c0_ex);
        assertTip(tapRow("tag3", 3, 7), "kill", R.string.macTips_g3_c7, 0);
    }
}
