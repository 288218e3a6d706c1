/*
 * Decides whether a packed set of network, charging and idle requirements holds right now, by
 * querying the connectivity, battery and power services. Both constructors only build the int.
 * isMet decodes it in a fixed order: network, then charging, then idle. Each later check runs only
 * if the earlier ones passed, so the services for a later stage are not queried once an earlier
 * stage fails. No other state is kept, and each isMet call reads fresh device state.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.PowerManager;

/**
 * A set of network, charging and idle requirements that can be checked against the current
 * device state.
 */
public final class ConditionRequirements {

    /**
     * The low three bits select the network requirement (0 none, 1 any network, 2 unmetered,
     * 3 not roaming, 4 metered); 8 requires the device to be idle, 16 requires charging.
     */
    public final int requirements;

    public ConditionRequirements(int requirements) {
        this.requirements = requirements;
    }

    /**
     * Define the requirements this job should have.
     *
     * @param requirementFlags  The network requirement
     * @param requireCharging   Whether the device must be charging
     * @param requireDeviceIdle Whether the device must be idle
     */
    public ConditionRequirements(int requirementFlags, boolean requireCharging, boolean requireDeviceIdle) {
        // Any flags already set in requirementFlags survive the OR. Example: requirementFlags 2
        // with charging true and idle false gives 2 | 16 = 18, which isMet reads as unmetered
        // network plus charging.
        requirements = requirementFlags | (requireCharging ? 16 : 0) | (requireDeviceIdle ? 8 : 0);
    }

    /**
     * @param context Context for retrieving system services to test conditions against
     * @return Checks each requirement and returns whether all are currently true
     */
    public boolean isMet(Context context) {
        // Masks out the network requirement. Values 5, 6 and 7 fall through to the metered branch
        // and throw IllegalStateException below, but only once a connected network is found.
        int networkRequirementFlags = requirements & 7;
        boolean allConditions = false;
        boolean networkMet;
        if (networkRequirementFlags != 0) {
            final ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                boolean connected;

                // Before API 23 a connected active network counts as usable. From API 23 the
                // network must also report NET_CAPABILITY_VALIDATED, so a connection without that
                // capability fails the requirement.
                if (Util.SDK_INT < 23) {
                    connected = true;
                } else {
                    Network network = connectivityManager.getActiveNetwork();
                    if (network == null) {
                        connected = false;
                    } else {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        connected = networkCapabilities != null
                                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    }
                }

                if (connected) {
                    if (networkRequirementFlags == 1) {
                        networkMet = true;
                    } else if (networkRequirementFlags == 3) {
                        networkMet = !activeNetwork.isRoaming();
                    } else {
                        boolean metered;
                        // From API 16 the platform decides whether the network is metered. Older
                        // devices treat only Wi-Fi, Bluetooth and Ethernet as unmetered and every
                        // other network type as metered.
                        if (Util.SDK_INT >= 16) {
                            metered = connectivityManager.isActiveNetworkMetered();
                        } else {
                            switch (activeNetwork.getType()) {
                                case ConnectivityManager.TYPE_WIFI:
                                case ConnectivityManager.TYPE_BLUETOOTH:
                                case ConnectivityManager.TYPE_ETHERNET:
                                    metered = false;
                                    break;
                                default:
                                    metered = true;
                                    break;
                            }
                        }

                        if (networkRequirementFlags == 2) {
                            networkMet = !metered;
                        } else if (networkRequirementFlags == 4) {
                            networkMet = metered;
                        } else {
                            throw new IllegalStateException();
                        }
                    }
                } else {
                    networkMet = false;
                }
            } else {
                networkMet = false;
            }
        } else {
            networkMet = true;
        }
        // Charging is checked only after the network stage passed; when flag 16 is unset it counts
        // as met.
        if (networkMet) {
            boolean charged;
            boolean chargeRequirementFlag = (requirements & 16) != 0;
            if (chargeRequirementFlag) {
                // Registering a null receiver for the sticky battery-changed broadcast returns its
                // last intent without subscribing. A null intent counts as not charging, and both
                // CHARGING and FULL count as charging.
                final Intent batteryStatusIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (batteryStatusIntent != null) {
                    int status = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                    charged = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
                } else {
                    charged = false;
                }
            } else {
                charged = true;
            }
            if (charged) {
                boolean idle;
                boolean idleRequirementFlag = (requirements & 8) != 0;
                // From API 23 idle means the device is in doze idle mode. On earlier versions idle
                // only means the screen is off, read through isInteractive from API 20 and through
                // isScreenOn below it.
                if (idleRequirementFlag) {
                    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    if (Util.SDK_INT >= 23) {
                        idle = powerManager.isDeviceIdleMode();
                    } else if (Util.SDK_INT >= 20 ? powerManager.isInteractive() : powerManager.isScreenOn()) {
                        idle = false;
                    } else {
                        idle = true;
                    }
                } else {
                    idle = true;
                }
                if (idle) {
                    allConditions = true;
                }
            }
        }
        return allConditions;
    }

    @Override
    public String toString() {
        return super.toString();
    }

}
