// Stand-in for the ad SDK's error for an ad that could not be shown.
package ads;

public class AdFailure {
    public final int code;
    public final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
