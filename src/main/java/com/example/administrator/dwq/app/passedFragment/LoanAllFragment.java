package com.example.administrator.dwq.app.passedFragment;

import com.example.administrator.dwq.app.auditingFragment.LoanFragment;

/**
 * 贷款大全 tab: LoanFragment's pager and tab strip.
 */
public class LoanAllFragment extends LoanFragment {
}
