/*
 * Contract for receiving one CallbackResult through onResult.
 */
package app.callback;

import result.CallbackResult;

public interface ResultCallback {
    void onResult(CallbackResult callbackResult);
}
