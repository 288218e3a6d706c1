/*
 * Realm change listener that ignores the changed result and has the conversations feature rebuild
 * its list on every notification.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPConversations;

public final class ConversationsRefreshCallback implements RealmChangeListener {
	public final com.ralviza.houseparty.core.sync.features.HPConversations conversations;

   @Override
   public final void onChange(Object result) {
	   this.conversations.rebuildList();
   }

   public ConversationsRefreshCallback(com.ralviza.houseparty.core.sync.features.HPConversations conversations) {
      this.conversations = conversations;
   }
}
