/*
 * Reads the questions.json asset into Question objects, puts them and the last signed-in account
 * on an Intent for QuizActivity, starts it and finishes at once. A missing asset or malformed JSON
 * ends startup with IllegalStateException instead of opening a quiz with no questions.
 */
package soft.cliffhanger.hunter.quizapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The launcher: loads the shipped question list and the signed-in account, starts QuizActivity
 * with them and finishes.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putParcelableArrayListExtra("questions", loadQuestions());
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            // With no signed-in account the extra is left out entirely, so the receiver finds no
            // "account" key rather than a null value.
            intent.putExtra("account", account);
        }
        startActivity(intent);
        // finish() takes this activity off the back stack, so Back from the quiz does not return
        // here.
        finish();
    }

    private ArrayList<Question> loadQuestions() {
        try (InputStream in = getAssets().open("questions.json")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // file as one string.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            ArrayList<Question> questions = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject q = array.getJSONObject(i);
                // Every object needs all six string keys; one missing key throws JSONException and
                // aborts the whole load.
                questions.add(new Question(q.getString("question"), q.getString("answer1"), q.getString("answer2"),
                        q.getString("answer3"), q.getString("answer4"), q.getString("solution")));
            }
            return questions;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("The question list can't be read", e);
        }
    }
}
