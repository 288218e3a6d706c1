package unnamed;

/**
 * The accessors that RealmBranchLink implements.
 */
public interface BranchLinkInterface {
    String getBranchId();
    String getBranchUrl();
    String getHouseId();
}
