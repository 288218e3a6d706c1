/*
 * Updates the user's profile. execute validates the four fields, sends an EditProfileRequest, and
 * on success passes the returned AuthenticationInfo to the inherited saveAuthentication, which
 * ends the task when the store write finishes. A validation failure fails the task before anything
 * is sent. A network failure fails it with a string resource chosen from the error's reason.
 */
package unnamed;

import com.ralviza.houseparty.core.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.utils.StringValidationException;

import party.stella.proto.api.AuthenticationInfo;

public final class EditProfileCommand extends SaveAuthenticationCommand {
    public String name;
    public String email;
    public String username;
    public String password;

    public AsyncRequest<AuthenticationInfo> request;

    public EditProfileCommand(String name, String email, String username, String password) {
        this.name = name;
        this.email = email;
        this.username = username;
        this.password = password;
    }

    @Override
    public void cancel() {
        super.cancel();

        // request is null if execute has not run or if validation failed before sending.
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void execute() {
        EditProfileRequest options;
        try {
            FullName fullName = new FullName(this.name);
            EmailAddress emailAddress = new EmailAddress(this.email);
            Username validUsername = new Username(this.username);
            String password = this.password;
            // A null password skips the rule and goes into the request as null; the catch below
            // also covers the FullName, EmailAddress and Username constructors.
            if (password != null) {
                ValidationRule.PASSWORD.validateString(password);
            }
            options = new EditProfileRequest(fullName, emailAddress, validUsername, this.password);
        } catch (StringValidationException error) {
            fail(new SyncError(error));
            // options is unassigned here and the task has already failed, so no request may be
            // sent.
            return;
        }
        request = syncContext.api.send(options, new AsyncRequest.Callback<AuthenticationInfo>() {
            @Override public void onSuccess(AuthenticationInfo authenticationInfo) {
                saveAuthentication(authenticationInfo);
            }

            @Override public void onError(NetworkError error) {
                // Generic message, kept when error is null or its reason matches none of the
                // cases.
                int columnId = R.string.edit_profile_error;
                if (error != null) {
                    // Known failure reasons, by ordinal, get their own message.
                    switch (SocketCloseReason.from(error.code).ordinal()) {
                        case 7:
                            columnId = R.string.cannot_change_birthday_again;
                            break;
                        case 10:
                            columnId = R.string.wrong_password;
                            break;
                        case 23:
                            columnId = R.string.invalid_info_error;
                            break;
                        case 27:
                            // This reason skips the resource id and fails the task with the
                            // error's own message; the return stops the generic fail below from
                            // running as well.
                            fail(new SyncError(error.getMessage(), true));
                            return;
                         default:
                    }
                }
                fail(new SyncError(columnId, error));
            }
        });
    }
}
