/*
 * Fills the shared activity_text layout with the application label as the title and the package's
 * version name, formatted through the about_version string, as the text.
 */
package com.example.administrator.dwq.app.secondActivity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.example.administrator.dwq.BaseActivity;
import com.ygs407930d.yueguangsudai.R;

/**
 * The app's name and its version name, read from the package.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.page_title)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // The lookup is for this app's own package; with version name 1.0 the text reads 版本
            // 1.0, as PagesTest checks.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.page_text)).setText(getString(R.string.about_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup surfaces as an unchecked exception instead of leaving the version
            // text empty.
            throw new IllegalStateException(e);
        }
    }
}
