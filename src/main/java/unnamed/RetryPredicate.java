package unnamed;

public interface RetryPredicate extends BasePredicate {
    boolean shouldRetry(Throwable throwable);
}
