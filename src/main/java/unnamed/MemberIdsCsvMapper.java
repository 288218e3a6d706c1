/*
 * Per-object schema transform that reads the comma-separated memberIdsCSV string and appends each
 * piece to the memberIds string list.
 */
package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collection;

public final class MemberIdsCsvMapper implements RealmObjectSchema.Function {
    public static final MemberIdsCsvMapper INSTANCE = new MemberIdsCsvMapper();

    @Override
    public final void apply(DynamicRealmObject configBuilder) {
        String memberIdsCsv = configBuilder.getString("memberIdsCSV");
        // Null or empty text is skipped. "a,b" appends "a" and "b", and split drops trailing empty
        // pieces, so "a," appends only "a".
        if (!TextUtils.isEmpty(memberIdsCsv)) {
            Collection memberIds = configBuilder.getList("memberIds", String.class);
            String[] ids = memberIdsCsv.split(",");
            memberIds.addAll(Arrays.asList(ids));
        }
    }
}
