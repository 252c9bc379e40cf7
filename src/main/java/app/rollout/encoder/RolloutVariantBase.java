/*
 * An abstract class with no fields or methods, so a subclass inherits no state or behaviour from
 * it.
 */
package app.rollout.encoder;

public abstract class RolloutVariantBase {
}
