package unnamed;

public interface ResultHandler extends Job {
    void onEvent(JobEvent eventName);
}
