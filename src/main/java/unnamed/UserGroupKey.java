/*
 * Groups users under a string key and records, per user, when the group was built. buildKey turns
 * the users whose entries are older than 10 milliseconds into a sorted, underscore-joined id
 * string. Equality and hash cover the key, the creation time and the user map, so two groups built
 * at different milliseconds differ even with the same users.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGroupKey
{
  public final String key;

  public final Date createdAt = new Date();
  /**
   * A user listed twice keeps one entry, since the map stores by key equality.
   */
  public final Map<PublicUserModel, Date> userDates = new HashMap();

  public UserGroupKey(String paramString, List<PublicUserModel> paramList)
  {
    this.key = paramString;
    for (PublicUserModel localPublicUserModel : paramList)
    {
      this.userDates.put(localPublicUserModel, new Date());
    }
  }

  // Sorted ids of users whose entries are not recent, joined with "_".
  public String buildKey()
  {
    ArrayList<String> localArrayList = new ArrayList<>();
    for (Map.Entry<PublicUserModel, Date> localEntry : this.userDates.entrySet())
    {
      if (!isRecent(localEntry.getValue())) {
        localArrayList.add(localEntry.getKey().id);
      }
    }
    // HashMap order is unspecified, so sorting makes the joined string the same for the same set
    // of ids.
    Collections.sort(localArrayList);
    StringBuilder localStringBuilder = new StringBuilder();
    for (String localString : localArrayList)
    {
      if (localStringBuilder.length() > 0) {
        localStringBuilder.append("_");
      }
      localStringBuilder.append(localString);
    }
    return localStringBuilder.toString();
  }

  public final boolean isRecent(Date paramDate)
  {
    // Compares in milliseconds: an entry stamped at 1000 is still recent at 1010 but not at 1011,
    // when the difference of 11 exceeds 10.
    return System.currentTimeMillis() - paramDate.getTime() <= 10L;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {}
    while (((paramObject instanceof UserGroupKey)) && (((this.key != null) || (((UserGroupKey)paramObject).key == null)) && ((this.key == null) || (this.key.equals(((UserGroupKey)paramObject).key))) && (((this.createdAt != null) || (((UserGroupKey)paramObject).createdAt == null)) && ((this.createdAt == null) || (this.createdAt.equals(((UserGroupKey)paramObject).createdAt))) && (((this.userDates != null) || (((UserGroupKey)paramObject).userDates == null)) && ((this.userDates == null) || (this.userDates.equals(((UserGroupKey)paramObject).userDates))))))) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    int j = 0;
    int i;
    if (this.key != null) {
      i = this.key.hashCode();
    } else {
      i = 0;
    }
    // Gives ((hash of key) * 31 + hash of createdAt) * 31 + hash of the map, with 0 for any null
    // part.
    int k = i * 31;
    if (this.createdAt != null) {
      i = this.createdAt.hashCode();
    } else {
      i = 0;
    }
    i = (k + i) * 31;
    if (this.userDates != null) {
      j = this.userDates.hashCode();
    }
    return i + j;
  }
}
