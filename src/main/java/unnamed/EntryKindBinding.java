/*
 * Binds TypedBinding to ProtoRecord.Entry.Kind and adds no members of its own.
 */
package unnamed;

public final class EntryKindBinding implements TypedBinding<ProtoRecord.Entry.Kind> {}
