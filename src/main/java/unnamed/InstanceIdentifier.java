/*
 * Works out a device identifier at construction, and a value already saved in the instance.config
 * preferences wins. Otherwise it joins android_id and Build.SERIAL, clears the result when it
 * equals unknown ignoring case, and falls back to a random UUID with its dashes removed. Only the
 * UUID fallback is written back to preferences, so the android_id form is derived again on each
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.Objects;
import java.util.UUID;

public final class InstanceIdentifier implements InstanceIdSource
{
    public static final Companion Companion = new Companion(null);
    public final String deviceId;

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public InstanceIdentifier(Context context, IdProvider idProvider)
    {
        String stringPref;
        String androidIdCopy;
        String serialCopy;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(idProvider, "idProvider");
        final SharedPreferences sharedPreferences = context.getSharedPreferences("instance.config", 0);
        final String key;

        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
        key = "instance.config.device.id";

        // A null here means no identifier has been saved yet.
        stringPref = sharedPreferences.getString(key, null);

        if (stringPref == null)
        {
            androidIdCopy = Settings.Secure.getString(idProvider.holder.context.getContentResolver(), "android_id");

            // Replace `null` with an empty string
            if (androidIdCopy == null)
            {
                androidIdCopy = "";
            }

            Objects.requireNonNull(idProvider.holder);

            serialCopy = Build.SERIAL;

            // A missing or empty serial leaves the android_id as is; otherwise the serial is
            // appended with no separator.
            boolean isEmpty = serialCopy == null || serialCopy.length() == 0;

            if (!isEmpty)
            {
                androidIdCopy = GeneralUtils.concatStrStr(androidIdCopy, serialCopy);
            }

            // Only a whole-string match is cleared: an empty android_id plus serial UNKNOWN gives
            // UNKNOWN, which is cleared, while abcunknown is kept.
            if (StringExtensionsKt.equalsIgnoreCase("unknown", androidIdCopy, true))
            {
                androidIdCopy = "";
            }

            isEmpty = androidIdCopy.length() == 0;

            if (isEmpty)
            {
                final StringBuilder builder = GeneralUtils.newStringBuilderWithString("");
                final String uuid = UUID.randomUUID().toString();

                Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");

                // The 36-character UUID string loses its four dashes, leaving 32 characters.
                androidIdCopy =
                    builder.append(
                        StringExtensionsKt.replaceWith(
                            uuid, "-", "", false, 4)).toString();

                GeneralUtils.putStringPref(sharedPreferences, key, androidIdCopy);
            }

            stringPref = androidIdCopy;
        }

        this.deviceId = stringPref;
    }
}
