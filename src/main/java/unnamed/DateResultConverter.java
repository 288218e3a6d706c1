package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.Date;

public final class DateResultConverter implements DataStore.ResultConverter {
   public static final DateResultConverter INSTANCE = new DateResultConverter();

   // Reads the cutoff date, but every result is converted to null
   @Override
   public final Object convert(Object result) {
      Date cutoffDate = DataStore.cutoffDate;
      return null;
   }
}
