/*
 * Checks that every button of the five menu screens starts the expected activity, and that the
 * started screen can be created. assertOpens takes a menu class followed by flat pairs of button
 * id and screen class. It clicks each button on a single menu instance and compares the started
 * intent's component with the screen's class name.
 */
package com.veltaro.padminpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** Clicks each button of the menu and checks the screen it starts (and that it opens). */
    private void assertOpens(Class<? extends Activity> menu, Object... buttonsAndScreens) {
        Activity activity = Robolectric.buildActivity(menu).setup().get();
        for (int i = 0; i < buttonsAndScreens.length; i += 2) {
            activity.findViewById((Integer) buttonsAndScreens[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pair reads the intent
            // of its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            Class<?> screen = (Class<?>) buttonsAndScreens[i + 1];
            // The intent holds a component name rather than a class, so the names are compared.
            assertEquals(screen.getName(), started.getComponent().getClassName());
            // Setting the screen up from the very intent the menu sent fails the test if any step
            // from create to resume throws.
            Robolectric.buildActivity(screen.asSubclass(Activity.class), started).setup();
        }
    }

    @Test
    public void everyMenuButtonOpensItsScreen() {
        assertOpens(mainMenuButActivity.class,
                R.id.softButton, softwareActivity.class,
                R.id.hardButton, hardwareActivity.class,
                R.id.toolsButton, toolsActivity.class,
                R.id.howtoButton, howtoMenuActivity.class);
        assertOpens(softwareActivity.class,
                R.id.buttonOSTips, osTipsTabActivity.class,
                R.id.buttonNetworkServices, netServicesActivity.class,
                R.id.buttonMysql, mysqlActivity.class,
                R.id.buttonPowershell, powershellActivity.class,
                R.id.buttonOsi, osiModelActivity.class);
        assertOpens(hardwareActivity.class,
                R.id.beepCodesButton, beepCodesActivity.class,
                R.id.postCodesButton, postCodesActivity.class,
                R.id.bsodButton, bsodActivity.class,
                R.id.rj45Button, rj45Activity.class,
                R.id.raidButton, RaidActivity.class);
        assertOpens(toolsActivity.class,
                R.id.ipcalcButton, ipCalcActivity.class,
                R.id.myipButton, myIpActivity.class,
                R.id.tambourineButton, bubenActivity.class,
                R.id.networkToolsButton, networkToolsActivity.class,
                R.id.psolverButton, PSolverActivity.class,
                R.id.devidButton, devidActivity.class);
        // All five how-to buttons start the same guide class. Which guide each one shows is
        // checked in HowtoTest.
        assertOpens(howtoMenuActivity.class,
                R.id.lampButton, howtoActivity.class,
                R.id.resetlinuxrootButton, howtoActivity.class,
                R.id.resetmysqlrootButton, howtoActivity.class,
                R.id.postfixinstallButton, howtoActivity.class,
                R.id.zabbixinstallButton, howtoActivity.class);
    }
}
