// Stand-in for the ad SDK's entry point: there is no ad network here, so initialization completes at once.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import x2.b_2;
import x2.c_2;

public final class MobileAds {
    public static void initialize(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
