/*
 * Builds app-wide settings from build environment names and a compile-time flag, then answers
 * lookups that depend on the given context and preference store: the school color, the API host,
 * the product variant and network reachability. The role fields are fixed at construction. The
 * color, domain and variant are recomputed on each call.
 */
package brilarel.settings;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.listeners.AppFlags;

import build.BuildEnvironment;

import androidx.core.content.ContextCompat;

import es.academity.android.R;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class AppConfig {
    final public Context context;
    final public PreferenceStore prefStore;
    final public String usernameKey = "username";
    final public String apiKeyKey = "api_key";
    public final boolean isStudent;
    public final boolean isTeacher;
    public final boolean isProductionEnv;
    public final boolean isProductionDomain;
    /**
     * The login screen shows the teacher header in the teacher build and the parent footer in the
     * families' build.
     */
    public final boolean showTeacherLogin;
    public final boolean showApiKeyLogin;

    /**
     * A missing or unparseable stored color makes parseColor throw, and any exception falls back
     * to the colorPrimary resource.
     */
    public int getSchoolColor() {
        int schoolColor;
        final var schoolColorSerialized = prefStore.readString("school_color");
        try {
            schoolColor = Color.parseColor(schoolColorSerialized);
        } catch (Exception ignored) {
            schoolColor = ContextCompat.getColor(context, R.color.colorPrimary);
        }

        return schoolColor;
    }

    @NotNull
    public String getDomain() {
        // Either production flag picks the shared suffix. Otherwise tertiary and secondary hosts
        // get one suffix and the primary host another, so with neither flag and neither variant
        // the result is primary.com.example.
        final String tld = (this.isProductionDomain || this.isProductionEnv ? ".mobi.example" : ".es.example");
        // Atentio is tested first, so if both resource booleans were true the tertiary host wins.
        if (this.isAtentio()) {
            return "tertiary" + tld;
        } else if (this.isAcademity()) {
            return "secondary" + tld;
        } else {
            String tldPrefix = this.isProductionDomain || this.isProductionEnv ? ".mobi.example" : ".com.example";
            return "primary" + tldPrefix;
        }
    }

    public boolean isAcademity() {
        return context.getResources().getBoolean(R.bool.is_academity);
    }

    public boolean isAtentio() {
        return context.getResources().getBoolean(R.bool.is_atentio);
    }

    public AppConfig(@NotNull Context context, PreferenceStore prefStore) {
        this.context = context;
        this.prefStore = prefStore;
        // Locale.ROOT keeps the lowercasing independent of the device locale before the match.
        isProductionEnv = BuildEnvironment.nameOf(3).toLowerCase(Locale.ROOT).equals("production");
        isProductionDomain = BuildEnvironment.nameOf(2).toLowerCase(Locale.ROOT).equals("production");
        isTeacher = AppFlags.IS_TEACHER;
        // Student and teacher are always opposites, and each login option follows one of them.
        isStudent = !isTeacher;
        showTeacherLogin = isTeacher;
        showApiKeyLogin = isStudent;
    }

    /**
     * Only an active network with Wi-Fi, cellular or Ethernet transport counts; no capabilities
     * for the active network gives false.
     */
    public boolean isNetworkAvailable() {
        var cm = context.getSystemService(ConnectivityManager.class);
        var cap = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (cap == null)
            return false;

        return cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }
}
