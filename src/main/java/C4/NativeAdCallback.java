package C4;

/**
 * Marker type with no members, accepted by the AdMob containers' setCallback.
 */
public interface NativeAdCallback
{
}
