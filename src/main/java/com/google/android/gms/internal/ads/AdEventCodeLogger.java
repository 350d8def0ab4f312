/*
 * Turns ad callbacks into fixed integer codes and passes each code to the shared
 * AdMobClearcutLogger through its b(int) method. Construction sends 2, and also 1101 when a config
 * is given. The three event callbacks first take the logger's monitor and pass the event data to
 * logger.b.n, but only when logger.c is set. A NullPointerException from that call is reported
 * through CrashReporter instead of thrown, and the callback then sends its own code either way.
 * Error, mute, visibility, start, resume and timeout callbacks send codes directly, and
 * onFirstOrRepeat keeps its own started flag.
 */
package com.google.android.gms.internal.ads;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import adcore.AdErrorInfo;
import adcore.AdEventData;
import adcore.AdLogListener;
import adcore.AdEventRunnable;
import adcore.AdSlot;
import adcore.AdClickListener;
import adcore.AdCloseListener;
import adcore.AdImpressionListener;
import adcore.AdVisibilityListener;
import adcore.AdConfig;
import adcore.AdLifecycleObserver;

public final class AdEventCodeLogger implements AdClickListener, AdImpressionListener, AdVisibilityListener, AdLogListener, AdLifecycleObserver, AdCloseListener {
  public final AdMobClearcutLogger logger;
  /**
   * Read and written only inside the synchronized onFirstOrRepeat, so the first-call check and the
   * set happen together.
   */
  @GuardedBy("this") public boolean started;

  public AdEventCodeLogger(AdMobClearcutLogger loggerValue, @Nullable AdConfig config) {
    started = false;
    logger = loggerValue;
    this.logger.b(2);
    if (config != null) {
      this.logger.b(1101);
    }
  }

  @Override public final void onPrimaryEvent(AdEventData eventData){
    synchronized (logger) {
      if (logger.c) {
        try {
          logger.b.n(eventData);
        } catch (NullPointerException e) {
          ReportingContext reporting = adhost.AdRuntime.instance.reporting;
          CrashReporter.create(reporting.context, reporting.version).report(e, "AdMobClearcutLogger.modify");
        }
      }
    }
    // Sent after the monitor is released, whether or not logger.c was set.
    this.logger.b(1102);
  }

  @Override public final void onSecondaryEvent(AdEventData eventData){
    synchronized (logger) {
      if (logger.c) {
        try {
          logger.b.n(eventData);
        } catch (NullPointerException e) {
          ReportingContext reporting = adhost.AdRuntime.instance.reporting;
          CrashReporter.create(reporting.context, reporting.version).report(e, "AdMobClearcutLogger.modify");
        }
      }
    }
    this.logger.b(1104);
  }

  @Override public final void onTertiaryEvent(AdEventData eventData){
    synchronized (logger) {
      if (logger.c) {
        try {
          logger.b.n(eventData);
        } catch (NullPointerException e) {
          ReportingContext reporting = adhost.AdRuntime.instance.reporting;
          CrashReporter.create(reporting.context, reporting.version).report(e, "AdMobClearcutLogger.modify");
        }
      }
    }
    this.logger.b(1103);
  }

  @Override public final void onErrorCode(AdErrorInfo errorInfo) {
    // Error code 3 maps to 5 rather than into the 101 to 106 range; any code outside 1 to 7, such
    // as 0, sends 4.
    switch (errorInfo.code) {
      case 1:
        logger.b(101);
        return;
      case 2:
        logger.b(102);
        return;
      case 3:
        logger.b(5);
        return;
      case 4:
        logger.b(103);
        return;
      case 5:
        logger.b(104);
        return;
      case 6:
        logger.b(105);
        return;
      case 7:
        logger.b(106);
        return;
      default:
        logger.b(4);
    }
  }

  @Override public final void onNoop(RequestParams requestParams) {}

  @Override public final void onMuteChanged(boolean z) {
    // z true sends 1107, false sends 1108.
    logger.b(true != z ? 1108 : 1107);
  }

  @Override public final synchronized void onStart() {
    logger.b(6);
  }

  @Override public final void onResume() {
    logger.b(3);
  }

  @Override public final void onAdLoadRequest(AdSlot slot) {
    logger.a(new AdEventRunnable(slot, 1));
  }

  @Override public final void onTimeout() {
    logger.b(1109);
  }

  /**
   * The first call sends 7 and sets started; every later call on this instance sends 8.
   */
  @Override public final synchronized void onFirstOrRepeat() {
    if (!started) {
      logger.b(7);
      started = true;
      return;
    }
    logger.b(8);
  }

  @Override public final void onAppVisibility(boolean z) {
    // z true sends 1105, false sends 1106.
    logger.b(true != z ? 1106 : 1105);
  }
}
