// Stand-in for the ad SDK's error for an ad that could not be loaded.
package ads;

public final class AdLoadFailure extends AdFailure {
    public AdLoadFailure(int code, String message) {
        super(code, message);
    }
}
