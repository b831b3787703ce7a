/*
 * Base for the app's screens: sets a default layout, which subclasses replace with their own
 * setContentView call, and reports each pause and resume to the Umeng analytics agent so every
 * subclass is tracked.
 */
package com.example.administrator.dwq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import com.ygs407930d.yueguangsudai.R;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
