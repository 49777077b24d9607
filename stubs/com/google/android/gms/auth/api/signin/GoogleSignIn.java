// Stand-in for Google sign-in (its service can't run here): one player is always signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignIn {

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return new GoogleSignInAccount("player");
    }
}
