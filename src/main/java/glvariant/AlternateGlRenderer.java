package glvariant;

/** The second GL renderer (MultiTaskCallback's kind 1 constructor holds it). */
public abstract class AlternateGlRenderer implements GlProcessor {
}
