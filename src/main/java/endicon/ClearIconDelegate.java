package endicon;

/** The end icon of a text field that clears it. */
public interface ClearIconDelegate {
    /**
     * true animates the icon in; false animates it out.
     */
    void animateIcon(boolean show);
}
