package app.loading;

/** Something that loads ads. */
public interface AdLoader {
}
