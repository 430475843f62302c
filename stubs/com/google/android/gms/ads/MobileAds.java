// Stand-in for AdMob's MobileAds: no ad service; initialize reports that it is done.
package com.google.android.gms.ads;

import com.google.android.gms.ads.initialization.*;

public class MobileAds {
    public static void initialize(android.content.Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
