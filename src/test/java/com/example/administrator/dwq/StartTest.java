/*
 * Checks the start flow: the splash delay and first-run guide, the guide's enter button,
 * restarting on a changed mode, and the back-key exit dialog.
 */
package com.example.administrator.dwq;

import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

import com.ygs407930d.yueguangsudai.R;
import com.yynet.currency.CurrencySdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppScreens {

    @Test
    public void firstLaunchOpensTheGuideAndLaterLaunchesTheMainScreen() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        idle(1900);
        assertNull(next());
        // Nothing starts at 1.9s; the guide starts at exactly 2s, and the splash finishes.
        idle(100);
        assertEquals(GuideActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The first launch has already been recorded, so this launch goes to MainActivity after
        // 2s.
        Robolectric.setupActivity(SplashActivity.class);
        idle(2000);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theLastGuidePageEntersTheApp() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_pager);
        // The first guide page keeps its enter button hidden.
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.guide_enter).getVisibility());
        pager.setCurrentItem(1);
        View enter = pager.getChildAt(1).findViewById(R.id.guide_enter);
        assertTrue(enter.isShown());
        enter.performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // Entering starts MainActivity and finishes the guide.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aLaterResumeRestartsTheMainScreenOnlyWhenTheModeChanged() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing and resuming under the same mode keeps the activity alive.
        controller.pause().resume();
        assertFalse(controller.get().isFinishing());
        controller.pause();
        CurrencySdk.serve(app, false);
        controller.resume();
        // Resuming after the mode changed finishes the activity, and the restarted one shows the
        // loan recommend tab.
        assertTrue(controller.get().isFinishing());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next()).setup().get();
        assertNotNull(shadowOf(again.tabHost).getSpecByTag("贷款推荐"));
    }

    @Test
    public void backShowsTheExitDialogAgainAfterTwoSeconds() {
        MainActivity main = main(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog; after 2s the activity is still running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(2000);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        // A later back press builds a new dialog rather than reusing the first one.
        assertNotSame(dialog, second);
        assertEquals("确定", second.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2000);
        // Confirming finishes the activity within 2s.
        assertTrue(main.isFinishing());
    }
}
