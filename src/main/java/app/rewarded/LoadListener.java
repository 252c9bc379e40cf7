/*
 * Callback interface with one method each for load failure and success.
 */
package app.rewarded;

public interface LoadListener {
    void onFailed();

    void onLoaded();
}
