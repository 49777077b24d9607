// Stand-in for Google Mobile Ads (not served here): the reward a watched video gives.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
