/*
 * Describes one backend environment, either a preset type with an index or a custom URL, and maps
 * it to an API base Uri, a name, and fixed thumbnail, privacy and store addresses. The app-wide
 * choice lives in the static current field. getCurrent loads it lazily from shared preferences,
 * and setCurrent saves it and sends a local "EnvironmentDidChange" broadcast. Both lock on the
 * static context, which must be set before either is called. Request headers are static too:
 * initHeaders fills them once and getHeaders copies them out.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Patterns;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

public class Environment2 {

    public static final String TAG = "Sl1";

    public static final Uri[] apiUrls = new Uri[]{
            Uri.parse("https://api2-prod-alb.backend.example"),
            Uri.parse("https://api2.alt-backend.example"),
            Uri.parse("https://api.legacy-backend.example"),
            Uri.parse("https://api.fallback-backend.example"),
    };

    public static final Environment2[] values;

    /**
     * Read only for ROUGH and PRODUCTION, where it picks the host; 0 means the unnumbered default.
     */
    public int index;
    public final Type2 type;

    /**
     * Set only for CUSTOM; getName returns customName and getApiUrl returns customUrl.
     */
    public String customName;
    public Uri customUrl;

    /**
     * Shared by all instances; once initialized is true, initHeaders no longer changes headers.
     */
    public static boolean initialized = false;
    public static HashMap<String, String> headers = new HashMap<>();

    /**
     * Sets X-Api-Version to "2" when there is no config and to "3" when there is one; the config's
     * contents are not read. A second call reports an IllegalStateException and leaves the headers
     * as they were.
     */
    public static void initHeaders(final EnvHeaderConfig envHeaderConfig) {
        if (initialized) {
            ViewExtensions.reportError(Environment2.TAG, new IllegalStateException("Cannot initialize environment twice"));
            return;
        }
        if (envHeaderConfig == null) {
            Environment2.headers.put("X-Api-Version", "2");
        } else {
            Environment2.headers.put("X-Api-Version", "3");
            Environment2.initialized = true;
            return;
        }
        Environment2.initialized = true;
    }
    public enum Type2 {
        LOCALHOST, EDGE, ROUGH, STAGING, PRODUCTION, CUSTOM
    }

    /**
     * Builds a CUSTOM environment and throws IllegalStateException if s isn't a web URL, so no
     * instance is made with a bad address.
     */
    public Environment2(final String customName, final String s) throws IllegalStateException {
        this.type = Type2.CUSTOM;
        this.customName = customName;
        this.customUrl = parseUrl(s);
    }

    public Environment2(Type2 type, int index) {
        this.type = type;
        this.index = index;
    }

    /**
     * Throws an IllegalStateException with no message when s does not match Patterns.WEB_URL.
     */
    public static Uri parseUrl(final String s) throws IllegalStateException {
        Uri parse;
        if (Patterns.WEB_URL.matcher(s).matches()) {
            parse = Uri.parse(s);
        } else {
            parse = null;
        }
        if (parse == null) {
            throw new IllegalStateException();
        }
        return parse;
    }
    /**
     * Parses the stored form written by setCurrent. "production2" gives PRODUCTION with index 2,
     * while "production" or "productionX" make parseInt throw, so index falls back to 0.
     * "localhost", "edge" and "staging" must match exactly, while ROUGH and PRODUCTION need only
     * the prefix. Anything else is taken as a custom URL named "custom" and throws if it isn't
     * one.
     */
    public Environment2(String name) throws IllegalStateException {
        int index;
        if (name.equals("localhost")) {
            this.type = Type2.LOCALHOST;
        } else if (name.equals("edge")) {
            this.type = Type2.EDGE;
        } else if (name.equals("staging")) {
            this.type = Type2.STAGING;
        } else if (name.startsWith("production")) {
            this.type = Type2.PRODUCTION;
            try {
                index = Integer.parseInt(name.substring("production".length()));
            } catch (Throwable t) {
                index = 0;
            }

            this.index = index;
        } else if (name.startsWith("rough")) {
            this.type = Type2.ROUGH;
            try {
                index = Integer.parseInt(name.substring("rough".length()));
            } catch (Throwable t) {
                index = 0;
            }

            this.index = index;
        } else {
            this.type = Type2.CUSTOM;
            this.customName = "custom";
            this.customUrl = parseUrl(name);
        }
    }

    public Uri getApiUrl() {
        switch (this.type) {
            case LOCALHOST: {
                return Uri.parse("http://localhost:9000");
            }
            case EDGE: {
                return Uri.parse("https://ams.backend.example");
            }
            case ROUGH: {
                return Uri.parse("https://api2-rough" + this.index + ".backend.example");
            }
            case STAGING: {
                return Uri.parse("https://api2-staging.backend.example");
            }
            case PRODUCTION: {
                // Indexes 1 to 3 pick the matching apiUrls entry; 0 and any other index fall back
                // to apiUrls[0].
                switch (this.index) {
                    case 1: {
                        return Environment2.apiUrls[1];
                    }
                    case 2: {
                        return Environment2.apiUrls[2];
                    }
                    case 3: {
                        return Environment2.apiUrls[3];
                    }
                    default: {
                        return Environment2.apiUrls[0];
                    }
                }
            }
            case CUSTOM: {
                return this.customUrl;
            }
            default: {
                return null;
            }
        }
    }

    public Map<String, String> getHeaders() {
        // Falls back to the version "2" header and reports the late setup, so a caller always gets
        // X-Api-Version.
        if (!Environment2.initialized) {
            ViewExtensions.reportError(Environment2.TAG, new IllegalStateException("Environment wasn't initialized when validating. Initializing with default values."));
            initHeaders(null);
        }
        // Returns a copy, so callers can add headers without changing the shared map.
        return new HashMap<String, String>(Environment2.headers);
    }

    public static Environment2 current = null;
    /**
     * Must be set before getCurrent or setCurrent: both synchronize on it, and synchronizing on
     * null throws NullPointerException.
     */
    public static Context context = null;

    public String getName() {
        switch (this.type) {
            case LOCALHOST: {
                return "localhost";
            }
            case EDGE: {
                return "edge";
            }
            case ROUGH: {
                // Index 0 yields the bare name, so names round-trip through the string
                // constructor; ROUGH 2 becomes "rough2", which parses back to index 2.
                return (this.index > 0) ? new StringBuilder("rough").append(this.index).toString() : "rough";
            }
            case STAGING: {
                return "staging";
            }
            case PRODUCTION: {
                return (this.index > 0) ? new StringBuilder("production").append(this.index).toString() : "production";
            }
            case CUSTOM: {
                return this.customName;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The base address of users' photo thumbnails (an avatar id plus ".jpg" under it). The localhost and custom
     * environments serve them at their API's /avatars.
     */
    public Uri getThumbnailUrl() {
        switch (this.type) {
            case LOCALHOST:
            case CUSTOM: {
                return Uri.withAppendedPath(getApiUrl(), "avatars");
            }
            default: {
                return Uri.parse("https://res.cloudinary.com/example-cloud/image/upload/h_300,w_300,dpr_1.0,q_auto:low,f_webp");
            }
        }
    }

    public Uri getPrivacyUrl() {
        return Uri.parse("https://www.company.example/privacy-policy");
    }

    @Override
    public boolean equals(final Object o) {
        // Two environments are equal when both the name and the API Uri match; for CUSTOM that
        // compares customName and customUrl.
        return o instanceof Environment2 && this.getName().equals(((Environment2) o).getName()) && this.getApiUrl().equals(((Environment2) o).getApiUrl());
    }

    public static Environment2 getCurrent() {
        synchronized (Environment2.context) {
            // Loads once; later calls return the cached instance until setCurrent replaces it.
            if (Environment2.current == null) {
                final String string = context.getSharedPreferences("ENVIRONMENT_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("Environment", null);
                if (string != null) {
                    try {
                        // A stored value that no longer parses throws here and is ignored, leaving
                        // current null for the production fallback below.
                        Environment2.current = new Environment2(string);
                    } catch (final Throwable t) {}
                }
                if (Environment2.current == null) {
                    Environment2.current = new Environment2("production");
                }
                Logger3.i("Using '" + Environment2.current.getName() + "' environment");
            }
            return Environment2.current;
        }
    }

    public static void setCurrent(final Environment2 current) {
        synchronized (Environment2.context) {
            // equals(null) is false, so the first call always stores the value; an equal
            // environment is neither saved nor broadcast again.
            if (!current.equals(Environment2.current)) {
                Environment2.current = current;
                Logger3.i("Using '" + Environment2.current.getName() + "' environment");
                final SharedPreferences.Editor edit = context.getSharedPreferences("ENVIRONMENT_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit();
                // CUSTOM is saved as its URL, so after a reload it comes back through the string
                // constructor named "custom" rather than with its customName.
                edit.putString("Environment", (Environment2.current.type == Type2.CUSTOM) ? Environment2.current.customUrl.toString() : Environment2.current.getName());
                // commit writes the preference before the broadcast below is sent.
                edit.commit();
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("EnvironmentDidChange"));
            }
        }
    }

    public Uri getPlayStoreUrl() {
        return Uri.parse("https://play.google.com/store/apps/details?id=com.example.app");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Environment{type=");
        builder.append(this.type);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", customName='");
        builder.append(this.customName).append('\'').append(", customUrl=");
        builder.append(this.customUrl);
        builder.append('}');
        return builder.toString();
    }

    static {
        // Twelve presets: EDGE, ROUGH 1 to 6, STAGING, and PRODUCTION 0 to 3; LOCALHOST and CUSTOM
        // come only from the other constructors.
        values = new Environment2[]{new Environment2(Type2.EDGE, 0), 
                new Environment2(Type2.ROUGH, 1), 
                new Environment2(Type2.ROUGH, 2), 
                new Environment2(Type2.ROUGH, 3), 
                new Environment2(Type2.ROUGH, 4), 
                new Environment2(Type2.ROUGH, 5), 
                new Environment2(Type2.ROUGH, 6), 
                new Environment2(Type2.STAGING, 0), 
                new Environment2(Type2.PRODUCTION, 0), 
                new Environment2(Type2.PRODUCTION, 1), 
                new Environment2(Type2.PRODUCTION, 2), 
                new Environment2(Type2.PRODUCTION, 3)};
    }
}
