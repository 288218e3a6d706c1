/*
 * Declares getters for id and two java.util.Date values, actionAt and closeAt; only the two dates
 * have setters.
 */
package unnamed;

import java.util.Date;

/**
 * The accessors that RealmGeneralActivityTutorialProxy implements.
 */
public interface RealmGeneralActivityTutorialProxyInterface {
    java.util.Date getActionAt();
    java.util.Date getCloseAt();
    String getId();
    void setActionAt(java.util.Date value);
    void setCloseAt(java.util.Date value);
}
