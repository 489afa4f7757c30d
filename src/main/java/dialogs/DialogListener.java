/*
 * Callback interface through which AlertScene reports a single integer result.
 */
package dialogs;

/**
 * Receives the review panel's answer: 0 rated high (store page opened), 1 rated low, 2 closed.
 */
public interface DialogListener {
    void onDialogResult(int result);
}
