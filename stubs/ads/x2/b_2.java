// Stand-in for the ad SDK's initialization status.
package x2;

public final class b_2 {
}
