package unnamed;

/** What the live event video view asks of the screen that hosts it. */
public interface LiveEventFragmentContract {
    /** Whether others are in the room with the user. */
    boolean isRoomActive();

    /** volume runs from 0 to 1. */
    void setVolume(float volume);

    /** Ends the live event for the room. */
    void endLiveEvent();

    /** Whether ending the show needs no confirmation. */
    boolean skipsEndShowConfirmation();

    void onLowBandwidth();
}
