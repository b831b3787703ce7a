/*
 * Manual run that starts the app from its launch intent, optionally in loan mode or as a returning
 * user. It then builds each activity the previous one started, prints the visible text of each
 * screen, and saves the last screen as target/screen.png.
 */
package com.example.administrator.dwq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yynet.currency.CurrencySdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would and follows each activity it starts; not in the default test run:
 * mvn -q test -Dtest=Launcher [-Dmode=loan] [-Dreturning=true]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends AppScreens {

    @Test
    public void launch() throws Exception {
        // Only mode=loan serves a non-audit config; otherwise the default mode is left in place.
        if ("loan".equals(System.getProperty("mode"))) {
            CurrencySdk.serve(app, false);
            CurrencySdk.init(app);
        }
        if (Boolean.getBoolean("returning")) {
            // Records the first launch as done, so the splash goes to MainActivity instead of the
            // guide.
            app.getSharedPreferences("appName", 0).edit().putBoolean("isFirst", false).commit();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        View screen = null;
        // The loop ends when a screen starts no further activity within its idle time.
        while (intent != null) {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
            // 3s covers the splash screen's 2-second delay before it starts the next screen.
            idle(3000);
            System.out.println("== " + type.getSimpleName());
            screen = activity.getWindow().getDecorView();
            print(screen);
            intent = next();
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The last screen's decor view is drawn at full size onto an ARGB bitmap and written as
        // PNG at quality 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }

    private static void print(View view) {
        // Prints a text view only when part of it is on screen, and descends only into shown
        // groups, so hidden tabs add nothing.
        if (view instanceof TextView && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
