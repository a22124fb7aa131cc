package com.google.android.gms.ads;

import D3.c_2;

import P3.r_2;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import b4.b_2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Ll;
import com.google.android.gms.internal.ads.Sb;
import com.google.android.gms.internal.ads.bd;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import l3.l_2;
import l3.o_2;
import l3.q_2;
import l3.t_2;

import o.a_2;
import o.h;

import r3.F0_2;
import r3.H0_2;
import r3.s_2;

import v3.d_2;
import v3.i_2;

/**
 * The entry point for the Google Mobile Ads SDK.
 *
 * <p>This class can also be used to configure global settings, such as the volume to apply to all
 * app audio content.
 */
public class MobileAds {

    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {}

    /**
     * Disables automatic initialization of mediation adapters.
     */
    public static void disableMediationAdapterInitialization(Context context) {
        H0_2 manager = H0_2.e();
        // Unlike the setters below, this path calls c(context) under the lock rather than
        // requiring a prior initialize() call.
        synchronized (manager.f) {
            manager.c(context);
            try {
                manager.g.zzi();
            } catch (RemoteException e) {
                i_2.f("Unable to disable mediation adapter initialization.");
            }
        }
    }

    /**
     * Gets the {@link InitializationStatus}.
     *
     * @return The {@link InitializationStatus}.
     */
    public static InitializationStatus getInitializationStatus() {
        return H0_2.e().d();
    }

    private static String getInternalVersion() {
        H0_2 manager = H0_2.e();
        synchronized (manager.f) {
            r_2.k(
                    manager.g != null,
                    "MobileAds.initialize() must be called prior to getting version string.");
            try {
                String version = manager.g.b();
                // A null version from the manager is reported as an empty string, which is also
                // returned on remote failure.
                return version == null ? "" : version;
            } catch (RemoteException e) {
                i_2.g("Unable to get internal version.", e);
                return "";
            }
        }
    }

    /**
     * Gets the current {@link o_2}.
     *
     * @return {@link o_2} for the device.
     */
    public static o_2 getRequestConfiguration() {
        return H0_2.e().h;
    }

    /**
     * Gets the version of the Google Mobile Ads SDK.
     *
     * <p>Google Mobile Ads SDK versions have the format: <em>majorVersion.minorVersion.microVersion
     * </em>, e.g. <em>10.2.0</em>.
     *
     * @return The version number of the Google Mobile Ads SDK.
     */
    public static q_2 getVersion() {
        H0_2.e();
        // The pattern is a regex, so the dot is escaped. "24.5.0" splits into three parts, giving
        // version 24.5.0.
        String[] parts = TextUtils.split("24.5.0", "\\.");
        // Any other part count or a non-numeric part yields 0.0.0 instead of throwing.
        if (parts.length != 3) {
            return new q_2(0, 0, 0);
        }
        try {
            return new q_2(
                    Integer.parseInt(parts[0]),
                    Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            return new q_2(0, 0, 0);
        }
    }

    /**
     * Initializes the Google Mobile Ads SDK.
     *
     * @param context An application context.
     */
    public static void initialize(final Context context) {
        H0_2.e().f(context, null);
    }

    public static void openAdInspector(Context context, l_2 listener) {
        H0_2 manager = H0_2.e();
        synchronized (manager.f) {
            manager.c(context);
            try {
                manager.g.X0(new Ll(2));
            } catch (RemoteException e) {
                i_2.f("Unable to open the ad inspector.");
                // The listener is only notified when the remote call fails, and it may be null.
                if (listener != null) {
                    listener.a();
                }
            }
        }
    }

    public static void openDebugMenu(Context context, String adUnitId) {
        H0_2 manager = H0_2.e();
        synchronized (manager.f) {
            // Requires initialize() to have been called. The check runs under manager.f, so it
            // sees the state set by initialization.
            r_2.k(
                    manager.g != null,
                    "MobileAds.initialize() must be called prior to opening debug menu.");
            try {
                manager.g.F4(new b_2(context), adUnitId);
            } catch (RemoteException e) {
                i_2.g("Unable to open debug menu.", e);
            }
        }
    }

    public static boolean putPublisherFirstPartyIdEnabled(boolean enabled) {
        H0_2 manager = H0_2.e();
        synchronized (manager.f) {
            r_2.k(
                    manager.g != null,
                    "MobileAds.initialize() must be called prior to enable/disable the publisher"
                            + " first-party ID.");
            try {
                manager.g.u(enabled);
            } catch (RemoteException e) {
                i_2.g(
                        "Unable to "
                                + (enabled ? "enable" : "disable")
                                + " the publisher first-party ID.",
                        e);
                // False is returned only when the remote call fails. Otherwise the method returns
                // true.
                return false;
            }
        }
        return true;
    }

    public static o.r_2 registerCustomTabsSession(
            Context context,
            h client,
            String origin,
            a_2 callback) {
        H0_2.e();
        r_2.d("#008 Must be called on the main UI thread.");
        bd generator = Sb.b(context);
        // Returns null instead of throwing when no query info generator is available or the
        // registration call fails.
        if (generator == null) {
            i_2.f("Internal error, query info generator is null.");
            return null;
        }
        try {
            return (o.r_2) b_2.w3(generator.S3(new b_2(context), new b_2(client), origin, new b_2(callback)));
        } catch (RemoteException | IllegalArgumentException e) {
            i_2.g("Unable to register custom tabs session. Error: ", e);
            return null;
        }
    }

    public static void registerRtbAdapter(
            Class<? extends RtbAdapter> cls) {
        H0_2 manager = H0_2.e();
        synchronized (manager.f) {
            try {
                // The adapter is registered by its canonical class name.
                manager.g.O2(cls.getCanonicalName());
            } catch (RemoteException e) {
                i_2.g("Unable to register RtbAdapter", e);
            }
        }
    }

    public static void registerWebView(WebView webView) {
        H0_2.e();
        r_2.d("#008 Must be called on the main UI thread.");
        // A null WebView is rejected before getContext() would be called on it.
        if (webView == null) {
            i_2.f("The webview to be registered cannot be null.");
            return;
        }
        bd generator = Sb.b(webView.getContext());
        if (generator == null) {
            i_2.f("Internal error, query info generator is null.");
            return;
        }
        try {
            generator.e0(new b_2(webView));
        } catch (RemoteException e) {
            i_2.g("", e);
        }
    }

    public static void setAppMuted(boolean muted) {
        H0_2 manager = H0_2.e();
        synchronized (manager.f) {
            r_2.k(
                    manager.g != null,
                    "MobileAds.initialize() must be called prior to setting app muted state.");
            try {
                manager.g.Q4(muted);
            } catch (RemoteException e) {
                i_2.g("Unable to set app mute state.", e);
            }
        }
    }

    public static void setAppVolume(float volume) {
        H0_2 manager = H0_2.e();
        manager.getClass();
        // The negated comparison also rejects NaN: !(NaN < 0) is true but NaN <= 1 is false. For
        // example, 0 and 1 pass and 1.01 fails.
        r_2.b(
                !(volume < 0.0f) && volume <= 1.0f,
                "The app volume must be a value between 0 and 1 inclusive.");
        synchronized (manager.f) {
            r_2.k(
                    manager.g != null,
                    "MobileAds.initialize() must be called prior to setting the app volume.");
            try {
                manager.g.H2(volume);
            } catch (RemoteException e) {
                i_2.g("Unable to set app volume.", e);
            }
        }
    }

    private static void setPlugin(String plugin) {
        H0_2 manager = H0_2.e();
        synchronized (manager.f) {
            r_2.k(
                    manager.g != null,
                    "MobileAds.initialize() must be called prior to setting the plugin.");
            try {
                manager.g.A0(plugin);
            } catch (RemoteException e) {
                i_2.g("Unable to set plugin.", e);
            }
        }
    }

    public static void setRequestConfiguration(o_2 configuration) {
        H0_2 manager = H0_2.e();
        manager.getClass();
        // Null is rejected before the lock is taken. The assignment happens under manager.f, which
        // guards the other manager state.
        r_2.b(configuration != null, "Null passed to setRequestConfiguration.");
        synchronized (manager.f) {
            manager.h = configuration;
        }
    }

    @Deprecated
    public static void startPreload(
            Context context,
            List<c_2> preloadConfigurationList,
            D3.a_2 callback) {
        H0_2 manager = H0_2.e();
        manager.getClass();
        F7.a(context);
        // Errors are kept in a set, so identical messages appear once and their order in the
        // joined text is not fixed.
        HashSet<String> errors = new HashSet<>();
        HashMap<String, Integer> keyCounts = new HashMap<>();
        boolean invalid = false;
        // Count each ad unit ID and ad format combination.
        for (c_2 configuration : preloadConfigurationList) {
            String key = String.valueOf(configuration.a()) + "#" + configuration.a;
            d_2.b.getClass();
            // Each ad unit and format pair is keyed as the format's string form, "#", then the
            // configuration's a field. A count above 1 for any key marks the whole list invalid.
            int count = (keyCounts.containsKey(key) ? keyCounts.get(key) : Integer.valueOf(0)).intValue();
            keyCounts.put(key, Integer.valueOf(count + 1));
        }
        Iterator<Map.Entry<String, Integer>> entries = keyCounts.entrySet().iterator();
        // The loop stops at the first duplicated key, so the duplicate error is added at most
        // once.
        while (true) {
            if (!entries.hasNext()) {
                invalid = false;
                break;
            } else if (entries.next().getValue().intValue() > 1) {
                errors.add(
                        "Preload configurations include duplicated ad unit IDs and ad format"
                                + " combinations");
                invalid = true;
                break;
            }
        }
        HashMap<l3.b_2, Integer> formatCounts = new HashMap<>();
        for (c_2 configuration : preloadConfigurationList) {
            l3.b_2 format = configuration.a();
            // Unsupported formats are reported but not counted, so they never reach the per-format
            // limit check below.
            if (!H0_2.i.contains(configuration.a())) {
                errors.add("PreloadConfiguration ad format is not supported:".concat(String.valueOf(configuration.a())));
                invalid = true;
            } else {
                d_2.b.getClass();
                formatCounts.put(format, (formatCounts.containsKey(format) ? formatCounts.get(format) : Integer.valueOf(0)).intValue() + 1);
                int bufferSize = configuration.d;
                // Buffer size must lie in 0..15 inclusive. For example, 15 passes, 16 exceeds the
                // limit and -1 is below 0.
                if (bufferSize <= 15) {
                    if (bufferSize < 0) {
                        Locale locale = Locale.US;
                        errors.add("Preload configurations' buffer size less than 0 for " + format.name());
                        invalid = true;
                    }
                } else {
                    Locale locale2 = Locale.US;
                    errors.add("Preload configurations' buffer size exceeds the maximum limit 15 for " + format.name());
                    invalid = true;
                }
            }
        }
        EnumMap<l3.b_2, Integer> limits = new EnumMap<>(l3.b_2.class);
        limits.put(l3.b_2.APP_OPEN_AD, (Integer) s_2.d.c.a(F7.O4));
        limits.put(l3.b_2.INTERSTITIAL, (Integer) s_2.d.c.a(F7.M4));
        limits.put(l3.b_2.REWARDED, (Integer) s_2.d.c.a(F7.N4));
        for (Map.Entry<l3.b_2, Integer> entry : formatCounts.entrySet()) {
            l3.b_2 format = entry.getKey();
            int count = entry.getValue().intValue();
            d_2.b.getClass();
            // A supported format with no entry in limits gets a limit of 0, so any configuration
            // of that format is rejected.
            Integer limit = limits.containsKey(format) ? limits.get(format) : Integer.valueOf(0);
            if (count > limit.intValue()) {
                Locale locale3 = Locale.US;
                errors.add("Preload configurations' size exceeds the maximum limit " + limit + " for " + format.name());
                invalid = true;
            }
        }
        final Status status;
        if (invalid) {
            // Every collected error is joined with ", " into one message, and the status carries
            // code 13.
            String errorMessage = TextUtils.join(", ", errors);
            i_2.f(errorMessage);
            status = new Status(13, errorMessage, null, null);
        } else {
            status = Status.e;
        }
        String message = status.b;
        if (message == null) {
            message = "";
        }
        // The check passes only when the status code is 0 or less, so an invalid list stops here
        // before any request is built.
        r_2.b(status.a <= 0, message);
        // Requests are built and sent under manager.b, not manager.f, which the other methods
        // lock.
        synchronized (manager.b) {
            final ArrayList requests = new ArrayList();
            Iterator<c_2> configurations = preloadConfigurationList.iterator();
            while (configurations.hasNext()) {
                requests.add(d_2.i(context, configurations.next()));
            }
            try {
                t_2.a(context).w1(requests, new F0_2("com.google.android.gms.ads.internal.client.IAdPreloadCallback"));
            } catch (RemoteException e) {
                i_2.g("Unable to start preload.", e);
            }
        }
    }

    /**
     * Initializes the Google Mobile Ads SDK.
     *
     * @param context An application context.
     * @param listener {@link OnInitializationCompleteListener} to call when initialization
     *     completes.
     */
    public static void initialize(
            final Context context,
            final OnInitializationCompleteListener listener) {
        H0_2.e().f(context, listener);
    }
}
