/*
 * Replaces protobuf's ProtobufArrayList as the string set's list of strings.
 */
package unnamed;

import java.util.ArrayList;

public class ProtoList extends ArrayList<String> {
}
