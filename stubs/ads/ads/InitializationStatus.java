// Stand-in for the ad SDK's initialization status.
package ads;

public final class InitializationStatus {
}
