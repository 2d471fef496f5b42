/*
 * Replaces the renamed protobuf-lite cast failure: the object is not of the message type the schema
 * handles.
 */
package unnamed;

public final class CastChecks {
    private CastChecks() {
    }

    public static void failCast(Object object) {
        throw new ClassCastException((object == null ? "null" : object.getClass().getName())
                + " is not a message this schema handles");
    }
}
