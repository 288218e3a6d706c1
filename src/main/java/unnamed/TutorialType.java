/*
 * Maps tutorial kinds to and from their enum names and carries the analytics string each one
 * reports. from returns UNKNOWN for any name it does not know and for null, because
 * name().equals(null) is false. validTypeNameSet builds a new set on each call holding every name
 * except UNKNOWN and PSA; for example it contains "FACEBOOK" and "CONNECT_FN" but not "PSA".
 */
package unnamed;

import java.util.HashSet;

public enum TutorialType {
    UNKNOWN("activity_unknown"),
    ADDRESSBOOK("activity_contacts"),
    FACEBOOK("activity_fb"),
    INVITE("activity_invite_friend"),
    RECONNECT_FACEBOOK("activity_facebook_reconnect"),
    CHROME_APP("activity_chrome_app"),
    MARKETING_CAMPAIGN("activity_marketing_campaign"),
    PSA("activity_psa"),
    PHONE_VERIFICATION("activity_phone_verification"),
    CONNECT_FN("activity_fn");

    private String analyticsType;

    TutorialType(String analyticsType) {
        this.analyticsType = analyticsType;
    }

    public String getAnalyticsType() {
        return analyticsType;
    }

    /**
     * The match is exact and case-sensitive, so "facebook" gives UNKNOWN.
     */
    public static TutorialType from(String string) {
        for (TutorialType type : TutorialType.values()) {
            if (type.name().equals(string)) {
                return type;
            }
        }

        return UNKNOWN;
    }

    public static HashSet<String> validTypeNameSet() {
        HashSet<String> typeNameSet = new HashSet<>();

        for (TutorialType type : TutorialType.values()) {
            if(type.equals(UNKNOWN) || type.equals(PSA)) {
                continue;
            }
            typeNameSet.add(type.name());
        }

        return typeNameSet;
    }
}
