/*
 * Declares realmGet$ and realmSet$ pairs for three string properties, branchId, branchUrl and
 * houseId, plus a no-argument injectDependencies.
 */
package unnamed;

/**
 * The accessors that RealmBranchLinkProxy implements.
 */
public interface RealmBranchLinkInterface {
    void injectDependencies();
    String realmGet$branchId();
    String realmGet$branchUrl();
    String realmGet$houseId();
    void realmSet$branchId(String str);
    void realmSet$branchUrl(String str);
    void realmSet$houseId(String str);
}
