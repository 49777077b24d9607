/*
 * Gives tests the quiz as a cold start hands it over: the Intent MainActivity builds is written to
 * a Parcel and read back, so the question list and account pass through their CREATORs before
 * QuizActivity is built from that copy. QuizActivityTest starts from launch(); start() only prints
 * what the first screen holds.
 */
package soft.cliffhanger.hunter.quizapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does: the launcher activity, then the Intent it started, through a
 * Parcel, into QuizActivity. Run it with `mvn test -Dtest=Start`; it prints the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static QuizActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric does not run the started activity; it records the Intent, which this reads
        // back.
        Intent started = shadowOf(main).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads what writeToParcel just wrote.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Robolectric.buildActivity(QuizActivity.class, received).setup().get();
    }

    @Test
    public void start() {
        QuizActivity quiz = launch();
        System.out.println("Question: " + quiz.question.getText());
        System.out.println("Answers: " + quiz.answer1.getText() + " | " + quiz.answer2.getText() + " | "
                + quiz.answer3.getText() + " | " + quiz.answer4.getText());
        System.out.println("Share visible: " + (quiz.share.getVisibility() == View.VISIBLE)
                + ", leaderboard visible: " + (quiz.leaderboards.getVisibility() == View.VISIBLE)
                + ", hero visible: " + (quiz.quizHero.getVisibility() == View.VISIBLE));
    }
}
