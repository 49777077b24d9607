// Stand-in for Play Games services (not served here): the scores submitted to each leaderboard
// are kept for the life of the process, as the real service keeps them on its server, and the
// leaderboard screen is an Intent that carries them.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderboardsClient {

    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
    public static final String EXTRA_SCORES = "scores";

    private static final Map<String, List<Long>> SCORES = new HashMap<>();

    public void submitScore(String leaderboardId, long score) {
        synchronized (SCORES) {
            if (!SCORES.containsKey(leaderboardId)) {
                SCORES.put(leaderboardId, new ArrayList<Long>());
            }
            SCORES.get(leaderboardId).add(score);
        }
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        long[] scores;
        synchronized (SCORES) {
            List<Long> submitted = SCORES.containsKey(leaderboardId) ? SCORES.get(leaderboardId) : new ArrayList<Long>();
            scores = new long[submitted.size()];
            for (int i = 0; i < scores.length; i++) {
                scores[i] = submitted.get(i);
            }
        }
        Intent intent = new Intent(ACTION_SHOW_LEADERBOARD);
        intent.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        intent.putExtra(EXTRA_SCORES, scores);
        return Tasks.forResult(intent);
    }
}
