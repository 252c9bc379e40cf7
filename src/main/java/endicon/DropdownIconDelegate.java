package endicon;

import android.widget.AutoCompleteTextView;

/** The end icon of a text field that opens a dropdown; its checked state follows the popup. */
public abstract class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    /**
     * Tracks whether the popup is open, so setIconChecked can follow it.
     */
    public boolean dropdownShown;

    public abstract void setIconChecked(boolean checked);
}
