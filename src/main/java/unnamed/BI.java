package unnamed;

public final class BI implements FK<zI> {
}
