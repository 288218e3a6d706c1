package unnamed;

/**
 * The party slot of ActivityModel's constructor. Every caller passes null and ActivityModel never
 * stores it, so the type carries nothing.
 */
public final class PartyModel {
}
