package unnamed;

/** What HousePartyApi.fetchRelationshipResult hands its callback; no caller uses members of it. */
public interface RelationshipResult {
}
