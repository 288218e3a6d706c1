package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.Date;

public final class DateResultConverter implements DataStore.ResultConverter {
    public static final DateResultConverter INSTANCE = new DateResultConverter();

    @Override
    public final Object convert(Object result) {
        Date date = DataStore.referenceDate;
        return null;
    }
}
