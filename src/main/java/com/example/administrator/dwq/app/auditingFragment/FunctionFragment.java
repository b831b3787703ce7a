/*
 * Shows a set of calculator and help entries, and each tap opens a web page inside an in-app
 * activity. onCreateView inflates the layout and makes this fragment the single click listener for
 * six views. onClick maps the tapped view's id to a title and an address, and startWebActivity
 * packs them into an Intent. Nothing is kept between taps, so each click builds a fresh Intent.
 */
package com.example.administrator.dwq.app.auditingFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.dwq.app.secondActivity.WebActivity;
import com.ygs407930d.yueguangsudai.R;

public class FunctionFragment extends Fragment implements View.OnClickListener {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_function, null);
        bindClickListeners(v);
        return v;
    }

    /**
     * Stores the address under "webUrl" and the title under "title", so the target class must read
     * those exact keys. cl lets a caller choose the activity, though each call in this class
     * passes WebActivity.
     */
    public void startWebActivity(String title, String url, Class<?> cl) {
        Intent intent = new Intent(getActivity(), cl);
        intent.putExtra("webUrl", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Each id listed here must exist in fragment_function. Otherwise findViewById returns null and
     * the setOnClickListener call on it throws.
     */
    public void bindClickListeners(View parentView) {
        // 绑定单击事件监听
        parentView.findViewById(R.id.layout_fragment_card).setOnClickListener(this);
        parentView.findViewById(R.id.layout_fragment_cui).setOnClickListener(this);
        parentView.findViewById(R.id.layout_fragment_gjj).setOnClickListener(this);
        parentView.findViewById(R.id.layout_fragment_group).setOnClickListener(this);
        parentView.findViewById(R.id.layout_fragment_hourse).setOnClickListener(this);
        parentView.findViewById(R.id.iv_fragment_kefu).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids that are not listed fall through with no action.
        switch (v.getId()) {
            case R.id.layout_fragment_card:
                startWebActivity("车贷计算器", "https://www.che300.com/21escgz", WebActivity.class);
                break;
            case R.id.layout_fragment_cui:
                startWebActivity("个人所得税计算器", "http://203.0.113.10/myfax/", WebActivity.class);
                break;
            case R.id.layout_fragment_gjj:
                startWebActivity("公积金计算器", "http://203.0.113.10/cpfcalc/maifang/gongjijinjisuanqi_files.html", WebActivity.class);
                break;
            case R.id.layout_fragment_group:
                startWebActivity("组合贷款计算器", "http://203.0.113.20/calculator/tpl/calculator.htm", WebActivity.class);
                break;
            case R.id.layout_fragment_hourse:
                startWebActivity("房贷计算器", "http://zt.house365.com/project/nj/2016/04/27/xjsq/index.html", WebActivity.class);
                break;
            case R.id.iv_fragment_kefu:
                startWebActivity("咨询", "http://admin.appkefu.com/AppKeFu/float/wap/chat.php?wg=YOUR_APPKEFU_GROUP_ID&robot=false&history=true&hidenav=true", WebActivity.class);
                break;
        }
    }
}
