package unnamed;

public interface RealmModelInterface {
    boolean isEnabled();

    boolean isAllowed();

    boolean isPremium();

    boolean isMuted();

    boolean isVisible();

    int getLevel();

    boolean isLocked();

    boolean isPinned();

    boolean isHidden();

    boolean isArchived();
}
