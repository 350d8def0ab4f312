// Ad SDK stand-in: event callbacks.
package adcore;

public interface AdLogListener {
  void onPrimaryEvent(AdEventData data);

  void onSecondaryEvent(AdEventData data);

  void onTertiaryEvent(AdEventData data);

  void onTimeout();
}
