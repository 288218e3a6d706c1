/*
 * Immutable log-data value holding one content string, with equality, hashing and text form based
 * only on that string.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LogContent extends ReportModel.SessionData.EventData.LogData {
    public final String content;
    
    public LogContent(String str, LogContentAccessTag tag) {
        this.content = str;
    }
    
    @Override
    @NonNull
    public String getContent() {
        return this.content;
    }
    
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        // Accepts any LogData implementation and compares only getContent(), so another subclass
        // with the same text counts as equal.
        if (object instanceof ReportModel.SessionData.EventData.LogData) {
            ReportModel.SessionData.EventData.LogData c = (ReportModel.SessionData.EventData.LogData) object;
            return this.content.equals(c.getContent());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Content hash XORed with 1000003, so equal content always gives equal hashes as equals
        // requires.
        return this.content.hashCode() ^ 1000003;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = GeneralUtils.newStringBuilderWithString("Log{content=");

        return GeneralUtils.appendTwoStringsAndBuild(sb, this.content, "}");
    }
}
