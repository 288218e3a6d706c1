/*
 * Mutable holder for configuration values. The constructor copies part of its arguments into
 * public fields, and ConfigItem holds a titled entry inside the nested settings map. Maps, the
 * enum set and the JSON array are stored by reference, so later changes made by the caller show
 * through in this object.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.facebook.internal.FacebookRequestErrorClassification;
import com.facebook.internal.SmartLoginOption;

import java.util.EnumSet;
import java.util.Map;

import org.json.JSONArray;

public final class FeatureConfig {

    public boolean enabled;
    /**
     * Two-level lookup: an outer string key selects an inner map, which maps string keys to
     * ConfigItem entries.
     */
    public Map<String, Map<String, ConfigItem>> featureSettings;
    public FacebookRequestErrorClassification settings;
    /**
     * Filled from the constructor's defaultLogLevel argument.
     */
    public int level;
    public boolean debugMode;
    public EnumSet<SmartLoginOption> features;
    public boolean trackingEnabled;
    public boolean networkEnabled;
    public JSONArray rawConfig;
    public String sessionToken;

    /**
     * The three nullable fields may be null; readers must check before use.
     */
    @Nullable
    public String url;

    @Nullable
    public String userId;

    @Nullable
    public String deviceId;

    public FeatureConfig(boolean enabled, String baipUrl, boolean featUseKillSwitch, int defaultLogLevel, EnumSet<SmartLoginOption> features, Map<String, Map<String, ConfigItem>> featSettingsMap, boolean debugMode, FacebookRequestErrorClassification settings, String urlFilterPattern, String clientILToken, boolean trackingEnabled, boolean networkEnabled, JSONArray rawImpl, String sessionToken, boolean offPopupWasShown, @Nullable String url, @Nullable String userId, @Nullable String deviceId) {

        this.enabled = enabled;
        this.featureSettings = featSettingsMap;
        this.settings = settings;
        // The log level is stored without a range check, so any int, including negatives, is
        // accepted.
        this.level = defaultLogLevel;
        this.debugMode = debugMode;
        this.features = features;
        this.trackingEnabled = trackingEnabled;
        this.networkEnabled = networkEnabled;
        this.rawConfig = rawImpl;
        this.sessionToken = sessionToken;

        this.url = url;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    /**
     * Entry of the nested settings map, carrying a title and a description.
     */
    public static class ConfigItem {
        public String title;
        public String description;

        /**
         * Only title and description are stored from these arguments, so the icon and the amounts
         * cannot be read back from the item.
         */
        public ConfigItem(String title, String description, Uri icon, int[] amounts) {
            this.title = title;
            this.description = description;
        }
    }
}
