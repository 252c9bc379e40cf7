/*
 * Holds one shared DataBinderMapperImpl, created once when the class loads.
 */
package app.databinding;

import fenromex.virtualtouch.vtouch.gesturecontroller.DataBinderMapperImpl;

public abstract class DataBinderHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
}
