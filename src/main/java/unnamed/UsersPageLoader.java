/*
 * A paged request for users responses that starts from pagination with a limit of 200 and keeps a
 * list of user ids, empty on construction.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.api.Pagination;
import party.stella.proto.api.UsersResponse;

public class UsersPageLoader extends PagedRequest<UsersResponse, List<String>, SyncError> {
  public static final Pagination DEFAULT_PAGINATION = Pagination.newBuilder().setLimit(200).build();
  public List<String> userIds = new ArrayList<>();

  public UsersPageLoader() {
    super(DEFAULT_PAGINATION);
  }
}
