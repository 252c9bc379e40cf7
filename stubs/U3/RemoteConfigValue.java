// Stand-in for Firebase Remote Config: FirebaseRemoteConfigValueImpl under the name the app's inlined code uses.
package U3;

public class RemoteConfigValue {
    public final String value;
    /** 0 static (no value), 1 default, 2 remote. */
    public final int source;

    public RemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }
}
