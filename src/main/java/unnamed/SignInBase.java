/*
 * Concrete subclass of AbstractSignInClient that adds and overrides nothing.
 */
package unnamed;

public class SignInBase extends AbstractSignInClient {

}
