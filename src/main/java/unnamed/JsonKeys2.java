package unnamed;

public class JsonKeys2
{
   /**
    * JSON field names recognised by readers that use KEYS.
    */
   public static JsonRead.FieldOptions KEYS = JsonRead.FieldOptions.of("nm", "p", "s", "hd", "d");
}
