/*
 * Shared Robolectric base for the screen tests. It keeps the test application, advances the main
 * looper in simulated time and pops the next started intent. It also builds MainActivity after
 * serving a chosen audit mode, switches tabs, and reads back banner-row images and view text.
 */
package com.example.administrator.dwq;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ygs407930d.yueguangsudai.R;
import com.yynet.currency.CurrencySdk;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {
    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every main-looper task due within ms of simulated time; idle(0) runs only what is
     * already due.
     */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the next intent the app started and removes it from the queue, or null when there is
     * none.
     */
    protected Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected MainActivity main(boolean audit) {
        // The mode is served and the SDK initialised before the activity is built, so MainActivity
        // is created under the chosen mode.
        CurrencySdk.serve(app, audit);
        CurrencySdk.init(app);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static View tab(MainActivity main, int index) {
        main.tabHost.setCurrentTab(index);
        // Lets the tab's fragment transaction run before its view is looked up by the current tab
        // tag.
        idle(0);
        return main.getSupportFragmentManager().findFragmentByTag(main.tabHost.getCurrentTabTag()).getView();
    }

    protected static int image(ListView list, int row) {
        View view = list.getAdapter().getView(row, null, list);
        // Yields the resource id the drawable was created from, so rows compare directly against
        // R.drawable values.
        return shadowOf(((ImageView) view.findViewById(R.id.item_banner_iv)).getDrawable()).getCreatedFromResId();
    }

    protected static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }
}
