/*
 * Session view that builds BaseSessionView with false as its third argument.
 */
package unnamed;

public class SessionFragmentView extends BaseSessionView {

    public SessionFragmentView(SessionViewHost host, SessionViewOptions options) {
        super(host, options, false);
    }

}
