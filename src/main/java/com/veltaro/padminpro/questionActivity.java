/*
 * Runs a branching walk of tips on one screen: a text view and two buttons whose captions come
 * from string resources named after a pair of topic and question numbers. The pair is stored in
 * shared preferences under the keys "topic" and "question". It is the only state shared between
 * onCreate and the two click handlers, and it survives the activity being recreated. onCreate
 * reads the pair and shows its texts. Each click rereads the pair, shows the texts of the
 * successor its button picks and commits that successor. The pairs 0/0 and 0/1 end the walk by
 * starting another activity.
 */
package com.veltaro.padminpro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Extends padminActivity, from which PADMIN_PREFS is inherited. The class keeps no fields, so
 * every value that must outlive a click lives in shared preferences rather than in the activity
 * instance.
 */
public class questionActivity extends padminActivity {

    /**
     * onCreate only restores the screen for the stored pair and writes nothing itself. Opening or
     * recreating the screen therefore never moves the walk; only a button click does.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call in onCreate; an activity that skips it fails
        // to start.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, otherwise they find no
        // views and return null.
        setContentView(R.layout.question);

        // Private mode limits the file to this app. The handlers reopen the same file by name, so
        // all three places read and write one pair of values.
        SharedPreferences prefs = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE);

        // -1 is returned when nothing has been stored yet.
        final int currentQuestionNumber = prefs.getInt("question", -1);
        // With no topic stored, -1 matches none of the branches below, including the topic >= 0
        // fallback, so the layout's own texts stay on screen.
        final int currentTopicNumber = prefs.getInt("topic", -1);

        // Final so the anonymous listeners below can capture it. Every later step rewrites this
        // same view instead of starting a new screen per tip.
        final TextView questionText = (TextView) findViewById(R.id.questionText);

        // Final for the same capture reason. Each listener sets both button captions because every
        // state names its own next and back captions.
        final Button buttonNext = (Button) findViewById(R.id.nextButton);
        // A null transformation turns off the button's default caption transformation, such as the
        // all-caps style many themes apply, so captions appear exactly as the string resources
        // spell them.
        buttonNext.setTransformationMethod(null);

        final Button buttonBack = (Button) findViewById(R.id.backButton);
        // Same as for the next button, so both captions keep the case written in their resources.
        buttonBack.setTransformationMethod(null);

        // The first four branches handle the pairs 1/1, 2/1, 3/0 and 4/0 with compile-time
        // resource IDs. The fallback further down would build the same resource names and find the
        // same strings by lookup.
        if (currentQuestionNumber == 1 && currentTopicNumber == 1) {
            questionText.setText(R.string.tip_t1_q1);
            buttonNext.setText(R.string.tip_t1_q1_next);
            buttonBack.setText(R.string.tip_t1_q1_back);
        } else if (currentQuestionNumber == 1 && currentTopicNumber == 2) {
            questionText.setText(R.string.tip_t2_q1);
            buttonNext.setText(R.string.tip_t2_q1_next);
            buttonBack.setText(R.string.tip_t2_q1_back);
        } else if (currentQuestionNumber == 0 && currentTopicNumber == 3){
            questionText.setText(R.string.tip_t3_q0);
            buttonNext.setText(R.string.tip_t3_q0_next);
            buttonBack.setText(R.string.tip_t3_q0_back);
        }else if (currentQuestionNumber == 0 && currentTopicNumber == 4){
            questionText.setText(R.string.tip_t4_q0);
            buttonNext.setText(R.string.tip_t4_q0_next);
            buttonBack.setText(R.string.tip_t4_q0_back);
        } else if (currentTopicNumber >= 0) {
            // Any other stored state, e.g. after a rotation mid-walk, shows that state's own texts.
            String tip = "tip_t" + currentTopicNumber + "_q" + currentQuestionNumber;
            // getIdentifier maps a resource name to its ID at run time and returns 0 when no
            // string has that name. For topic 3 and question 52 the names built are tip_t3_q52,
            // tip_t3_q52_next and tip_t3_q52_back; for the terminal pair 0/0 they are tip_t0_q0
            // and its two caption strings. So any pair a handler can store needs all three strings
            // to exist under exactly these names.
            questionText.setText(getResources().getIdentifier(tip, "string", getPackageName()));
            buttonNext.setText(getResources().getIdentifier(tip + "_next", "string", getPackageName()));
            buttonBack.setText(getResources().getIdentifier(tip + "_back", "string", getPackageName()));
        }

        // The next listener never uses the final locals from onCreate. Those hold the pair as it
        // was when the screen was built and would be stale after the first click, so the handler
        // rereads the stored pair on every click.
        buttonNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The handler holds no reference from onCreate and reopens the preferences file by
                // the same name, so it sees whatever the previous click committed.
                SharedPreferences prefs = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE);

                // Defaults of -1 match no branch, so a click with nothing stored changes neither
                // the screen nor the stored pair.
                final int currentQuestionNumber = prefs.getInt("question", -1);
                final int currentTopicNumber = prefs.getInt("topic", -1);

                // Each branch matches one exact pair and no pair appears twice, so branch order
                // does not change the outcome. A pair with no branch makes the click do nothing.
                // For example, with 1/1 stored, a click shows the tip_t1_q2 texts and commits
                // topic 1, question 2, so the next click lands in the branch below.
                if (currentTopicNumber == 1 && currentQuestionNumber == 1) {

                    // The texts are set before the commit. Once commit returns, the screen and the
                    // stored pair describe the same step.
                    questionText.setText(R.string.tip_t1_q2);
                    buttonNext.setText(R.string.tip_t1_q2_next);
                    buttonBack.setText(R.string.tip_t1_q2_back);

                    // Each branch takes a fresh editor on the same file and puts both keys in one
                    // edit, so commit stores the new topic and question together rather than one
                    // at a time.
                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 1);
                    editor.putInt("question", 2);

                    // commit writes the edit to storage before returning. The pair that a later
                    // click, or onCreate after a recreate, reads back is therefore this one.
                    editor.commit();

                } else if (currentTopicNumber == 1 && currentQuestionNumber == 2) {

                    // Topic 1 advances one question per next click, from 1/2 through 1/9. Each
                    // branch shows the strings of the question it stores.
                    questionText.setText(R.string.tip_t1_q3);
                    buttonNext.setText(R.string.tip_t1_q3_next);
                    buttonBack.setText(R.string.tip_t1_q3_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 1);
                    editor.putInt("question", 3);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 3) {

                    questionText.setText(R.string.tip_t1_q4);
                    buttonNext.setText(R.string.tip_t1_q4_next);
                    buttonBack.setText(R.string.tip_t1_q4_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 1);
                    editor.putInt("question", 4);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 4) {

                    questionText.setText(R.string.tip_t1_q5);
                    buttonNext.setText(R.string.tip_t1_q5_next);
                    buttonBack.setText(R.string.tip_t1_q5_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 1);
                    editor.putInt("question", 5);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 5) {

                    questionText.setText(R.string.tip_t1_q6);
                    buttonNext.setText(R.string.tip_t1_q6_next);
                    buttonBack.setText(R.string.tip_t1_q6_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 1);
                    editor.putInt("question", 6);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 6) {

                    questionText.setText(R.string.tip_t1_q7);
                    buttonNext.setText(R.string.tip_t1_q7_next);
                    buttonBack.setText(R.string.tip_t1_q7_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 1);
                    editor.putInt("question", 7);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 7) {

                    questionText.setText(R.string.tip_t1_q8);
                    buttonNext.setText(R.string.tip_t1_q8_next);
                    buttonBack.setText(R.string.tip_t1_q8_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 1);
                    editor.putInt("question", 8);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 8) {

                    // 1/8 is the last step inside topic 1: the click stores 1/9 and shows its
                    // texts.
                    questionText.setText(R.string.tip_t1_q9);
                    buttonNext.setText(R.string.tip_t1_q9_next);
                    buttonBack.setText(R.string.tip_t1_q9_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 1);
                    editor.putInt("question", 9);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 9) {

                    // From 1/9 the walk leaves topic 1 for the pair 0/1. The next click after that
                    // reaches the terminal branch and starts mainMenuButActivity.
                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    // Here the keys are put in the opposite order from the other branches. The
                    // order of puts inside one edit has no effect on what commit stores.
                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("question", 1);
                    editor.putInt("topic", 0);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 1) {

                    // Topic 2 advances the same way, one question per click, from 2/1 through 2/6.
                    questionText.setText(R.string.tip_t2_q2);
                    buttonNext.setText(R.string.tip_t2_q2_next);
                    buttonBack.setText(R.string.tip_t2_q2_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 2);
                    editor.putInt("question", 2);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 2) {

                    questionText.setText(R.string.tip_t2_q3);
                    buttonNext.setText(R.string.tip_t2_q3_next);
                    buttonBack.setText(R.string.tip_t2_q3_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 2);
                    editor.putInt("question", 3);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 3) {

                    questionText.setText(R.string.tip_t2_q4);
                    buttonNext.setText(R.string.tip_t2_q4_next);
                    buttonBack.setText(R.string.tip_t2_q4_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 2);
                    editor.putInt("question", 4);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 4) {

                    questionText.setText(R.string.tip_t2_q5);
                    buttonNext.setText(R.string.tip_t2_q5_next);
                    buttonBack.setText(R.string.tip_t2_q5_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 2);
                    editor.putInt("question", 5);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 5) {

                    questionText.setText(R.string.tip_t2_q6);
                    buttonNext.setText(R.string.tip_t2_q6_next);
                    buttonBack.setText(R.string.tip_t2_q6_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 2);
                    editor.putInt("question", 6);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 6) {

                    // From 2/6 the next click stores 0/0, and either button then leaves this
                    // screen for another activity.
                    questionText.setText(R.string.tip_t0_q0);
                    buttonNext.setText(R.string.tip_t0_q0_next);
                    buttonBack.setText(R.string.tip_t0_q0_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 0);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 0) {

                    // The main line of topic 3 runs 3/0, 3/1, 3/2, 3/3, 3/4, 3/5 by next clicks,
                    // and from 3/5 the walk ends at 0/0.
                    questionText.setText(R.string.tip_t3_q1);
                    buttonNext.setText(R.string.tip_t3_q1_next);
                    buttonBack.setText(R.string.tip_t3_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 1) {

                    questionText.setText(R.string.tip_t3_q2);
                    buttonNext.setText(R.string.tip_t3_q2_next);
                    buttonBack.setText(R.string.tip_t3_q2_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 2);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 2) {

                    questionText.setText(R.string.tip_t3_q3);
                    buttonNext.setText(R.string.tip_t3_q3_next);
                    buttonBack.setText(R.string.tip_t3_q3_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 3);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 3) {

                    questionText.setText(R.string.tip_t3_q4);
                    buttonNext.setText(R.string.tip_t3_q4_next);
                    buttonBack.setText(R.string.tip_t3_q4_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 4);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 4) {

                    questionText.setText(R.string.tip_t3_q5);
                    buttonNext.setText(R.string.tip_t3_q5_next);
                    buttonBack.setText(R.string.tip_t3_q5_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 5);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 5) {

                    // 3/5 is the last step of topic 3's main line, so the walk returns to the
                    // shared terminal pair 0/0.
                    questionText.setText(R.string.tip_t0_q0);
                    buttonNext.setText(R.string.tip_t0_q0_next);
                    buttonBack.setText(R.string.tip_t0_q0_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 0);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 6) {

                    // Within these handlers, 3/6 is stored only by the back click from 3/3. Next
                    // from 3/6 goes to 3/7, and from 3/7 to 0/0.
                    questionText.setText(R.string.tip_t3_q7);
                    buttonNext.setText(R.string.tip_t3_q7_next);
                    buttonBack.setText(R.string.tip_t3_q7_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 7);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 7) {

                    // 3/7 closes the short 6, 7 line with the same 0/0 texts the other topic
                    // endings use.
                    questionText.setText(R.string.tip_t0_q0);
                    buttonNext.setText(R.string.tip_t0_q0_next);
                    buttonBack.setText(R.string.tip_t0_q0_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 0);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 51) {

                    // 3/51 is stored by the back click from 3/0, and next moves from it to 3/52.
                    // Question numbers here are labels for branches rather than positions in one
                    // sequence.
                    questionText.setText(R.string.tip_t3_q52);
                    buttonNext.setText(R.string.tip_t3_q52_next);
                    buttonBack.setText(R.string.tip_t3_q52_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 52);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 52) {

                    // From 3/52 the next click stores 54, passing over 53. 3/53 is reached only by
                    // the back click from 3/52.
                    questionText.setText(R.string.tip_t3_q54);
                    buttonNext.setText(R.string.tip_t3_q54_next);
                    buttonBack.setText(R.string.tip_t3_q54_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 54);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 53) {

                    // Next from 3/53 ends the walk at 0/0.
                    questionText.setText(R.string.tip_t0_q0);
                    buttonNext.setText(R.string.tip_t0_q0_next);
                    buttonBack.setText(R.string.tip_t0_q0_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 0);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 54) {

                    // From 3/54 the 51 line continues one step per next click: 55, 56, 57 and 58.
                    questionText.setText(R.string.tip_t3_q55);
                    buttonNext.setText(R.string.tip_t3_q55_next);
                    buttonBack.setText(R.string.tip_t3_q55_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 55);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 55) {

                    questionText.setText(R.string.tip_t3_q56);
                    buttonNext.setText(R.string.tip_t3_q56_next);
                    buttonBack.setText(R.string.tip_t3_q56_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 56);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 56) {

                    questionText.setText(R.string.tip_t3_q57);
                    buttonNext.setText(R.string.tip_t3_q57_next);
                    buttonBack.setText(R.string.tip_t3_q57_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 57);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 57) {

                    questionText.setText(R.string.tip_t3_q58);
                    buttonNext.setText(R.string.tip_t3_q58_next);
                    buttonBack.setText(R.string.tip_t3_q58_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 58);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 58) {

                    // 3/58 ends the 51 line of topic 3 at 0/0.
                    questionText.setText(R.string.tip_t0_q0);
                    buttonNext.setText(R.string.tip_t0_q0_next);
                    buttonBack.setText(R.string.tip_t0_q0_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 0);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 0) {

                    // Topic 4 runs 4/0, 4/1, 4/2, 4/21, 4/3, 4/4, 4/5 by next clicks, then ends at
                    // 0/0.
                    questionText.setText(R.string.tip_t4_q1);
                    buttonNext.setText(R.string.tip_t4_q1_next);
                    buttonBack.setText(R.string.tip_t4_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 4);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 1) {

                    questionText.setText(R.string.tip_t4_q2);
                    buttonNext.setText(R.string.tip_t4_q2_next);
                    buttonBack.setText(R.string.tip_t4_q2_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 4);
                    editor.putInt("question", 2);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 2) {

                    // The number 21 sits between 2 and 3 in the next sequence: 4/2 goes to 4/21
                    // and 4/21 goes to 4/3. Adding a step means matching the exact pair, not
                    // incrementing the question number.
                    questionText.setText(R.string.tip_t4_q21);
                    buttonNext.setText(R.string.tip_t4_q21_next);
                    buttonBack.setText(R.string.tip_t4_q21_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 4);
                    editor.putInt("question", 21);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 21) {

                    // Next from 4/21 rejoins the plain numbering at 4/3.
                    questionText.setText(R.string.tip_t4_q3);
                    buttonNext.setText(R.string.tip_t4_q3_next);
                    buttonBack.setText(R.string.tip_t4_q3_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 4);
                    editor.putInt("question", 3);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 3) {

                    questionText.setText(R.string.tip_t4_q4);
                    buttonNext.setText(R.string.tip_t4_q4_next);
                    buttonBack.setText(R.string.tip_t4_q4_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 4);
                    editor.putInt("question", 4);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 4) {

                    questionText.setText(R.string.tip_t4_q5);
                    buttonNext.setText(R.string.tip_t4_q5_next);
                    buttonBack.setText(R.string.tip_t4_q5_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 4);
                    editor.putInt("question", 5);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 5) {

                    // 4/5 ends topic 4 at 0/0.
                    questionText.setText(R.string.tip_t0_q0);
                    buttonNext.setText(R.string.tip_t0_q0_next);
                    buttonBack.setText(R.string.tip_t0_q0_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 0);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 51) {

                    // 4/51 is stored by the back click from 4/0. Next from it stores 4/52.
                    questionText.setText(R.string.tip_t4_q52);
                    buttonNext.setText(R.string.tip_t4_q52_next);
                    buttonBack.setText(R.string.tip_t4_q52_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 4);
                    editor.putInt("question", 52);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 52) {

                    // Next from 4/52 joins the main line of topic 4 at 4/4. It shows the same
                    // tip_t4_q4 texts and stores the same pair as next from 4/3, so both paths
                    // continue identically from there.
                    questionText.setText(R.string.tip_t4_q4);
                    buttonNext.setText(R.string.tip_t4_q4_next);
                    buttonBack.setText(R.string.tip_t4_q4_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 4);
                    editor.putInt("question", 4);

                    editor.commit();
                }else if (currentTopicNumber == 0 && currentQuestionNumber == 0) {
                    // 0/0 and 0/1 end the walk. Next starts mainMenuButActivity and commits
                    // nothing, so the pair still reads 0/0 if this screen's onCreate runs again,
                    // and the fallback then shows the tip_t0_q0 texts.
                    startActivity(new Intent(questionActivity.this, mainMenuButActivity.class));
                }else if (currentTopicNumber == 0 && currentQuestionNumber == 1) {
                    // 0/1 leads to the same target as 0/0. The two pairs differ only in the texts
                    // shown for them.
                    startActivity(new Intent(questionActivity.this, mainMenuButActivity.class));
                }

            }
        });

        // The back listener follows the same rules as the next listener: it rereads the pair,
        // matches one exact pair per branch and commits both keys. It sends most pairs to 0/1, and
        // a few to another branch of a topic, so the two buttons choose between two successors
        // rather than strictly moving forward and backward.
        buttonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences prefs = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE);

                // As in the next handler, the pair comes from storage rather than from the
                // onCreate locals, and -1 defaults fall through every branch, making the click a
                // no-op.
                final int currentQuestionNumber = prefs.getInt("question", -1);
                final int currentTopicNumber = prefs.getInt("topic", -1);

                // From 1/1 through 1/4, back goes to 0/1. For example, with 1/3 stored a click
                // shows the tip_t0_q1 texts and commits topic 0, question 1, so the following
                // click starts another activity.
                if (currentTopicNumber == 1 && currentQuestionNumber == 1) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();

                } else if (currentTopicNumber == 1 && currentQuestionNumber == 2) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 3) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 4) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 5) {

                    // From 1/5 back goes to 0/0 instead. Both terminal pairs start the same
                    // activities, so the difference is only in the texts shown.
                    questionText.setText(R.string.tip_t0_q0);
                    buttonNext.setText(R.string.tip_t0_q0_next);
                    buttonBack.setText(R.string.tip_t0_q0_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 0);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 6) {

                    // Back from 1/6 crosses into topic 2 at 2/1, where the next button continues
                    // with 2/2.
                    questionText.setText(R.string.tip_t2_q1);
                    buttonNext.setText(R.string.tip_t2_q1_next);
                    buttonBack.setText(R.string.tip_t2_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 2);
                    editor.putInt("question", 1);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 7) {

                    // From 1/7, 1/8 and 1/9, back also goes to 0/0.
                    questionText.setText(R.string.tip_t0_q0);
                    buttonNext.setText(R.string.tip_t0_q0_next);
                    buttonBack.setText(R.string.tip_t0_q0_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 0);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 8) {

                    questionText.setText(R.string.tip_t0_q0);
                    buttonNext.setText(R.string.tip_t0_q0_next);
                    buttonBack.setText(R.string.tip_t0_q0_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 0);

                    editor.commit();
                } else if (currentTopicNumber == 1 && currentQuestionNumber == 9) {

                    questionText.setText(R.string.tip_t0_q0);
                    buttonNext.setText(R.string.tip_t0_q0_next);
                    buttonBack.setText(R.string.tip_t0_q0_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 0);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 1) {

                    // In topic 2, back from 2/1 through 2/5 goes to 0/1.
                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 2) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 3) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 4) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 5) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 2 && currentQuestionNumber == 6) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    // This branch stores 0/0 while the texts set above belong to 0/1. Both pairs
                    // lead to the same targets in either handler, so the next click acts the same.
                    // After a recreate, though, onCreate shows the tip_t0_q0 texts for this stored
                    // pair.
                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 0);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 0) {

                    // Back from 3/0 opens the 51 line of topic 3 at 3/51. From there next runs 52,
                    // 54, 55, 56, 57, 58.
                    questionText.setText(R.string.tip_t3_q51);
                    buttonNext.setText(R.string.tip_t3_q51_next);
                    buttonBack.setText(R.string.tip_t3_q51_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 51);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 1) {

                    // Back from 3/1 and 3/2 goes to 0/1, the same way most topic 3 pairs do.
                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 2) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 3) {

                    // Back from 3/3 moves to 3/6, the start of the short 6, 7 line.
                    questionText.setText(R.string.tip_t3_q6);
                    buttonNext.setText(R.string.tip_t3_q6_next);
                    buttonBack.setText(R.string.tip_t3_q6_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 6);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 4) {

                    // From 3/4 onward in topic 3, back goes to 0/1, except at 3/52 below.
                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 5) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 6) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 7) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 51) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 52) {

                    // Back from 3/52 stores 3/53, from which next goes straight to 0/0 instead of
                    // continuing the 51 line.
                    questionText.setText(R.string.tip_t3_q53);
                    buttonNext.setText(R.string.tip_t3_q53_next);
                    buttonBack.setText(R.string.tip_t3_q53_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 53);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 53) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 54) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 55) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 56) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 57) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 3 && currentQuestionNumber == 58) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 0) {

                    // Back from 4/0 opens the 51 line of topic 4 at 4/51, which next then leads
                    // through 4/52 to 4/4.
                    questionText.setText(R.string.tip_t4_q51);
                    buttonNext.setText(R.string.tip_t4_q51_next);
                    buttonBack.setText(R.string.tip_t4_q51_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 4);
                    editor.putInt("question", 51);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 1) {

                    // In topic 4, back goes to 0/1 from every pair except 4/0 and 4/3.
                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 2) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 21) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 3) {

                    // Back from 4/3 switches to topic 3 at 3/0. It shows the same texts onCreate
                    // shows for that pair, so a recreate at this point displays the same screen.
                    questionText.setText(R.string.tip_t3_q0);
                    buttonNext.setText(R.string.tip_t3_q0_next);
                    buttonBack.setText(R.string.tip_t3_q0_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 3);
                    editor.putInt("question", 0);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 4) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 5) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 51) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 4 && currentQuestionNumber == 52) {

                    questionText.setText(R.string.tip_t0_q1);
                    buttonNext.setText(R.string.tip_t0_q1_next);
                    buttonBack.setText(R.string.tip_t0_q1_back);

                    SharedPreferences.Editor editor = getSharedPreferences(PADMIN_PREFS, Context.MODE_PRIVATE).edit();
                    editor.putInt("topic", 0);
                    editor.putInt("question", 1);

                    editor.commit();
                }else if (currentTopicNumber == 0 && currentQuestionNumber == 0) {
                    // Back at 0/0 or 0/1 starts PSolverActivity. Like the terminal next branches,
                    // it commits nothing, so the stored pair stays at the terminal value.
                    startActivity(new Intent(questionActivity.this, PSolverActivity.class));
                }else if (currentTopicNumber == 0 && currentQuestionNumber == 1) {
                    // Same target as 0/0, matching how the next handler treats the two terminal
                    // pairs alike.
                    startActivity(new Intent(questionActivity.this, PSolverActivity.class));
                }
            }

        });
    }

    /**
     * Adds nothing to the superclass teardown. The walk position stays in shared preferences, so a
     * new instance of this screen resumes from the last committed pair.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
