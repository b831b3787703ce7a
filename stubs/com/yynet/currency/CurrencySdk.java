// Stand-in for the remote config service, which no registry serves here. What the service serves is
// kept in its own SharedPreferences file, which only a test's or the launcher's own call to serve()
// sets; init and fetchConfig load it afresh. Until anything is served the config is in audit mode.
package com.yynet.currency;

import android.content.Context;
import android.content.SharedPreferences;

import com.yynet.currency.callback.ConfigCallback;

public class CurrencySdk {
    private static final String SERVED = "currency_sdk";
    private static boolean audit = true;

    public static void init(Context context) {
        load(context);
    }

    public static void setAppType(Context context, String appType) {
        served(context).edit().putString("appType", appType).apply();
    }

    public static void fetchConfig(Context context, String appType, ConfigCallback callback) {
        load(context);
        callback.onConfigLoaded();
    }

    // The audit flag of the config loaded last
    public static boolean isAudit() {
        return audit;
    }

    // What the service serves from now on
    public static void serve(Context context, boolean auditMode) {
        served(context).edit().putBoolean("audit", auditMode).commit();
    }

    private static void load(Context context) {
        audit = served(context).getBoolean("audit", true);
    }

    private static SharedPreferences served(Context context) {
        return context.getSharedPreferences(SERVED, Context.MODE_PRIVATE);
    }
}
