/*
 * Maps the two login states to the integer codes 1 and 2.
 */
package unnamed;

public enum LoginState {
    LOGGEDIN(1),
    LOGGEDOUT(2);

    private int state;

    private LoginState(int state2) {
        this.state = state2;
    }

    /**
     * Codes other than 1 and 2 fall back to LOGGEDOUT rather than failing.
     */
    public static LoginState from(int state2) {
        LoginState result = LOGGEDOUT;
        for (LoginState s : values()) {
            if (s.getState() == state2) {
                return s;
            }
        }
        return result;
    }

    public int getState() {
        return this.state;
    }
}
