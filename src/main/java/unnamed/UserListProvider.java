/*
 * Supplies a list of public user models and a PickMeButtonView source.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

public interface UserListProvider {
    List<PublicUserModel> getUsers();
    PickMeButtonView getUserSource();
}
