package dualsurface;

/** A dual-camera surface whose close is requested first and carried out by refresh(). */
public abstract class DualSurface {
    /**
     * Setting this only requests the close; refresh() carries it out.
     */
    public boolean closeRequested;

    public abstract void refresh();
}
