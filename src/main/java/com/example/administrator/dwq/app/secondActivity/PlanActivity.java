/*
 * Shows the caller's "title" extra above the fixed plan_guide text, using the same activity_text
 * layout as AboutActivity.
 */
package com.example.administrator.dwq.app.secondActivity;

import android.os.Bundle;
import android.widget.TextView;

import com.example.administrator.dwq.BaseActivity;
import com.ygs407930d.yueguangsudai.R;

/**
 * 贷款攻略: the "title" extra and a short loan guide.
 */
public class PlanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes only from the starting intent, so each caller names the page, for
        // example 贷款攻略 from the home screen.
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.page_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.page_text)).setText(R.string.plan_guide);
    }
}
