package unnamed;

/** The colour a Word Race word or score is shown in: red, green, orange or amber. */
public abstract class TitleState {
    private TitleState() {
    }

    public static final class Red extends TitleState {
        public static final Red INSTANCE = new Red();
    }

    public static final class Green extends TitleState {
        public static final Green INSTANCE = new Green();
    }

    public static final class Orange extends TitleState {
        public static final Orange INSTANCE = new Orange();
    }

    public static final class Amber extends TitleState {
        public static final Amber INSTANCE = new Amber();
    }
}
