/*
 * A Robolectric test opens each reference card from softwareActivity's buttons. openCard clicks a
 * button, checks which activity the intent starts and builds that activity from the intent. It
 * returns the text of the card's visible text views, one per line in depth-first order, and the
 * test searches that text for known fragments.
 */
package com.veltaro.padminpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefCardsTest {

    /** Clicks the software menu's button, opens the started card and returns its shown text. */
    private static String openCard(Activity menu, int button, Class<? extends Activity> card) {
        menu.findViewById(button).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(card.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(card, started).setup().get();
        StringBuilder shown = new StringBuilder();
        collect(screen.getWindow().getDecorView(), shown);
        return shown.toString();
    }

    private static void collect(View view, StringBuilder shown) {
        // A view that isn't visible is skipped together with its whole subtree, so text inside
        // hidden containers never counts.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are text views too, so their labels join the output; the newline ends each
        // view's text.
        if (view instanceof TextView) shown.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), shown);
        }
    }

    @Test
    public void eachCardOpensFromTheSoftwareMenuAndShowsItsContent() {
        Activity menu = Robolectric.buildActivity(softwareActivity.class).setup().get();
        String mysql = openCard(menu, R.id.buttonMysql, mysqlActivity.class);
        // The collected text is the failure message, so a miss shows what the card did display.
        assertTrue(mysql, mysql.contains("SHOW DATABASES; — list the databases"));
        assertTrue(mysql, mysql.contains("mysqldump -u root -p db > db.sql"));
        String ps = openCard(menu, R.id.buttonPowershell, powershellActivity.class);
        assertTrue(ps, ps.contains("Get-ChildItem C:\\Logs -Recurse — list files"));
        assertTrue(ps, ps.contains("{ $_.Status -eq 'Running' }"));
        String osi = openCard(menu, R.id.buttonOsi, osiModelActivity.class);
        assertTrue(osi, osi.contains("4 Transport: end-to-end delivery"));
        // The leading newline makes the match start at the beginning of a view's text or of a line
        // within it.
        assertTrue(osi, osi.contains("\n1 Physical: "));
        String net = openCard(menu, R.id.buttonNetworkServices, netServicesActivity.class);
        assertTrue(net, net.contains("SSH 22/TCP: encrypted remote shell"));
        assertTrue(net, net.contains("RDP 3389/TCP, UDP"));
    }
}
