// Ad SDK stand-in: scheduler interface.
package adsinternal;

public interface TaskScheduler {}
