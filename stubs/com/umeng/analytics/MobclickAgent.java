// Stand-in for the analytics service, which no registry serves here: it only logs what the app reports.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onPause(Context context) {
        Log.d("MobclickAgent", "pause " + context.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        Log.d("MobclickAgent", "resume " + context.getClass().getSimpleName());
    }
}
