package futures;

/** The future of a surface release. */
public interface ReleaseFuture {
}
