// Stand-in for Play Games services (not served here): hands out the leaderboard client.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Games {

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient();
    }
}
