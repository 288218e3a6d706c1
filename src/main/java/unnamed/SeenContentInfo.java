package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The trivia questions a finished game showed (as question keys), handed on so they are stored as
 * seen content.
 */
public final class SeenContentInfo extends ParamsBase {
    public final List<String> seenContent;

    public SeenContentInfo(List<String> seenContent) {
        super(null);
        this.seenContent = seenContent;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SeenContentInfo && Objects.equals(this.seenContent, ((SeenContentInfo) obj).seenContent));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.seenContent);
    }

    @Override
    public String toString() {
        return "SeenContentInfo(seenContent=" + this.seenContent + ")";
    }
}
