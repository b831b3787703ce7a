/*
 * Backs a screen with three rows. One opens an about page, one clears the app's cache directory
 * and reports the freed size, and one calls BrowserUtils.openBrowser. onCreateView wires all three
 * rows to onClick, which branches on the view id. getCachePath chooses which cache directory the
 * clear action measures and deletes.
 */
package com.example.administrator.dwq.app.auditingFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.administrator.dwq.app.secondActivity.AboutActivity;
import com.example.administrator.dwq.app.utils.BrowserUtils;
import com.example.administrator.dwq.app.utils.FileUtils;
import com.ygs407930d.yueguangsudai.R;

import java.io.File;

public class MineFragment extends Fragment implements View.OnClickListener {
    private final int enabledValue = 1;
    private final int disabledValue = 0;
    private final int defaultValue = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mine, null);
        v.findViewById(R.id.fragment_mine_layout_about).setOnClickListener(this);
        v.findViewById(R.id.fragment_mine_layout_clear).setOnClickListener(this);
        v.findViewById(R.id.fragment_mine_layout_version).setOnClickListener(this);
        return v;
    }

    /**
     * Picks the external cache directory if external storage is mounted or is not removable,
     * and that directory is available. Otherwise it uses the internal cache directory.
     */
    public String getCachePath(Context context) {
        String cachePath;
        // getExternalCacheDir can return null even when storage is mounted. That is why the null
        // check sits beside the state test, before the external path is used.
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_mine_layout_about:
                // Opens AboutActivity with no extras.
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_mine_layout_clear:
                String rootPath = getCachePath(getActivity());
                File rootFile = new File(rootPath);
                // The size is measured before deletion so the toast reports what was removed;
                // doing it after the delete would measure the emptied directory.
                String size = FileUtils.getSizeText(rootFile);
                FileUtils.deleteFile(rootFile);
                Toast.makeText(getActivity(), "清除" + size, Toast.LENGTH_SHORT).show();
                break;
            case R.id.fragment_mine_layout_version:
                BrowserUtils.openBrowser(getActivity(), "更新地址");
                break;
        }
    }
}
