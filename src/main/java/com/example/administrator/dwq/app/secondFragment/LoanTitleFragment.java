/*
 * A title page in the loan-all pager: position 0 lists the loan_hot images, and any other position
 * lists the loan_new images.
 */
package com.example.administrator.dwq.app.secondFragment;

import android.content.Context;
import android.os.Bundle;

import com.ygs407930d.yueguangsudai.R;

/**
 * One page of 贷款大全: the list for the title at that position (0 热门推荐, 1 最新推荐).
 */
public class LoanTitleFragment extends ImageListFragment {

    /**
     * Only the position goes into the arguments, so the page can be rebuilt from them.
     */
    public static LoanTitleFragment newInstance(Context context, int position) {
        LoanTitleFragment fragment = new LoanTitleFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] images() {
        // Read at view creation; position 1, the second strip title, yields loan_new1 as its first
        // row.
        if (getArguments().getInt("position") == 0) {
            return new int[]{R.drawable.loan_hot1, R.drawable.loan_hot2};
        }
        return new int[]{R.drawable.loan_new1, R.drawable.loan_new2};
    }
}
