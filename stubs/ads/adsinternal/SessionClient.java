// Ad SDK stand-in: session client.
package adsinternal;

public class SessionClient {
  public Object session;
}
