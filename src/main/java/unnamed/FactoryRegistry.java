/*
 * InfoFactory that delegates to the first entry in factories that supports a message type.
 * getFactory returns that entry's result or throws UnsupportedOperationException when none match.
 * isSupported is true if any entry supports the type. Array order decides which factory wins when
 * several match, and an empty array supports nothing.
 */
package unnamed;

public final class FactoryRegistry implements InfoFactory {
   public InfoFactory[] factories;

   @Override
   public final MessageDescriptor getFactory(Class messageType) {
      InfoFactory[] all = this.factories;
      int index = 0;

      for(int count = all.length; index < count; ++index) {
         InfoFactory factory = all[index];
         if(factory.isSupported(messageType)) {
            return factory.getFactory(messageType);
         }
      }

      throw new UnsupportedOperationException(("No factory is available for message type: " + messageType.getName()));
   }

   @Override
   public final boolean isSupported(Class messageType) {
      InfoFactory[] all = this.factories;
      int index = 0;

      for(int count = all.length; index < count; ++index) {
         if(all[index].isSupported(messageType)) {
            return true;
         }
      }

      return false;
   }
}
