/*
 * Robolectric tests walk the problem solver: a topic button on PSolverActivity starts
 * questionActivity, and the next and back buttons move between questions. openTopic checks the
 * started intent and builds the question screen from it, so the screen sees what the button put
 * there. assertScreen reads the shown question and the "topic" and "question" ints in the "prefs"
 * preferences, which hold the position. The recreate test relies on that position surviving a
 * rebuilt activity.
 */
package com.veltaro.padminpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PSolverTest {

    /** Clicks a topic button on the problem solver and opens the question screen it starts. */
    private Activity openTopic(int button) {
        Activity solver = Robolectric.buildActivity(PSolverActivity.class).setup().get();
        solver.findViewById(button).performClick();
        Intent started = shadowOf(solver).getNextStartedActivity();
        assertEquals(questionActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(questionActivity.class, started).setup().get();
    }

    private void assertScreen(Activity question, int text, int topic, int number) {
        assertEquals(question.getString(text),
                ((TextView) question.findViewById(R.id.questionText)).getText().toString());
        // Both keys default to -1, not 0, since topic 0 question 0 is a real screen and a missing
        // key must not pass.
        SharedPreferences prefs = question.getSharedPreferences("prefs", 0);
        assertEquals(topic, prefs.getInt("topic", -1));
        assertEquals(number, prefs.getInt("question", -1));
    }

    private void click(Activity question, int button) {
        question.findViewById(button).performClick();
    }

    private void assertStarts(Activity question, int button, Class<?> screen) {
        click(question, button);
        // getNextStartedActivity removes the intent it returns, so consecutive calls each see only
        // the start caused by their own click.
        assertEquals(screen.getName(),
                shadowOf(question).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTopicButtonOpensItsFirstQuestion() {
        // PC and monitor start at question 1, while network and MFP start at question 0.
        assertScreen(openTopic(R.id.pcButton), R.string.tip_t1_q1, 1, 1);
        assertScreen(openTopic(R.id.monitorButton), R.string.tip_t2_q1, 2, 1);
        assertScreen(openTopic(R.id.networkButton), R.string.tip_t3_q0, 3, 0);
        Activity mfp = openTopic(R.id.mfpButton);
        assertScreen(mfp, R.string.tip_t4_q0, 4, 0);
        // The button labels change with the question, each taken from its own string.
        assertEquals(mfp.getString(R.string.tip_t4_q0_next),
                ((TextView) mfp.findViewById(R.id.nextButton)).getText().toString());
        assertEquals(mfp.getString(R.string.tip_t4_q0_back),
                ((TextView) mfp.findViewById(R.id.backButton)).getText().toString());
    }

    @Test
    public void networkWalkReachesSolvedScreenThenMenus() {
        Activity q = openTopic(R.id.networkButton);
        click(q, R.id.nextButton);
        assertScreen(q, R.string.tip_t3_q1, 3, 1);
        click(q, R.id.nextButton);
        assertScreen(q, R.string.tip_t3_q2, 3, 2);
        click(q, R.id.nextButton);
        assertScreen(q, R.string.tip_t3_q3, 3, 3);
        // Back from network question 3 jumps to question 6, not to question 2.
        click(q, R.id.backButton);
        assertScreen(q, R.string.tip_t3_q6, 3, 6);
        click(q, R.id.nextButton);
        assertScreen(q, R.string.tip_t3_q7, 3, 7);
        click(q, R.id.nextButton);
        // Next from question 7 leaves topic 3 for topic 0 question 0, the solved screen.
        assertScreen(q, R.string.tip_t0_q0, 0, 0);
        // On that screen, back returns to the solver and next opens the main menu.
        assertStarts(q, R.id.backButton, PSolverActivity.class);
        assertStarts(q, R.id.nextButton, mainMenuButActivity.class);
    }

    @Test
    public void pcBackAtMonitorQuestionContinuesInMonitorTopic() {
        Activity q = openTopic(R.id.pcButton);
        // Five next clicks from question 1 land on question 6.
        for (int i = 0; i < 5; i++) click(q, R.id.nextButton);
        assertScreen(q, R.string.tip_t1_q6, 1, 6);
        // Back there switches to topic 2 question 1, and the following next click stays in topic
        // 2.
        click(q, R.id.backButton);
        assertScreen(q, R.string.tip_t2_q1, 2, 1);
        click(q, R.id.nextButton);
        assertScreen(q, R.string.tip_t2_q2, 2, 2);
    }

    @Test
    public void recreatedMidWalkShowsTheStoredQuestion() {
        Activity solver = Robolectric.buildActivity(PSolverActivity.class).setup().get();
        solver.findViewById(R.id.pcButton).performClick();
        ActivityController<questionActivity> controller = Robolectric.buildActivity(questionActivity.class,
                shadowOf(solver).getNextStartedActivity()).setup();
        click(controller.get(), R.id.nextButton);
        // Recreating destroys the screen mid-walk; the new instance must again show question 2
        // with its own next label.
        Activity q = controller.recreate().get();
        assertScreen(q, R.string.tip_t1_q2, 1, 2);
        assertEquals(q.getString(R.string.tip_t1_q2_next),
                ((TextView) q.findViewById(R.id.nextButton)).getText().toString());
    }
}
