/*
 * Checks QuizActivity on Robolectric by the clock: each test moves the main looper on by set
 * amounts and asserts what the screen, the ads, the boost offer dialog and the leaderboard hold at
 * that moment. Most tests begin from started(), launched the way a device would, or from ended(n),
 * which plays every question with the first n answered right and waits until the end controls are
 * up. Because the choreographer is paused, fades and delays only progress as idle() moves the
 * clock, so the waits here also pin down the quiz's timing.
 */
package soft.cliffhanger.hunter.quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * idle(FRAME) steps 10, 10 and then 0 ms, so each call moves the clock 20 ms and ends by
     * running whatever is due right then.
     */
    private static final int FRAME = 20;
    /**
     * The text colour the tests expect on answer buttons that are disabled and are not the
     * solution.
     */
    private static final int DISABLED_TEXT = 0xFFC5CAE9;
    private static final String END_TEXT = "Your score is %d. Share your score with your friends with the button below!";

    @Before
    public void framesFollowTheClock() {
        // By default each animation frame moves the clock on, which would run every fade to its
        // end at once; paused, frames come at the times a device gives them.
        ShadowChoreographer.setPaused(true);
    }

    /** Runs the main looper for that long, in steps no longer than a frame so each task runs on time. */
    private static void idle(long millis) {
        // Counts down by 10 while left stays at least 0, so the last step is often a zero-length
        // idle that runs tasks due at that instant; idle(25) runs 10, 10 and 5 ms and stops at -5.
        for (long left = millis; left >= 0; left -= 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, left)));
        }
    }

    /** The app as it starts, once its first frame has passed and the ads posted their loads. */
    private static QuizActivity started() {
        QuizActivity quiz = Start.launch();
        // One frame lets posted work run, such as the rewarded video's load, which is posted to
        // the main looper and only then marks the ad loaded.
        idle(FRAME);
        return quiz;
    }

    private static int background(Button button) {
        // The cast assumes a plain colour background; any other drawable fails the test with
        // ClassCastException.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    /** The first answer button whose text is (or is not) the solution. */
    private static Button pick(QuizActivity quiz, boolean right) {
        for (Button b : new Button[]{quiz.answer1, quiz.answer2, quiz.answer3, quiz.answer4}) {
            // Comparing the match with right picks a correct button when right is true and a wrong
            // one when it is false; if no button qualifies, the AssertionError below fails the
            // test.
            if (b.getText().toString().equals(quiz.solution) == right) {
                return b;
            }
        }
        throw new AssertionError();
    }

    /** Answers every question, the first `right` of them correctly, and stops on the last tap. */
    private static void answerAll(QuizActivity quiz, int right) {
        for (int i = 0; i < quiz.questionlist.size(); i++) {
            if (i > 0) {
                // The next question is expected to be showing 4000 ms after the previous tap; the
                // tap comes after this wait, so the last answer's delay is left to the caller.
                idle(4000);
            }
            pick(quiz, i < right).performClick();
        }
    }

    private static QuizActivity ended(int right) {
        QuizActivity quiz = started();
        answerAll(quiz, right);
        // The end text appears 5000 ms after the last tap and the controls 500 ms later, as the
        // end-of-quiz test checks, so 5500 ms reaches both.
        idle(5500);
        return quiz;
    }

    private static long[] submitted(QuizActivity quiz) {
        // A new client reads the static map in LeaderboardsClient, shared by every instance and
        // every test in the process, so callers look at the last entry or at counts, never at the
        // whole list.
        return new LeaderboardsClient().getLeaderboardIntent(quiz.getString(R.string.leaderboard)).getResult()
                .getLongArrayExtra(LeaderboardsClient.EXTRA_SCORES);
    }

    private static long lastSubmitted(QuizActivity quiz) {
        long[] scores = submitted(quiz);
        // With nothing submitted yet the array is empty and this throws
        // ArrayIndexOutOfBoundsException.
        return scores[scores.length - 1];
    }

    private static AlertDialog offer() {
        // The latest dialog shown anywhere in the test; null until one has been shown.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps Yes or No in the boost offer; the dialog hands the tap on through the main looper. */
    private static void choose(int button) {
        offer().getButton(button).performClick();
        idle(FRAME);
    }

    @Test
    public void startShowsTheFirstQuestionWithEndControlsHidden() {
        QuizActivity quiz = started();
        assertEquals("What is the capital of France?", quiz.question.getText().toString());
        assertEquals("Berlin", quiz.answer1.getText().toString());
        assertEquals("Rome", quiz.answer4.getText().toString());
        assertNotEquals(Typeface.DEFAULT, quiz.question.getTypeface());
        assertSame(quiz.question.getTypeface(), quiz.answer4.getTypeface());
        assertEquals(quiz.getColor(R.color.colorMain), background(quiz.answer2));
        for (View v : new View[]{quiz.share, quiz.leaderboards, quiz.quizHero, quiz.herotip}) {
            assertEquals(View.INVISIBLE, v.getVisibility());
            assertFalse(v.isEnabled());
        }
        // ReflectionHelpers reads the private field; both ads are expected loaded once the first
        // frame has run.
        assertTrue(((InterstitialAd) ReflectionHelpers.getField(quiz, "interstitialAd")).isLoaded());
        assertTrue(quiz.rewardVideoLoaded);
    }

    @Test
    public void rightAnswerScoresAndMovesOnAfterThreeSeconds() {
        QuizActivity quiz = started();
        Button right = pick(quiz, true);
        right.performClick();
        // Each right answer adds 5, so three right give 15 and five give 25.
        assertEquals(5, quiz.score);
        for (Button b : new Button[]{quiz.answer1, quiz.answer2, quiz.answer3, quiz.answer4}) {
            assertFalse(b.isEnabled());
            assertEquals(b == right ? Color.BLACK : DISABLED_TEXT, b.getCurrentTextColor());
        }
        idle(2999);
        assertEquals(Color.GREEN, background(right));
        // The bar still reads 0 at 2999 ms and steps to 1 at exactly 3000 ms, which pins the
        // move-on delay to three seconds.
        assertEquals(0, quiz.pBar.getProgress());
        idle(1);
        assertEquals(1, quiz.pBar.getProgress());
        // By 4100 ms after the tap the next question is up and the tapped button has its colour,
        // text colour, enabled state and full alpha back.
        idle(1100);
        assertEquals("How many legs does a spider have?", quiz.question.getText().toString());
        assertEquals("Eight", quiz.answer1.getText().toString());
        assertTrue(quiz.answer1.isEnabled());
        assertEquals(Color.WHITE, quiz.answer1.getCurrentTextColor());
        assertEquals(quiz.getColor(R.color.colorMain), background(right));
        assertEquals(1f, quiz.answer1.getAlpha(), 0f);
    }

    @Test
    public void wrongAnswerShowsTheSolutionAndKeepsTheScore() {
        QuizActivity quiz = started();
        quiz.answer1.performClick();
        // 2990 ms stays inside the three-second pause, so the coloured answers are still on
        // screen.
        idle(2990);
        assertEquals(0, quiz.score);
        assertEquals(Color.RED, background(quiz.answer1));
        // The first question's solution sits in answer3, so a wrong tap turns it green beside the
        // red tapped button.
        assertEquals(Color.GREEN, background(quiz.answer3));
        assertEquals(Color.BLACK, quiz.answer3.getCurrentTextColor());
        assertEquals(DISABLED_TEXT, quiz.answer1.getCurrentTextColor());
    }

    @Test
    public void endOfQuizShowsTheScoreThenTheOfferThenTheControls() {
        QuizActivity quiz = started();
        answerAll(quiz, 3);
        // At 4999 ms after the last tap every answer has counted toward the bar, but neither the
        // end text nor the offer has come; both arrive 1 ms later.
        idle(3000 + 1999);
        assertEquals(5, quiz.pBar.getProgress());
        assertNull(offer());
        idle(1);
        assertEquals(String.format(END_TEXT, 15), quiz.question.getText().toString());
        // Showing the interstitial at the end uses the loaded ad up.
        assertFalse(((InterstitialAd) ReflectionHelpers.getField(quiz, "interstitialAd")).isLoaded());
        assertTrue(offer().isShowing());
        // The end controls stay disabled for another 500 ms after the offer appears.
        assertFalse(quiz.share.isEnabled());
        idle(500);
        for (View v : new View[]{quiz.share, quiz.leaderboards, quiz.quizHero, quiz.herotip}) {
            assertEquals(View.VISIBLE, v.getVisibility());
            assertTrue(v.isEnabled());
        }
        assertEquals("Show your Marvel knowledge in the new Marvel Quiz App!", quiz.quizHero.getTooltipText());
    }

    @Test
    public void yesWatchesTheVideoAndSubmitsTheBoostedScore() {
        QuizActivity quiz = ended(5);
        choose(AlertDialog.BUTTON_POSITIVE);
        // The boost multiplies by 1.2: 25 becomes 30 here, and 10 becomes 12 in the share test.
        assertEquals(30, quiz.score);
        assertEquals(String.format(END_TEXT, 30), quiz.question.getText().toString());
        assertEquals(30, lastSubmitted(quiz));

        final QuizActivity closing = ended(3);
        // Replaces the private rewardAd with one that opens and closes without calling onRewarded,
        // so no boost is earned and the plain 15 is still submitted.
        ReflectionHelpers.setField(closing, "rewardAd", new RewardedVideoAd() {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                closing.onRewardedVideoAdOpened();
                closing.onRewardedVideoAdClosed();
            }
        });
        choose(AlertDialog.BUTTON_POSITIVE);
        assertEquals(15, lastSubmitted(closing));
    }

    @Test
    public void noOrDismissingSubmitsTheUnboostedScore() {
        QuizActivity quiz = ended(3);
        choose(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(15, quiz.score);
        assertEquals(15, lastSubmitted(quiz));

        quiz = ended(1);
        // Cancelling the dialog counts as No: the unboosted 5 from one right answer is submitted.
        offer().cancel();
        idle(FRAME);
        assertEquals(5, lastSubmitted(quiz));
    }

    @Test
    public void videoThatFailsToLoadSubmitsTheScoreAndOffersNoBoost() {
        QuizActivity quiz = started();
        // Marks the video unloaded and reports a failure by hand; the failure alone submits the
        // current score of 0 and shows a toast.
        quiz.rewardVideoLoaded = false;
        quiz.onRewardedVideoAdFailedToLoad(3);
        assertEquals("Video failed to load", ShadowToast.getTextOfLatestToast());
        assertEquals(0, lastSubmitted(quiz));
        answerAll(quiz, 4);
        idle(5500);
        // With no video loaded no offer is shown, and the 20 from four right answers is submitted
        // directly.
        assertNull(offer());
        assertEquals(20, lastSubmitted(quiz));
    }

    @Test
    public void shareSendsTheScoreReadAtTheTap() {
        QuizActivity quiz = ended(2);
        choose(AlertDialog.BUTTON_POSITIVE);
        // Share reads the score at the tap, after the boost: 2 right give 10, boosted to 12.
        quiz.share.performClick();
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send to", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("I got 12 points in Quiz Hunter! Can you beat me? "
                + "https://play.google.com/store/apps/details?id=soft.cliffhanger.hunter.quizapp",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void leaderboardButtonShowsTheSubmittedScores() {
        QuizActivity quiz = ended(0);
        choose(AlertDialog.BUTTON_NEGATIVE);
        quiz.leaderboards.performClick();
        idle(FRAME);
        ShadowActivity.IntentForResult shown = shadowOf(quiz).getNextStartedActivityForResult();
        // 9004 is the request code the quiz is expected to use when opening the leaderboard.
        assertEquals(9004, shown.requestCode);
        assertEquals(quiz.getString(R.string.leaderboard),
                shown.intent.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
        long[] scores = shown.intent.getLongArrayExtra(LeaderboardsClient.EXTRA_SCORES);
        assertEquals(0, scores[scores.length - 1]);
    }

    @Test
    public void withoutAnAccountNothingIsSubmittedAndTheLeaderboardHides() {
        Intent intent = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        // Takes the Intent MainActivity started and drops the account, as if nobody were signed
        // in; unlike launch(), this Intent is not sent through a Parcel.
        intent.removeExtra("account");
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        idle(FRAME);
        // The count is taken first, so scores left in the shared map by other tests do not affect
        // the comparison.
        int before = submitted(quiz).length;
        answerAll(quiz, 5);
        idle(5500);
        choose(AlertDialog.BUTTON_POSITIVE);
        assertEquals(before, submitted(quiz).length);
        assertEquals(View.INVISIBLE, quiz.leaderboards.getVisibility());
        assertFalse(quiz.leaderboards.isEnabled());
        quiz.leaderboards.performClick();
        idle(FRAME);
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void heroButtonOpensTheStorePage() {
        QuizActivity quiz = ended(0);
        quiz.quizHero.performClick();
        Intent store = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=soft.cliffhanger.hunter.quizapp",
                store.getDataString());
        // Setting the package sends the link only to the Play Store app rather than to a browser.
        assertEquals("com.android.vending", store.getPackage());
    }
}
