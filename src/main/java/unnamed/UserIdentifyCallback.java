/*
 * Observer that keeps Instabug's user identity in step with account changes.
 */
package unnamed;

import com.instabug.library.Instabug;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Objects;

public final class UserIdentifyCallback implements Observable.Observer2 {
    public final ProxyHolder store;

    @Override
    public final void onChanged(Object obj) {
        ProxyHolder proxyHolder = this.store;
        AccountModel accountModel = (AccountModel) obj;
        Objects.requireNonNull(proxyHolder);
        UserAccountModel userAccountModel = accountModel.userAccount;
        // When an account is present, the holder is marked identified, and the user's full name,
        // email, id and username are passed to Instabug. When it is absent, the holder is marked
        // not identified and the Instabug user is logged out.
        if (userAccountModel != null) {
            proxyHolder.identified = true;
            PublicUserModel publicUserModel = userAccountModel.publicUser;
            if (userAccountModel.email == null) {
                Logger3.info(ProxyHolder.TAG, "user's email is null");
            }
            String fullName = publicUserModel.fullName;
            EmailAddress emailAddress = userAccountModel.email;
            // A missing email is logged above, then passed as an empty string so identification
            // still happens.
            Instabug.identifyUser(fullName, emailAddress != null ? emailAddress.email : "");
            Instabug.setUserAttribute("id", publicUserModel.id);
            Instabug.setUserAttribute("username", publicUserModel.username);
            return;
        }
        proxyHolder.identified = false;
        Instabug.logoutUser();
    }

    public UserIdentifyCallback(ProxyHolder proxyHolder) {
        store = proxyHolder;
    }
}
