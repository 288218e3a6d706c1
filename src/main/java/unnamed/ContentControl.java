package unnamed;

/**
 * The linked Epic account's content-control (parental controls) answer for sidekick streaming, as
 * HousePartyApi.requestContentControl reports it. A disabled account puts the sidekick status in
 * BlockedByParentalControls.
 */
public final class ContentControl {
    public final boolean disabled;

    public ContentControl(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public String toString() {
        return "ContentControl(disabled=" + disabled + ")";
    }
}
