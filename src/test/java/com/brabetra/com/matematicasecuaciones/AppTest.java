package com.brabetra.com.matematicasecuaciones;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test starts a new application in the same process: the locale set-up, which may run once a
 * process, and the in-memory ranking store are forgotten after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public final void forgetProcessState() {
        t8.b_2.e = null;
        FirebaseFirestore.one = null;
    }

    // Runs everything posted to the main thread: ad loads, store work, task listeners.
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
