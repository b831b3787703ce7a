// Stand-in for the remote config service's callback (see CurrencySdk).
package com.yynet.currency.callback;

public interface ConfigCallback {

    void onConfigLoaded();
}
