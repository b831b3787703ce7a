/*
 * Launch screen that waits two seconds and then opens GuideActivity on the first launch or
 * MainActivity on later ones, recording in shared preferences that the first launch has happened.
 * It also sets the SDK app type to loan.
 */
package com.example.administrator.dwq;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.ygs407930d.yueguangsudai.R;
import com.yynet.currency.CurrencySdk;

public class SplashActivity extends BaseActivity {
	private Handler handler;

	// After 2 s opens the guide on first launch, otherwise the main screen
	public void redirectAfterDelay(final Context context,
			final Class<?> targetIfFirst, final Class<?> targetOtherwise) {
		final SharedPreferences prefs = getSharedPreferences("appName",
				Context.MODE_PRIVATE);
		// Read now, not when the delay ends; a missing key counts as the first launch.
		final boolean isFirst = prefs.getBoolean("isFirst", true);
		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				final Intent intent = new Intent();
				if (isFirst) {
					intent.setClass(context, targetIfFirst);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean("isFirst", false);
					// commit writes synchronously, so the flag is stored before the next screen
					// starts.
					editor.commit();
				} else {
					intent.setClass(context, targetOtherwise);
				}
				startActivity(intent);
				// Finishing takes the splash off the back stack, so pressing back on the target
				// screen does not return here.
				finish();
			}
		}, 2000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		redirectAfterDelay(this, GuideActivity.class, MainActivity.class);
		CurrencySdk.setAppType(this, "loan");
	}

	// Leaving the splash before the delay ends cancels the redirect
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
