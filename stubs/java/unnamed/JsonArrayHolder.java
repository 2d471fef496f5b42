/*
 * Stand-in for Compose's PointerInputChange (one pointer's change in an input event).
 */
package unnamed;

public class JsonArrayHolder {
    public java.util.ArrayList historical;
    public long id;
    public JsonArrayHolder linked;
    public long position;
    public boolean pressed;
    public float pressure;
    public long previousPosition;
    public boolean previousPressed;
    public long previousUptime;
    public long rawPosition;
    public long scrollDelta;
    public int type;
    public long uptime;
    public JsonArrayHolder(long p0, long p1, long p2, boolean p3, float p4, long p5, long p6, boolean p7, int p8, java.util.ArrayList p9, long p10, long p11) {
        this.id = p0;
        this.uptime = p1;
        this.position = p2;
        this.pressed = p3;
        this.pressure = p4;
        this.previousUptime = p5;
        this.previousPosition = p6;
        this.previousPressed = p7;
        this.type = p8;
        this.historical = p9;
        this.scrollDelta = p10;
        this.rawPosition = p11;
    }
}
