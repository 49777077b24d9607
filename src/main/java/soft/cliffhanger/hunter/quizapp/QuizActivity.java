/*
 * Runs a four-choice quiz over a list of Question objects passed in the launching Intent, then
 * shows the final score with ads and an optional leaderboard submission. onCreate shows the first
 * question and wires the buttons. Each answer click goes to checkSolution, which colours the
 * buttons, adds points and calls getNextQuestion three seconds later. getNextQuestion either fades
 * in the next question or, after the last one, runs the end sequence that reveals the share, store
 * and leaderboard controls and calls showEndScore. showEndScore offers a rewarded video that can
 * boost the score, and the rewarded-ad callbacks submit the score when a Games leaderboard client
 * exists. The fields progress, score, solution and answerText1 to answerText4 are the state all
 * these steps read and write.
 */
package soft.cliffhanger.hunter.quizapp;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.TooltipCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

/**
 * The activity is also its own RewardedVideoAdListener, so the ad callbacks at the end of the
 * class work on the same score and leader fields as the quiz.
 */
public class QuizActivity extends AppCompatActivity implements RewardedVideoAdListener  {

    TextView question;
    Button answer1;
    Button answer2;
    Button answer3;
    Button answer4;
    Button leaderboards;
    /**
     * These texts belong to the question on screen. checkSolution grades a click by comparing
     * strings against solution, so all six must be refreshed together whenever progress changes.
     */
    String questionText;
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    String solution;
    /**
     * This is the text colour answer1 shows while disabled. It is applied to all four buttons once
     * a question has been answered.
     */
    int answerTextColor;
    ArrayList<Question> questionlist;
    ProgressBar pBar;
    /**
     * Zero-based index into questionlist of the question on screen. It is also fed to the progress
     * bar, and when it reaches questionlist.size() the quiz ends.
     */
    int progress;
    /**
     * Each correct answer adds five points. onRewarded can later raise the total by 20%.
     */
    int score;
    TextView herotip;
    Button quizHero;
    ImageButton share;
    AdView bannerAd;
    private RewardedVideoAd rewardAd;
    GoogleSignInAccount account;
    /**
     * This stays null unless the launching Intent carried an "account" extra. Every leaderboard
     * submission and the leaderboard button check it before use.
     */
    LeaderboardsClient leader;
    private InterstitialAd interstitialAd;
    /**
     * Request code passed along with the leaderboard screen intent.
     */
    private static final int RC_LEADERBOARD_UI = 9004;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_activity);
        progress = 0;
        MobileAds.initialize(this, getResources().getString(R.string.adMobId));
        bannerAd = findViewById(R.id.adView);
        // One request object is reused for both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        bannerAd.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interId));
        // The interstitial starts loading here, so it has the whole quiz to finish before
        // showEndScore checks isLoaded.
        interstitialAd.loadAd(adRequest);

        rewardAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardAd.setRewardedVideoAdListener(this);
        // The rewarded video starts loading here. Success sets rewardVideoLoaded, and failure
        // submits the score through onRewardedVideoAdFailedToLoad.
        loadRewardedVideoAd();

        pBar = findViewById(R.id.pBar);
        Typeface font = Typeface.createFromAsset(getAssets(), "font.otf");
        question = findViewById(R.id.question);
        answer1 = findViewById(R.id.answer1);
        answer2 = findViewById(R.id.answer2);
        answer3 = findViewById(R.id.answer3);
        answer4 = findViewById(R.id.answer4);
        share = findViewById(R.id.shareButton);
        leaderboards = findViewById(R.id.leaderBoards);
        // The end-of-quiz controls start hidden and disabled. The end branch of getNextQuestion
        // reveals them after the last question.
        leaderboards.setEnabled(false);
        leaderboards.setVisibility(View.INVISIBLE);
        quizHero = findViewById(R.id.heroQuiz);
        quizHero.setEnabled(false);
        quizHero.setVisibility(View.INVISIBLE);
        herotip = findViewById(R.id.heroTool);
        herotip.setVisibility(View.INVISIBLE);
        herotip.setEnabled(false);
        share.setEnabled(false);
        share.setVisibility(View.INVISIBLE);
        question.setTypeface(font);
        answer1.setTypeface(font);
        answer2.setTypeface(font);
        answer3.setTypeface(font);
        answer4.setTypeface(font);
        Intent intent = getIntent();
        // Remember the disabled text color to use for answered buttons
        answer1.setEnabled(false);
        answerTextColor = answer1.getCurrentTextColor();
        answer1.setEnabled(true);
        score = 0;
        // The list comes from the "questions" parcelable extra. The lines below read index 0 at
        // once, so the caller must pass a non-empty list.
        questionlist = intent.getParcelableArrayListExtra("questions");
        if(intent.hasExtra("account")){
        account = intent.getParcelableExtra("account");
        // A leaderboard client is built only when the Intent has an account extra. Otherwise
        // leader stays null and all leaderboard features are skipped.
        leader = Games.getLeaderboardsClient(this, account);}
        questionText =  questionlist.get(progress).question;
        answerText1 =  questionlist.get(progress).answer1;
        answerText2 =  questionlist.get(progress).answer2;
        answerText3 =  questionlist.get(progress).answer3;
        answerText4 =  questionlist.get(progress).answer4;
        solution = questionlist.get(progress).solution;
        question.setText(questionText);
        answer1.setText(answerText1);
        answer2.setText(answerText2);
        answer3.setText(answerText3);
        answer4.setText(answerText4);
        // Backgrounds are reset to colorMain, which is also the start colour of the fades in
        // checkSolution, so those fades begin without a jump.
        answer1.setBackgroundColor(getResources().getColor(R.color.colorMain));
        answer2.setBackgroundColor(getResources().getColor(R.color.colorMain));
        answer3.setBackgroundColor(getResources().getColor(R.color.colorMain));
        answer4.setBackgroundColor(getResources().getColor(R.color.colorMain));
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "I got " + score + " points in " + getResources().getString(R.string.app_name) +
                        "! Can you beat me? https://play.google.com/store/apps/details?id="+ getResources().getString(R.string.packageURL));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Send to"));
            }
        });
        leaderboards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("leader", "true");
                if (leader != null) {
                    // The button only acts when a leaderboard client exists.
                    showLeaderboard();
                }
            }
        });
        quizHero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =  new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getResources().getString(R.string.packageURL)));
                // setPackage limits the view intent to the Play Store app instead of letting the
                // system offer a choice.
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });
        answer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler reads its answer text field at click time, so it always grades
                // against the question getNextQuestion loaded most recently.
                checkSolution(answerText1, answer1);
            }
        });
        answer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSolution(answerText2, answer2);
            }
        });
        answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSolution(answerText3, answer3);
            }
        });
        answer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSolution(answerText4, answer4);
            }
        });
    }

    private void loadRewardedVideoAd() {
        // The rewarded ad unit id comes from the rewardId string resource.
        rewardAd.loadAd(getResources().getString(R.string.rewardId),
                new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
    }

    /**
     * Grades a click by comparing the clicked text with solution. A correct answer adds 5 points
     * and fades that button green over 2.5 s. A wrong answer fades it red over 1.5 s and fades
     * green every button whose text equals solution. All four buttons are then locked and the next
     * question is scheduled.
     */
    private void checkSolution(String answer,Button button) {
        Log.d("Solution: ", answer + " | " + solution);
        // answer1 is the default. If no answer text matches the solution in the wrong branch,
        // answer1 ends up with the black text.
        Button correctAnswer = answer1;
        if (answer.equals(solution)) {
                ObjectAnimator colorFade = ObjectAnimator.ofObject(button, "backgroundColor", new ArgbEvaluator(),
                    getResources().getColor(R.color.colorMain), Color.GREEN);
            colorFade.setDuration(2500);
            colorFade.setStartDelay(0);
            colorFade.start();
            // For example, 8 correct answers out of 10 give 40 points before any boost.
            score = score + 5;
            correctAnswer = button;
        }
        else {
            ObjectAnimator colorFade = ObjectAnimator.ofObject(button, "backgroundColor", new ArgbEvaluator(),
                    getResources().getColor(R.color.colorMain), Color.RED);
            colorFade.setDuration(1500);
            colorFade.setStartDelay(0);
            colorFade.start();
            // The four checks are separate ifs. If two answers share the solution text, both fade
            // green and the later one becomes correctAnswer.
            if (solution.equals(answerText1))  {
                ObjectAnimator colorFadeCorrect = ObjectAnimator.ofObject(answer1, "backgroundColor", new ArgbEvaluator(),
                        getResources().getColor(R.color.colorMain), Color.GREEN);
                colorFadeCorrect.setDuration(2500);
                colorFadeCorrect.setStartDelay(0);
                colorFadeCorrect.start();
                correctAnswer = answer1;
            }
            if (solution.equals(answerText2)){
                ObjectAnimator colorFadeCorrect = ObjectAnimator.ofObject(answer2, "backgroundColor", new ArgbEvaluator(),
                        getResources().getColor(R.color.colorMain), Color.GREEN);
                colorFadeCorrect.setDuration(2500);
                colorFadeCorrect.setStartDelay(0);
                colorFadeCorrect.start();
                correctAnswer = answer2;
            }
            if (solution.equals(answerText3)){
                ObjectAnimator colorFadeCorrect = ObjectAnimator.ofObject(answer3, "backgroundColor", new ArgbEvaluator(),
                        getResources().getColor(R.color.colorMain), Color.GREEN);
                colorFadeCorrect.setDuration(2500);
                colorFadeCorrect.setStartDelay(0);
                colorFadeCorrect.start();
                correctAnswer = answer3;
            }
            if (solution.equals(answerText4)){
                ObjectAnimator colorFadeCorrect = ObjectAnimator.ofObject(answer4, "backgroundColor", new ArgbEvaluator(),
                        getResources().getColor(R.color.colorMain), Color.GREEN);
                colorFadeCorrect.setDuration(2500);
                colorFadeCorrect.setStartDelay(0);
                colorFadeCorrect.start();
                correctAnswer = answer4;
            }
        }
        // Disabling all four buttons stops further clicks on this question until getNextQuestion
        // enables them again.
        answer1.setEnabled(false);
        answer2.setEnabled(false);
        answer3.setEnabled(false);
        answer4.setEnabled(false);
        answer1.setTextColor(answerTextColor);
        answer2.setTextColor(answerTextColor);
        answer3.setTextColor(answerTextColor);
        answer4.setTextColor(answerTextColor);
        // Black text marks the correct button against the disabled colour given to the others.
        correctAnswer.setTextColor(Color.BLACK);
        // The 3000 ms delay lets the 2500 ms green fade finish before the next question replaces
        // the texts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    getNextQuestion();
                }
        }, 3000);

    }

    private void showLeaderboard() {
        // A fresh client is built from account here instead of reusing leader. Only a success
        // listener is attached, so nothing opens when the intent cannot be obtained.
        Games.getLeaderboardsClient(this, account)
                .getLeaderboardIntent(getString(R.string.leaderboard))
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        startActivityForResult(intent, RC_LEADERBOARD_UI);
                    }
                });
    }

    private void getNextQuestion(){
        // progress is incremented before the bounds check, so it equals the number of answered
        // questions. For example, after the last of 10 questions it becomes 10 and the else branch
        // runs.
        progress = progress + 1;
        pBar.setProgress(progress);

        if (progress < questionlist.size()) {
            ObjectAnimator questionFade = ObjectAnimator.ofFloat(question, View.ALPHA, 0.0f);
            questionFade.setDuration(500);
            questionFade.setStartDelay(0);
            questionFade.start();
            ObjectAnimator answer1Fade = ObjectAnimator.ofFloat(answer1, View.ALPHA, 0.0f);
            answer1Fade.setDuration(500);
            answer1Fade.setStartDelay(0);
            answer1Fade.start();
            ObjectAnimator answer2Fade = ObjectAnimator.ofFloat(answer2, View.ALPHA, 0.0f);
            answer2Fade.setDuration(500);
            answer2Fade.setStartDelay(0);
            answer2Fade.start();
            ObjectAnimator answer3Fade = ObjectAnimator.ofFloat(answer3, View.ALPHA, 0.0f);
            answer3Fade.setDuration(500);
            answer3Fade.setStartDelay(0);
            answer3Fade.start();
            ObjectAnimator answer4Fade = ObjectAnimator.ofFloat(answer4, View.ALPHA, 0.0f);
            answer4Fade.setDuration(500);
            answer4Fade.setStartDelay(0);
            answer4Fade.start();
            // The 500 ms delay matches the fade-out duration, so the texts change while the views
            // are fully transparent.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This refreshes the shared texts and solution that the click handlers and
                    // checkSolution read for the new question.
                    questionText = questionlist.get(progress).question;
                    answerText1 = questionlist.get(progress).answer1;
                    answerText2 = questionlist.get(progress).answer2;
                    answerText3 = questionlist.get(progress).answer3;
                    answerText4 = questionlist.get(progress).answer4;
                    solution = questionlist.get(progress).solution;
                    question.setText(questionText);
                    answer1.setText(answerText1);
                    answer2.setText(answerText2);
                    answer3.setText(answerText3);
                    answer4.setText(answerText4);
                    answer1.setBackgroundColor(getResources().getColor(R.color.colorMain));
                    answer2.setBackgroundColor(getResources().getColor(R.color.colorMain));
                    answer3.setBackgroundColor(getResources().getColor(R.color.colorMain));
                    answer4.setBackgroundColor(getResources().getColor(R.color.colorMain));
                    // Enabling the buttons again and setting white text undoes the locked look
                    // that checkSolution applied.
                    answer1.setEnabled(true);
                    answer2.setEnabled(true);
                    answer3.setEnabled(true);
                    answer4.setEnabled(true);
                    answer1.setTextColor(getResources().getColor(android.R.color.white));
                    answer2.setTextColor(getResources().getColor(android.R.color.white));
                    answer3.setTextColor(getResources().getColor(android.R.color.white));
                    answer4.setTextColor(getResources().getColor(android.R.color.white));
                    ObjectAnimator questionFade = ObjectAnimator.ofFloat(question, View.ALPHA, 1.0f);
                    questionFade.setDuration(500);
                    questionFade.setStartDelay(0);
                    questionFade.start();
                    ObjectAnimator answer1Fade = ObjectAnimator.ofFloat(answer1, View.ALPHA, 1.0f);
                    answer1Fade.setDuration(500);
                    answer1Fade.setStartDelay(0);
                    answer1Fade.start();
                    ObjectAnimator answer2Fade = ObjectAnimator.ofFloat(answer2, View.ALPHA, 1.0f);
                    answer2Fade.setDuration(500);
                    answer2Fade.setStartDelay(0);
                    answer2Fade.start();
                    ObjectAnimator answer3Fade = ObjectAnimator.ofFloat(answer3, View.ALPHA, 1.0f);
                    answer3Fade.setDuration(500);
                    answer3Fade.setStartDelay(0);
                    answer3Fade.start();
                    ObjectAnimator answer4Fade = ObjectAnimator.ofFloat(answer4, View.ALPHA, 1.0f);
                    answer4Fade.setDuration(500);
                    answer4Fade.setStartDelay(0);
                    answer4Fade.start();
                }
            }, 500);
        }
        else  {
            // End sequence timing: the question fades in 750 ms and the answers in 1500 ms.
            // showEndScore runs at 2000 ms, after every fade has finished. The share and hero
            // controls appear at 2500 ms, and the leaderboard button too when there is an account.
            ObjectAnimator questionFade = ObjectAnimator.ofFloat(question, View.ALPHA, 0.0f);
            questionFade.setDuration(750);
            questionFade.setStartDelay(0);
            questionFade.start();
            ObjectAnimator answer1Fade = ObjectAnimator.ofFloat(answer1, View.ALPHA, 0.0f);
            answer1Fade.setDuration(1500);
            answer1Fade.setStartDelay(0);
            answer1Fade.start();
            ObjectAnimator answer2Fade = ObjectAnimator.ofFloat(answer2, View.ALPHA, 0.0f);
            answer2Fade.setDuration(1500);
            answer2Fade.setStartDelay(0);
            answer2Fade.start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    share.setEnabled(true);
                    share.setVisibility(View.VISIBLE);
                    leaderboards.setEnabled(leader != null);
                    leaderboards.setVisibility(leader != null ? View.VISIBLE : View.INVISIBLE);
                    quizHero.setEnabled(true);
                    quizHero.setVisibility(View.VISIBLE);
                    herotip.setEnabled(true);
                    herotip.setVisibility(View.VISIBLE);
                    // The tooltip is attached to the store button. herotip is a separate view
                    // revealed at the same time.
                    TooltipCompat.setTooltipText(quizHero,"Show your Marvel knowledge in the new Marvel Quiz App!");
                    Log.d("leaderbutton", Boolean.toString(leaderboards.isEnabled()));
                }
            }, 2500);
            ObjectAnimator answer3Fade = ObjectAnimator.ofFloat(answer3, View.ALPHA, 0.0f);
            answer3Fade.setDuration(1500);
            answer3Fade.setStartDelay(0);
            answer3Fade.start();
            ObjectAnimator answer4Fade = ObjectAnimator.ofFloat(answer4, View.ALPHA, 0.0f);
            answer4Fade.setDuration(1500);
            answer4Fade.setStartDelay(0);
            answer4Fade.start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                        showEndScore();
                    }
            }, 2000);
        }
    }

    private void showEndScore(){
            // The interstitial is shown only if it has already loaded. Otherwise it is skipped and
            // no new load is attempted.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            else {
                Log.d("inter not loaded", "!");
            }
        // The final score replaces the question text. The end sequence faded the question to zero,
        // so the fade at the end of this method makes the score visible.
        question.setText("Your score is "+score+". Share your score with your friends with the button below!");
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    // Choosing Yes does not submit anything here. Submitting the boosted score is
                    // left to onRewarded, and closing the video submits the score as it then stands.
                    case DialogInterface.BUTTON_POSITIVE:
                        Log.d("RewardAd", "true");
                        // If the video is not loaded when Yes is tapped, this branch neither shows
                        // a video nor submits a score.
                        if (rewardAd.isLoaded()) {
                            rewardAd.show();
                        }
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        Log.d("RewardAd", "false");
                        if (leader != null) {
                            leader.submitScore(getString(R.string.leaderboard), score); }
                        else {
                            // Without a leaderboard client, the No path hides the leaderboard
                            // button that the end sequence may have revealed.
                            leaderboards.setEnabled(false);
                            leaderboards.setVisibility(View.INVISIBLE);
                        }
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Dismissing the dialog without choosing, by back press or an outside tap, submits the
        // unboosted score just as No does.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (leader != null) {
                    leader.submitScore(getString(R.string.leaderboard), score);
                }
                else {
                    leaderboards.setEnabled(false);
                    leaderboards.setVisibility(View.INVISIBLE);
                }
                Log.d("RewardAd", "false");
            }
        });
        // The boost offer appears only while the window is on screen and a rewarded video has
        // finished loading. Otherwise the unboosted score is submitted at once.
        if (getWindow().getDecorView().isShown() && rewardVideoLoaded)
            builder.setMessage("Boost your score by 20% by watching a short video?").setPositiveButton("Yes", dialogClickListener)
                    .setNegativeButton("No", dialogClickListener).show();
        else if (leader != null)
            leader.submitScore(getString(R.string.leaderboard), score);
        // This brings the question view back from the zero alpha the end sequence left, so the
        // score text can be seen.
        ObjectAnimator questionFade = ObjectAnimator.ofFloat(question, View.ALPHA, 1.0f);
        questionFade.setDuration(750);
        questionFade.setStartDelay(0);
        questionFade.start();
    }

    /**
     * Set to true by onRewardedVideoAdLoaded and never reset in this class. showEndScore reads it
     * to decide whether to offer the boost.
     */
    boolean rewardVideoLoaded = false;

    @Override
    public void onRewardedVideoAdLoaded() {
        rewardVideoLoaded = true;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // This submits whatever score holds when the video closes: the boosted value if onRewarded
        // ran, otherwise the base score.
        if (leader != null) {
            leader.submitScore(getString(R.string.leaderboard), score); }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The cast truncates the product. For example, 40 becomes 48.
        score = (int)(score*1.2f);
        // The end text is rewritten so the displayed score matches the boosted value.
        question.setText("Your score is "+score+". Share your score with your friends with the button below!");
        if (leader != null) {
            leader.submitScore(getString(R.string.leaderboard), score); }
        else {
            leaderboards.setEnabled(false);
            leaderboards.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the rewarded ad instance bound to this activity before the superclass teardown.
        rewardAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Loading starts in onCreate, so this can run during the quiz and submit the score as it
        // stands at that moment.
        Toast.makeText(this, "Video failed to load", Toast.LENGTH_SHORT).show();
        if (leader != null) {
            leader.submitScore(getString(R.string.leaderboard), score); }
        else {
            leaderboards.setEnabled(false);
            leaderboards.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
