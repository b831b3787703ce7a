package com.example.administrator.dwq.app.utils;

import com.yynet.currency.CurrencySdk;

public class AuditUtils {

    // The audit flag of the config that CurrencySdk loaded last
    public static boolean isAuditMode() {
        return CurrencySdk.isAudit();
    }
}
