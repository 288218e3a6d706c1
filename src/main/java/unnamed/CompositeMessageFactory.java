/*
 * Combines several message factories into one, delegating each question to the factories in array
 * order.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
   public MessageFactory[] factories;

   public CompositeMessageFactory(MessageFactory... factories) {
      this.factories = factories;
   }

   /**
    * True if any delegate supports the type; an empty array gives false.
    */
   @Override
   public final boolean isSupported(Class<?> messageType) {
      MessageFactory[] factories = this.factories;
      int length = factories.length;

      for (int i = 0; i < length; i++) {
         MessageFactory factory = factories[i];
         if (factory.isSupported(messageType)) {
            return true;
         }
      }

      return false;
   }

   /**
    * The first supporting factory in array order wins; if none supports the type, including with
    * an empty array, this throws UnsupportedOperationException.
    */
   @Override
   public final Measurable messageInfoFor(Class<?> messageType) {
      MessageFactory[] factories = this.factories;
      int length = factories.length;

      for (int i = 0; i < length; i++) {
         MessageFactory factory = factories[i];
         if (factory.isSupported(messageType)) {
            return factory.messageInfoFor(messageType);
         }
      }

      throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
   }
}
