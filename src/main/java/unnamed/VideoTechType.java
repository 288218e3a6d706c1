/*
 * Maps the protocol VideoTech enum onto a local enum, falling back to UNKNOWN in both lookup
 * directions, and exposes each constant's protocol number.
 */
package unnamed;

import party.stella.proto.api.VideoTech;

public enum VideoTechType {
    MADNESS(VideoTech.Madness),
    UNKNOWN(null);

    private final VideoTech videoTech;

    VideoTechType(VideoTech tech) {
        this.videoTech = tech;
    }

    public int getValue() {
        if (videoTech != null) {
            return videoTech.getNumber();
        }

        // UNKNOWN has no VideoTech, so it reports -1.
        return -1;
    }

    public static VideoTechType from(int value) {
        for (VideoTechType type : VideoTechType.values()) {
            // A value that matches no protocol number returns UNKNOWN; -1 also returns UNKNOWN
            // because it matches UNKNOWN's own value.
            if (type.getValue() == value)
                return type;
        }

        return UNKNOWN;
    }

    public static VideoTechType from(VideoTech tech) {
        if (tech == null) {
            return UNKNOWN;
        }

        for (VideoTechType type : VideoTechType.values()) {
            if (type.videoTech == tech)
                return type;
        }

        return UNKNOWN;
    }
}
