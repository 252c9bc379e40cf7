/*
 * Keeps the EditText it watches; all three callbacks are empty, so attaching it changes no text.
 */
package input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** The text watcher CompositeHandler kind 13 attaches to an EditText. */
public final class InputTextWatcher implements TextWatcher {
    public final EditText editText;

    /**
     * One watcher is built per EditText.
     */
    public InputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
