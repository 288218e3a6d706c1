/*
 * Read access to the interactions list, shared by InteractionsResponse and its Builder so either
 * can be read through one type.
 */
package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public
interface InteractionsResponseOrBuilder
		extends
		MessageOrBuilder {
	List<Interaction> getInteractionsList();
	Interaction getInteractions(int index);
	int getInteractionsCount();
	List<? extends InteractionOrBuilder>
	getInteractionsOrBuilderList();
	InteractionOrBuilder getInteractionsOrBuilder(
			int index);
}
