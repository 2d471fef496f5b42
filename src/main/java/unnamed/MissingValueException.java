/*
 * Unchecked exception that carries the RetrieverStrategy that was not found; its message is
 * "Missing " followed by the key's string form.
 */
package unnamed;

public final class MissingValueException extends UnsupportedOperationException {
   public final RetrieverStrategy key;

   public MissingValueException(RetrieverStrategy key) {
      this.key = key;
   }

   @Override
   public final String getMessage() {
      StringBuilder message = new StringBuilder("Missing ");
      message.append(this.key);
      return message.toString();
   }
}
