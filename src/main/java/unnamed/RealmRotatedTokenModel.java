package unnamed;

/**
 * The accessors that RealmRotatedTokenProxy implements.
 */
public interface RealmRotatedTokenModel {
    int getId();
    String getNextToken();
    void setNextToken(String value);
    void setTokenId(int value);
}
