/*
 * Keeps the fragment for suggested-contact header cells and overrides none of the listener's
 * methods.
 */
package unnamed;

public class ActivityHeadlineCallbacks implements SuggestedContactCell.CellListener {
    public final ActivitySearchFragment fragment;

    public ActivityHeadlineCallbacks(final ActivitySearchFragment fragment) {
        this.fragment = fragment;
    }
}
