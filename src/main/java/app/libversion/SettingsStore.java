package app.libversion;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import s3.sa;
import s3.u61;

import v3.n0_2;

import z2.l_2;

/**
 * Each method casts object to the type one particular constructor stored, so only the methods
 * matching the constructor used will work.
 */
public class SettingsStore implements u61, o5.b_2, o5.a_2 {

    public final Object object;
    public static volatile SettingsStore instance;


    public SettingsStore(int i) {
        // Any value but 2 stores a HashSet; getLibraries needs this set form.
        if (i != 2) {
            this.object = new HashSet();
        } else {
            this.object = new HashMap();
        }
    }

    public SettingsStore(n0_2 provider) {
        this.object = provider;
    }

    public SettingsStore(y2.f_2 service) {
        this.object = service;
    }

    public SettingsStore(byte[] marker) {
        // Latch of count 1: the first call to k (failure) or a (success) releases waiters, and
        // later calls change nothing.
        this.object = new CountDownLatch(1);
    }


    public Set<LibraryVersion> getLibraries() {

        // Returns a read-only view, not a copy, so later additions to the set show through it.
        synchronized ((Set) object) {
            return Collections.unmodifiableSet((Set) object);
        }
    }


    @Override
    public void k(Exception e) {
        ((CountDownLatch) object).countDown();
    }

    @Override
    public void a(Object result) {
        ((CountDownLatch) object).countDown();
    }

    @Override
    public void b(int event, long startTime, String detail) {
        ((y2.f_2) object).x.e(event, System.currentTimeMillis() - startTime, null, null, null, detail);
    }

    @Override
    public void d(int event, long startTime) {
        ((y2.f_2) object).x.a(event, System.currentTimeMillis() - startTime);
    }

    public j6.d_2 parseSettings(JSONObject json) throws JSONException {
        // settings_version 3 is parsed by l_2 and any other value by sa. A missing key throws
        // JSONException.
        int settingsVersion = json.getInt("settings_version");
        return (settingsVersion != 3 ? new sa(4) : new l_2(8)).e((n0_2) object, json);
    }


}
