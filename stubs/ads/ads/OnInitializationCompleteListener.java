// Stand-in for the ad SDK's initialization listener.
package ads;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
