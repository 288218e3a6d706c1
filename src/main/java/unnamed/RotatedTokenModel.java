package unnamed;

/**
 * The accessors that RealmRotatedToken implements.
 */
public interface RotatedTokenModel {
    String getNextToken();
    int getTokenId();
}
