package C4;

/**
 * Marker type with no members, accepted by one container's setCallback.
 */
public interface NativeAdCallback
{
}
