package app.nativeads;

/** A native ad slot and the loader that fills it. */
public class NativeAdHolder {
    /**
     * Untyped, so users cast it to the loader they expect. It is null until assigned.
     */
    public Object loader;
}
