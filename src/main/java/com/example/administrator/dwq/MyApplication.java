/*
 * Runs once per process before any activity, initializing the currency SDK that the activities
 * query and the JPush push service with debug logging on.
 */
package com.example.administrator.dwq;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.yynet.currency.CurrencySdk;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		CurrencySdk.init(this);

		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
	}

}
