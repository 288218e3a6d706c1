package unnamed;

/**
 * One user's line of a "with someone" report (/me/with_someone): the minutes spent together since
 * the last report and whether they are still in the conversation.
 */
public final class WithSomeoneEntry {
    public final String userId;
    public final int minutes;
    public final boolean inConvo;

    public WithSomeoneEntry(String userId, int minutes, boolean inConvo) {
        this.userId = userId;
        this.minutes = minutes;
        this.inConvo = inConvo;
    }
}
