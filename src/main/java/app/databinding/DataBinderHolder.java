package app.databinding;

import androidx.databinding.DataBinderMapperImpl;

public abstract class DataBinderHolder {
    /**
     * A single mapper instance shared by the whole process.
     */
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
}
