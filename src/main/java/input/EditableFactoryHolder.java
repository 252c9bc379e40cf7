package input;

import android.text.Editable;

/** The process-wide Editable factory CompositeHandler kind 13 installs on an EditText. */
public final class EditableFactoryHolder extends Editable.Factory {
    /**
     * instance is volatile so a thread reading it without lock sees a fully built object.
     */
    public static final Object lock = new Object();
    public static volatile EditableFactoryHolder instance;
    public static Class<?> watcherClass;
}
