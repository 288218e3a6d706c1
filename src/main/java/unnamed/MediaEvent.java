/*
 * Lists media playback events, each with a fixed event name that differs from the constant name.
 * For example, PLAY_BACK_RESUMED returns PlaybackResumed.
 */
package unnamed;

public enum MediaEvent {
	MEDIA_CONNECTING("MediaConnecting"), 
	MEDIA_OPENED("MediaOpened"), 
	PLAY_BACK_RESUMED("PlaybackResumed"), 
	PLAY_BACK_END_REACHED("PlaybackEndReached"), 
	MEDIA_CLOSED("MediaClosed"),
	TRACKS_CHANGED("TracksChanged"),
	PLAY_BACK_SUSPENDED("PlaybackSuspended"), 
	SEEK_COMPLETED("SeekCompleted");

	private final String eventName;

	private MediaEvent(final String eventName) {
		this.eventName = eventName;
	}

	public final String getEventName() {
		return eventName;
	}
}
