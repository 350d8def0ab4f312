/*
 * Holds one untyped object whose real type depends on the constructor used. The int constructor
 * gives a HashSet, or a HashMap when the argument is 2; the others hold a time provider, a latency
 * service, or a one-count latch. Each method casts object to the type that one constructor sets,
 * so an instance must only be used through the methods that match how it was built. Otherwise the
 * cast throws ClassCastException.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import latency.LatencyListener;
import latency.LatencyService;

import settings.CurrentTimeProvider;
import settings.DefaultSettingsParser;
import settings.Settings;
import settings.SettingsV3Parser;

import tasks.OnFailureListener;
import tasks.OnSuccessListener;

public class SettingsStore implements LatencyListener, OnSuccessListener, OnFailureListener {

    public final Object object;
    /**
     * Volatile so that a thread seeing a non-null value during the registrar's double-checked
     * locking also sees the fully constructed store.
     */
    public static volatile SettingsStore instance;


    public SettingsStore(int i) {
        if (i != 2) {
            this.object = new HashSet();
        } else {
            this.object = new HashMap();
        }
    }

    public SettingsStore(CurrentTimeProvider provider) {
        this.object = provider;
    }

    public SettingsStore(LatencyService service) {
        this.object = service;
    }

    public SettingsStore(byte[] marker) {
        this.object = new CountDownLatch(1);
    }


    /**
     * Locks on the set itself while wrapping it. The unmodifiable wrapper is a live view, so later
     * changes to the set remain visible through it.
     */
    public Set<LibraryVersion> getLibraries() {

        synchronized ((Set) object) {
            return Collections.unmodifiableSet((Set) object);
        }
    }


    /**
     * Failure and success each count the one-count latch down, so either outcome releases a
     * waiter.
     */
    @Override
    public void k(Exception e) {
        ((CountDownLatch) object).countDown();
    }

    @Override
    public void a(Object result) {
        ((CountDownLatch) object).countDown();
    }

    /**
     * The logged duration is now minus startTime in milliseconds; for example, startTime 1000 at
     * now 1250 records 250.
     */
    @Override
    public void b(int event, long startTime, String detail) {
        ((LatencyService) object).log.record(
                event, System.currentTimeMillis() - startTime, null, null, null, detail);
    }

    @Override
    public void d(int event, long startTime) {
        ((LatencyService) object).log.record(event, System.currentTimeMillis() - startTime);
    }

    public Settings parseSettings(JSONObject json) throws JSONException {
        // SettingsV3Parser takes version 3, DefaultSettingsParser the rest. A missing key throws
        // JSONException.
        int settingsVersion = json.getInt("settings_version");
        return (settingsVersion != 3 ? new DefaultSettingsParser(4) : new SettingsV3Parser(8))
                .parse((CurrentTimeProvider) object, json);
    }


}
