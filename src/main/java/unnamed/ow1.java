/*
 * Holds a schema, an info string and its object table, and decodes an integer of flags from the
 * start of the info string.
 */
package unnamed;

public final class ow1 {
    public final int flags;
    public final String info;
    public final Object[] objects;
    public final a0 schema;

    public ow1(MessageSizer messageInfo, String info, Object[] objects) {
        this.schema = messageInfo;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading chars; each char at or above 0xD800 carries 13 further bits.
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Example: chars 0xE005 then 0x0002 give 5 from the first char, then 2 shifted left 13
        // bits, so flags is 16389.
        int result = charAt & 8191;
        int shift = 13;
        int i = 1;
        while (true) {
            int i2 = i + 1;
            char charAt2 = info.charAt(i);
            if (charAt2 >= 55296) {
                result |= (charAt2 & 8191) << shift;
                shift += 13;
                i = i2;
            } else {
                this.flags = result | (charAt2 << shift);
                return;
            }
        }
    }

    /**
     * Bit 1 set gives 1; otherwise bit 4 set gives 3, and neither gives 2.
     */
    public final int a() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
