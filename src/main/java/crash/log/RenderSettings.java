package crash.log;

/** What a GL renderer is initialised with. */
public final class RenderSettings {
}
