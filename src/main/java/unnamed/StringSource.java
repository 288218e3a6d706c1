package unnamed;

/**
 * Supplies a title, both observable and current, and a subtitle.
 */
public interface StringSource {


    uw1<String> observeTitle();


    String getTitle();


    String getSubtitle();
}
