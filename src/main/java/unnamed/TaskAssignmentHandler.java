/*
 * Observer that copies the token from each new SettingsState into the API client's authToken
 * field.
 */
package unnamed;

public final class TaskAssignmentHandler implements Observable.Observer2 {

    public final ApiClient client;

    @Override
    public final void onChanged(Object obj) {
        ApiClient apiClient = this.client;
        apiClient.authToken = ((SettingsState) obj).token;
    }

    public TaskAssignmentHandler(ApiClient apiClient) {
        this.client = apiClient;
    }
}
