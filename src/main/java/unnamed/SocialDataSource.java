/*
 * Contract for a source of social list data: a count, title, tags, guests, invitees, public users
 * and options, plus an eligibility flow obtained through a Kotlin suspending call.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

public interface SocialDataSource {
    Object fetchEligibility(Continuation<? super kotlinx.coroutines.flow.Flow<Boolean>> continuation);

    int getCount();

    List<FriendRequest> getGuests();

    List<PublicUserModel> getPublicUsers();

    List<FriendRequest> getInvitees();

    Set<String> getTags();

    List<Conversation> getOptions();

    String getTitle();
}
