/*
 * Serializable request settings with defaults of 0 retries and 10000 timeoutMs; getTitle turns a
 * null title into an empty string.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class RequestOptions implements Serializable {
  @NonNull
  public String title;
  public int retries = 0;
  public int timeoutMs = 10000;
  public int count;

  public String getTitle() {
    return title == null ? "" : title;
  }
}
