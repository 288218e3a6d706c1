/*
 * Immutable record of one activity tutorial. A Builder collects tutorialId, actionAt, closeAt and
 * an optional key, and the constructor copies them. When no key was set, the constructor derives
 * it from the id through TutorialType.from. fromTutorial fills a Builder from a
 * RealmGeneralActivityTutorial and builds it. equals and hashCode cover tutorialId, actionAt and
 * closeAt but never key, and the hash is computed once into hashCodeValue, where -1 marks it as
 * not yet computed.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmGeneralActivityTutorial;

import java.util.Arrays;
import java.util.Date;

public class ActivityTutorialModel extends IdentifiedBase{

    public ActivityTutorialModel(Builder builder) {
        this.tutorialId = builder.tutorialId;
        this.actionAt = builder.actionAt;
        this.closeAt = builder.closeAt;
        if (builder.key != null) {
            this.key = builder.key;
        } else {
            this.key = TutorialType.from(this.tutorialId);
        }
    }

    @Override
    public String getId() {
        return this.tutorialId;
    }

    /**
     * The mapping crosses over: the record's updatedAt becomes actionAt and its createdAt becomes
     * closeAt. key is left null, so the constructor derives it from the id.
     */
    public static ActivityTutorialModel fromTutorial(RealmGeneralActivityTutorial tutorial) {
        Builder builder = new Builder();
        builder.tutorialId = tutorial.getId();
        builder.actionAt = tutorial.getUpdatedAt();
        builder.closeAt = tutorial.getCreatedAt();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityTutorialModel)) {
            return false;
        }
        ActivityTutorialModel object = (ActivityTutorialModel) obj;
        // Comparing the cached hashes first rejects most unequal objects cheaply. It never rejects
        // equal ones, because the hash covers exactly the three fields compared below.
        if (this.hashCode() != obj.hashCode()) {
            return false;
        }
        String thisTutorialId = this.tutorialId;
        if (thisTutorialId != null ? !thisTutorialId.equals(object.tutorialId) : object.tutorialId != null) {
            return false;
        }
        Date thisActionAt = this.actionAt;
        if (thisActionAt != null ? !thisActionAt.equals(object.actionAt) : object.actionAt != null) {
            return false;
        }
        Date thisCloseAt = this.closeAt;
        return thisCloseAt != null ? thisCloseAt.equals(object.closeAt) : object.closeAt == null;
    }

    @Override
    public int hashCode() {
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{this.tutorialId, this.actionAt, this.closeAt});
        }
        return this.hashCodeValue;
    }

    @Override
    public String toString() {
        // The text starts with GeneralActivityTutorialModel and leaves out key.
        StringBuilder stringBuilder = CommonUtils.newStringBuilderWithString("GeneralActivityTutorialModel{id='");
        CommonUtils.appendWithChar(stringBuilder, this.tutorialId, '\'', ", actionAt=");
        stringBuilder.append(this.actionAt);
        stringBuilder.append(", closeAt=");
        stringBuilder.append(this.closeAt);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public final Date actionAt;
    public final Date closeAt;
    public final String tutorialId;
    public final TutorialType key;

    public static final class Builder {

        public ActivityTutorialModel build() {
            return new ActivityTutorialModel(this);
        }

        public Date actionAt;
        public Date closeAt;
        public String tutorialId;
        public TutorialType key;
    }
}
