// Stand-in for the analytics service, which no registry serves here: it only logs what the app reports.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    // The screen paused
    public static void a(Context context) {
        Log.d("MobclickAgent", "pause " + context.getClass().getSimpleName());
    }

    // The screen resumed
    public static void b(Context context) {
        Log.d("MobclickAgent", "resume " + context.getClass().getSimpleName());
    }
}
