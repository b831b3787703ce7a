/*
 * Main screen built on a FragmentTabHost whose tab set is chosen at startup by
 * AuditUtils.isAuditMode. It shows three tabs when that is true, and four loan tabs on a red tab
 * bar when false, with the toolbar title following the selected tab. On every resume after the
 * first it fetches remote config again and, if the mode has changed, finishes and restarts itself
 * so that onCreate builds the other tab set. Back presses go through an exit dialog and a
 * two-second flag that a delayed message clears.
 */
package com.example.administrator.dwq;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.example.administrator.dwq.app.auditingFragment.FunctionFragment;
import com.example.administrator.dwq.app.auditingFragment.HomeFragment;
import com.example.administrator.dwq.app.auditingFragment.MineFragment;
import com.example.administrator.dwq.app.passedFragment.CardFragment;
import com.example.administrator.dwq.app.passedFragment.HotWealFragment;
import com.example.administrator.dwq.app.passedFragment.LoanAllFragment;
import com.example.administrator.dwq.app.passedFragment.RecommendFragment;
import com.example.administrator.dwq.app.utils.AuditUtils;
import com.ygs407930d.yueguangsudai.R;
import com.yynet.currency.CurrencySdk;
import com.yynet.currency.callback.ConfigCallback;

public class MainActivity extends BaseActivity {

    FragmentTabHost tabHost;
    TextView titleView;
    private ActionBar actionBar;
    private Handler handler = new Handler();
    /**
     * Mode the current tabs were built for; onResume compares it against fresh config.
     */
    boolean auditMode;
    /**
     * True until the first onResume, which follows onCreate right away and so needs no re-check.
     */
    public boolean firstResume = true;

    /**
     * Builds a new dialog on each call; only the positive button finishes the activity, while the
     * negative one just dismisses the dialog.
     */
    private Dialog createExitDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.drawable.ic_exit);
        builder.setTitle("弹出对话框");
        builder.setMessage("确定要退出应用吗！");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        return builder.create();
    }

    private void addTab(String tabName, int iconId, Class<?> fragment) {
        addTab(tabName, iconId, fragment, null);
    }

    /**
     * The tab name is also the tab id, which the change listener shows as the title. The bundle,
     * which is null from the three-argument overload, is handed to the fragment the tab host
     * creates.
     */
    private void addTab(String tabName, int iconId, Class<?> fragment, Bundle bundle) {
        // Inflated without a parent because the tab widget adopts it as the indicator.
        View tab = getLayoutInflater().inflate(R.layout.tab, null);
        ImageView iv_tab_logo = (ImageView) tab.findViewById(R.id.iv_tab_logo);
        iv_tab_logo.setImageResource(iconId);
        tabHost.addTab(tabHost.newTabSpec(tabName)
                .setIndicator(tab), fragment, bundle);

    }

    public static int currentTab = 0;

    public void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        titleView = (TextView) findViewById(R.id.tv_activity_main_title);
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        TabWidget ts = (TabWidget) findViewById(android.R.id.tabs);
        // Tabs can only be added after setup binds the host to the fragment manager and the
        // content container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // The tab set depends on whether the app is currently in audit mode
        auditMode = AuditUtils.isAuditMode();
        if (auditMode) {
            initUserTabs();
        } else {
            initLoanTabs();
            ts.setBackgroundColor(Color.parseColor("#f25a5a"));
        }
        // Registered after the tabs are added, so the title changes only on later tab switches and
        // not for the first tab's automatic selection.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            public void onTabChanged(String tabId) {
                titleView.setText(tabId);
            }
        });
    }

    public void initUserTabs() {
        addTab("首页", R.drawable.selector_home, HomeFragment.class);
        addTab("服务", R.drawable.selector_shopcart, FunctionFragment.class);
        addTab("我的", R.drawable.selector_mine, MineFragment.class);
    }

    public void initLoanTabs() {
        addTab("贷款推荐", R.drawable.selector_recommend, RecommendFragment.class);
        addTab("贷款大全", R.drawable.selector_loanall, LoanAllFragment.class);
        addTab("热门福利", R.drawable.selector_hotweal, HotWealFragment.class);
        addTab("办信用卡", R.drawable.selector_card, CardFragment.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
    }

    /**
     * Static, so it outlives this instance; exitHandler resets it to false 2 s after it is set.
     */
    private static boolean exitPressed = false;

    Handler exitHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPressed = false;
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // First back press shows the exit dialog; a second one within 2 s exits the process
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (exitPressed == false) {
                exitPressed = true;
                createExitDialog(this).show();
                // The message content is unused; its delivery alone clears the flag.
                exitHandler.sendEmptyMessageDelayed(0, 2000);
                // Returning false without calling super keeps the default back handling from
                // starting for this press, so only the dialog appears.
                return false;
            } else {
                finish();
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            // Re-check the audit mode and restart the activity if it changed
            CurrencySdk.fetchConfig(this, "APPTYPE_LOAN", new ConfigCallback() {
                @Override
                public void onConfigLoaded() {
                    boolean isAudit = AuditUtils.isAuditMode();
                    if (auditMode != isAudit) {
                        auditMode = isAudit;
                        // finish and startActivity are posted to the UI thread, so this works
                        // whichever thread the callback runs on; the new instance runs onCreate
                        // and builds tabs for the updated mode.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                                startActivity(new Intent(MainActivity.this, MainActivity.class));
                            }
                        });

                    }
                }
            });
        }
    }
}
