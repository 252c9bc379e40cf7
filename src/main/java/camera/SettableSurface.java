package camera;

/** A surface whose close is requested first and carried out by refresh(). */
public abstract class SettableSurface {
    /**
     * Setting this only records the request; refresh() carries out the close.
     */
    public boolean closeRequested;

    public abstract void refresh();
}
