package unnamed;

public final class EmptyDescriptors {
    public static final Resumable<UnitType>[] EMPTY_RESUMES = new Resumable[0];
}
