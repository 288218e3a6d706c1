/*
 * Immutable pair of an id and a token, exposed through the Credentials interface.
 */
package unnamed;

public final class IdTokenPair implements Credentials {
   public final String id;
   public final String token;

   public IdTokenPair(String id, String token) {
      this.id = id;
      this.token = token;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String getToken() {
      return this.token;
   }
}
