/*
 * Shows one of several server-administration how-to guides and lets the user share it as plain
 * text. onCreate reads the MENU_SELECTION string from the launching intent and matches it against
 * fixed keys. The matching branch fills a header and up to eight numbered pairs of step and
 * command text, hiding the command view of any step that has none. Each branch then rebuilds the
 * same steps from the views' text into shareSubject and shareBody, which the share button passes
 * to shareIt. shareIt only reads those two fields, so they must be filled in onCreate before the
 * button is pressed.
 */
package com.veltaro.padminpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class howtoActivity extends padminActivity {

    /**
     * Guide key taken from the launching intent's MENU_SELECTION extra. onCreate compares it with
     * "lamp", "resetlinuxroot", "resetmysqlroot", "postfixinstall" and "zabbixinstall", the same
     * keys the menu screen sends.
     */
    String menuSelection;

    /**
     * Subject line for the share intent, set by whichever guide branch matched. A key that matches
     * no branch leaves it null.
     */
    String shareSubject;
    /**
     * Plain-text copy of the guide's steps. Each branch builds it from the views' text after
     * setting that text.
     */
    String shareBody;

    /**
     * Sends the current shareSubject and shareBody as a text/plain ACTION_SEND intent.
     */
    private void shareIt() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Wrapping the intent in a chooser makes the system ask which app to use each time,
        // instead of silently reusing a default handler.
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every view id looked up below has to exist in this layout, because the code fills a
        // fixed set of slots rather than creating views per step.
        setContentView(R.layout.howto);

        TextView headerText = (TextView) findViewById(R.id.headerTextView);

        // There are eight fixed step slots, each a heading (paragraphN) and a command line
        // (mainTextN). A guide with fewer steps does not set its later slots, so those keep
        // whatever the layout gives them.
        TextView paragraph1 = (TextView) findViewById(R.id.paragraphTextView1);
        TextView mainText1 = (TextView) findViewById(R.id.mainTextView1);
        TextView paragraph2 = (TextView) findViewById(R.id.paragraphTextView2);
        TextView mainText2 = (TextView) findViewById(R.id.mainTextView2);
        TextView paragraph3 = (TextView) findViewById(R.id.paragraphTextView3);
        TextView mainText3 = (TextView) findViewById(R.id.mainTextView3);
        TextView paragraph4 = (TextView) findViewById(R.id.paragraphTextView4);
        TextView mainText4 = (TextView) findViewById(R.id.mainTextView4);
        TextView paragraph5 = (TextView) findViewById(R.id.paragraphTextView5);
        TextView mainText5 = (TextView) findViewById(R.id.mainTextView5);
        TextView paragraph6 = (TextView) findViewById(R.id.paragraphTextView6);
        TextView mainText6 = (TextView) findViewById(R.id.mainTextView6);
        TextView paragraph7 = (TextView) findViewById(R.id.paragraphTextView7);
        TextView mainText7 = (TextView) findViewById(R.id.mainTextView7);
        TextView paragraph8 = (TextView) findViewById(R.id.paragraphTextView8);
        TextView mainText8 = (TextView) findViewById(R.id.mainTextView8);

        Button buttonShare = (Button) findViewById(R.id.buttonShare);

        // getExtras returns null when the intent carries no extras, so the key is read only when a
        // bundle is present.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            menuSelection = b.getString("MENU_SELECTION");
        }

        // Exactly one branch runs for a given key. Within it, each step is set on its view first
        // and the share text is read back from those same views, so changing a step's string
        // updates the screen and the shared text together.
        if (menuSelection.equals("lamp")) {
            headerText.setText("LAMP");

            // The LAMP guide fills only the first six slots; slots seven and eight are not touched
            // here.
            paragraph1.setText("1. Install MySQL:");
            mainText1.setText("aptitude install mysql-server mysql-client");

            paragraph2.setText("2. Install Apache:");
            mainText2.setText("aptitude install apache2 apache2-doc");

            paragraph3.setText("3. Install PHP:");
            mainText3.setText("aptitude install php5 php5-mysql libapache2-mod-php5");

            paragraph4.setText("4. Install Perl:");
            mainText4.setText("aptitude install perl libapache2-mod-perl2");

            paragraph5.setText("5. Install Python:");
            mainText5.setText("aptitude install python libapache2-mod-python");

            paragraph6.setText("6. Restart Apache:");
            mainText6.setText("apachectl restart");

            shareSubject = "LAMP install";
            // Each step is joined as heading, newline, command, with a blank line between steps
            // and none after the last. For example, the first two steps give "1. Install
            // MySQL:\naptitude install mysql-server mysql-client\n\n2. Install Apache:\n…".
            shareBody = paragraph1.getText().toString() + "\n" + mainText1.getText().toString() + "\n\n" +
                    paragraph2.getText().toString() + "\n" + mainText2.getText().toString() + "\n\n" +
                    paragraph3.getText().toString() + "\n" + mainText3.getText().toString() + "\n\n" +
                    paragraph4.getText().toString() + "\n" + mainText4.getText().toString() + "\n\n" +
                    paragraph5.getText().toString() + "\n" + mainText5.getText().toString() + "\n\n" +
                    paragraph6.getText().toString() + "\n" + mainText6.getText().toString();
        }
        else if (menuSelection.equals("resetlinuxroot")) {
            headerText.setText("Reset Linux Root Password");

            paragraph1.setText("1. Press \"e\" in GRUB menu");
            // Step 1 has no command, so its command view is set to GONE. Unlike INVISIBLE, GONE
            // also frees the space the view would take up.
            mainText1.setVisibility(View.GONE);

            paragraph2.setText("2. Add this at the end of kernel line (linux /boot/...):");
            mainText2.setText("init=/bin/bash or init=/bin/sh");

            paragraph3.setText("3. Press Ctrl-x or F10 to boot");
            mainText3.setVisibility(View.GONE);

            paragraph4.setText("4. Re-mount the root partition as read-write:");
            mainText4.setText("mount -o remount,rw /");

            paragraph5.setText("5. Change root password:");
            mainText5.setText("passwd");

            paragraph6.setText("6. Reboot:");
            mainText6.setText("reboot -f");

            shareSubject = "Reset Linux Root Password";
            // Steps whose command view was hidden (1 and 3 here) contribute only their heading and
            // a blank line, so the shared text matches what is visible.
            shareBody = paragraph1.getText().toString() + "\n\n" +
                    paragraph2.getText().toString() + "\n" + mainText2.getText().toString() + "\n\n" +
                    paragraph3.getText().toString() + "\n\n" +
                    paragraph4.getText().toString() + "\n" + mainText4.getText().toString() + "\n\n" +
                    paragraph5.getText().toString() + "\n" + mainText5.getText().toString() + "\n\n" +
                    paragraph6.getText().toString() + "\n" + mainText6.getText().toString();
        }
        else if (menuSelection.equals("resetmysqlroot")) {
            headerText.setText("Reset MySQL Root Password");

            paragraph1.setText("1. Stop MySQL service:");
            mainText1.setText("service mysql stop");

            paragraph2.setText("2. Start MySQL without password and permission checks:");
            mainText2.setText("mysqld_safe --skip-grant-tables &");

            paragraph3.setText("3. Press [ENTER] if you output is halted");
            // Step 3 is an instruction only, so its command view is hidden and the share text
            // below skips it.
            mainText3.setVisibility(View.GONE);

            paragraph4.setText("4. Connect to MySQL:");
            mainText4.setText("mysql -u root mysql");

            paragraph5.setText("5. Set new password:");
            // This command text holds two statements separated by a newline. The view shows them
            // on two lines, and the shared text carries the same line break.
            mainText5.setText("UPDATE user SET password=PASSWORD('NEW_PASSWORD') WHERE user='root';\nFLUSH PRIVILEGES;");

            paragraph6.setText("6. Exit MySQL:");
            mainText6.setText("exit");

            paragraph7.setText("7. Restart the MySQL service:");
            mainText7.setText("service mysql restart");

            paragraph8.setText("8. Check new root password:");
            mainText8.setText("mysql -u root -p");

            shareSubject = "Reset MySQL Root Password";
            // All eight slots are used here, and step 3 again contributes only its heading.
            shareBody = paragraph1.getText().toString() + "\n" + mainText1.getText().toString() + "\n\n" +
                    paragraph2.getText().toString() + "\n" + mainText2.getText().toString() + "\n\n" +
                    paragraph3.getText().toString() + "\n\n" +
                    paragraph4.getText().toString() + "\n" + mainText4.getText().toString() + "\n\n" +
                    paragraph5.getText().toString() + "\n" + mainText5.getText().toString() + "\n\n" +
                    paragraph6.getText().toString() + "\n" + mainText6.getText().toString() + "\n\n" +
                    paragraph7.getText().toString() + "\n" + mainText7.getText().toString() + "\n\n" +
                    paragraph8.getText().toString() + "\n" + mainText8.getText().toString() + "\n\n";
        }
        else if (menuSelection.equals("postfixinstall")) {
            headerText.setText("Postfix Installation");

            paragraph1.setText("1. Refresh the package lists:");
            mainText1.setText("apt update");

            paragraph2.setText("2. Install Postfix and the mail command:");
            mainText2.setText("apt install postfix mailutils");

            // The host type is chosen at the package's interactive prompt rather than by a
            // command, so this step has no command line.
            paragraph3.setText("3. When asked, choose \"Internet Site\" and enter the domain the server sends mail for");
            mainText3.setVisibility(View.GONE);

            paragraph4.setText("4. Set the host name and listen on all interfaces:");
            // Two postconf commands share one view, separated by a newline.
            mainText4.setText("postconf -e 'myhostname = mail.example.com'\npostconf -e 'inet_interfaces = all'");

            paragraph5.setText("5. Check the configuration for errors:");
            mainText5.setText("postfix check");

            paragraph6.setText("6. Restart Postfix:");
            mainText6.setText("systemctl restart postfix");

            paragraph7.setText("7. Send a test mail:");
            mainText7.setText("echo \"Test\" | mail -s \"Test\" user@example.com");

            paragraph8.setText("8. Check that the mail queue is empty:");
            mainText8.setText("mailq");

            shareSubject = "Postfix Installation";
            // Uses the same join pattern over eight steps, with step 3 contributing its heading
            // alone.
            shareBody = paragraph1.getText().toString() + "\n" + mainText1.getText().toString() + "\n\n" +
                    paragraph2.getText().toString() + "\n" + mainText2.getText().toString() + "\n\n" +
                    paragraph3.getText().toString() + "\n\n" +
                    paragraph4.getText().toString() + "\n" + mainText4.getText().toString() + "\n\n" +
                    paragraph5.getText().toString() + "\n" + mainText5.getText().toString() + "\n\n" +
                    paragraph6.getText().toString() + "\n" + mainText6.getText().toString() + "\n\n" +
                    paragraph7.getText().toString() + "\n" + mainText7.getText().toString() + "\n\n" +
                    paragraph8.getText().toString() + "\n" + mainText8.getText().toString();
        }
        else if (menuSelection.equals("zabbixinstall")) {
            headerText.setText("Zabbix Installation");

            paragraph1.setText("1. Add the Zabbix repository (zabbix-release package for your Debian version from repo.zabbix.com):");
            mainText1.setText("dpkg -i zabbix-release_*_all.deb\napt update");

            paragraph2.setText("2. Install the server, web front end and agent:");
            mainText2.setText("apt install zabbix-server-mysql zabbix-frontend-php zabbix-apache-conf zabbix-sql-scripts zabbix-agent");

            paragraph3.setText("3. Install the database server:");
            mainText3.setText("apt install mariadb-server");

            paragraph4.setText("4. Create the database and its user:");
            mainText4.setText("mysql -u root -p -e \"CREATE DATABASE zabbix CHARACTER SET utf8mb4 COLLATE utf8mb4_bin; CREATE USER zabbix@localhost IDENTIFIED BY 'PASSWORD'; GRANT ALL ON zabbix.* TO zabbix@localhost;\"");

            paragraph5.setText("5. Load the initial schema and data:");
            mainText5.setText("zcat /usr/share/zabbix-sql-scripts/mysql/server.sql.gz | mysql --default-character-set=utf8mb4 -u zabbix -p zabbix");

            paragraph6.setText("6. Put the password in the server config (DBPassword=PASSWORD):");
            mainText6.setText("nano /etc/zabbix/zabbix_server.conf");

            paragraph7.setText("7. Start the services and enable them at boot:");
            mainText7.setText("systemctl restart zabbix-server zabbix-agent apache2\nsystemctl enable zabbix-server zabbix-agent apache2");

            paragraph8.setText("8. Open http://SERVER/zabbix, finish the setup wizard and log in as Admin (password zabbix)");
            // The last step is done in a browser rather than the shell, so its command view is
            // hidden.
            mainText8.setVisibility(View.GONE);

            shareSubject = "Zabbix Installation";
            // Every step except the eighth includes its command, because mainText8 is the only
            // view hidden in this branch. The body ends with step 8's heading.
            shareBody = paragraph1.getText().toString() + "\n" + mainText1.getText().toString() + "\n\n" +
                    paragraph2.getText().toString() + "\n" + mainText2.getText().toString() + "\n\n" +
                    paragraph3.getText().toString() + "\n" + mainText3.getText().toString() + "\n\n" +
                    paragraph4.getText().toString() + "\n" + mainText4.getText().toString() + "\n\n" +
                    paragraph5.getText().toString() + "\n" + mainText5.getText().toString() + "\n\n" +
                    paragraph6.getText().toString() + "\n" + mainText6.getText().toString() + "\n\n" +
                    paragraph7.getText().toString() + "\n" + mainText7.getText().toString() + "\n\n" +
                    paragraph8.getText().toString();
        }

        // The listener only calls shareIt, which reads the fields at click time. Every branch
        // assigns them before this point, so the shared text is the guide built above.
        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareIt();
            }
        });

    }

}
