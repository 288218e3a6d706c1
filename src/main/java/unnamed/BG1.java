package unnamed;

public interface BG1 {
    void c(long timeMillis, bG1<? super YC1> continuation);
}
