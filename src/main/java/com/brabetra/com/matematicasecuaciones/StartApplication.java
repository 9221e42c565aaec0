/*
 * Sets up the process-wide application state. attachBaseContext runs first and, unless a_2.b is
 * true, installs extra code from the APK and data directories. onCreate builds a locale manager,
 * registers it for activity lifecycle and configuration events, applies the chosen locale to this
 * context and the application context, and publishes the manager in the static b_2.e. It also
 * creates a random user id the first time UserSettings returns an empty one. onLowMemory and
 * onConfigurationChanged only call the superclass.
 */
package com.brabetra.com.matematicasecuaciones;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.Log;

import c1.a_2;

import java.io.File;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;

import t8.b_2;
import t8.c_2;
import t8.d_2;
import t8.e_2;
import t8.f_2;
import t8.g_2;

import utils.UserSettings;

public class StartApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        Locale defaultLocale = Locale.getDefault();

        // Set up the app locale handling, which may only happen once
        u8.b_2 localeStore = new u8.b_2(this, defaultLocale);
        // The locale manager is published once per process in b_2.e. If that field is already set,
        // a second run of onCreate throws before anything is registered.
        b_2 current = b_2.e;
        if (current != null) {
            throw new IllegalStateException("Already initialized");
        }
        b_2 localeManager = new b_2(localeStore, new g_2());
        registerActivityLifecycleCallbacks(new e_2(new c_2(localeManager)));
        registerComponentCallbacks(new f_2(new d_2(localeManager, this)));
        Locale locale;
        // The locale comes from the manager's field when localeStore.a() is true, and from
        // localeStore.c() otherwise. Either way it is passed back to localeStore.b before being
        // applied.
        if (localeStore.a()) {
            locale = localeManager.a;
        } else {
            locale = localeStore.c();
        }
        localeStore.b(locale);
        g_2.a(this, locale);
        Context applicationContext = getApplicationContext();
        // getApplicationContext() can return a different object from this Application, so the
        // locale is applied to both.
        if (applicationContext != this) {
            g_2.a(applicationContext, locale);
        }
        // Assigned last, so b_2.e stays null if any step above throws.
        b_2.e = localeManager;

        // The id is four characters drawn by SecureRandom from the 16 hex digits, a dash, then the
        // current epoch milliseconds. For example, "3F0A-" followed by the millisecond count. It
        // is stored under "idUser" with apply(), which writes to disk asynchronously.
        if (UserSettings.getUserId(this).isEmpty()) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            StringBuilder sb = new StringBuilder(4);
            String ID_CHARS = "0123456789ABCDEF";
            Random RANDOM = new SecureRandom();
            for (int i = 0; i < 4; i++)
                sb.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));

            editor.putString("idUser",    sb.toString()+"-"+System.currentTimeMillis());
            editor.apply();
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        // When a_2.b is true the install step is skipped and only a log line is written.
        if (a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            // Install the secondary dex files on VMs without native multidex support
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                a_2.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
