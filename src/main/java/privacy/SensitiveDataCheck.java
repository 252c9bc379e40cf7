/*
 * Decides from a view's input type whether it holds personal data whose text should not be read.
 */
package privacy;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

/** Whether a view holds user data that must not be read: passwords, e-mail, names, addresses, phone numbers. */
public final class SensitiveDataCheck {
    public static boolean isSensitive(View view) {
        // Only TextViews carry an input type, so any other view counts as not sensitive.
        if (!(view instanceof TextView)) return false;
        int type = ((TextView) view).getInputType();
        // Phone is tested on the class bits. The other kinds are variation bits, tested whatever
        // the class. For example, TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD masks to the
        // password variation and gives true.
        int variation = type & InputType.TYPE_MASK_VARIATION;
        return (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
                || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || variation == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                || variation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
    }
}
