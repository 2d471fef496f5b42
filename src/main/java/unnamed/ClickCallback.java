package unnamed;

/** What a tap on an info row does. */
public interface ClickCallback extends kotlin.jvm.functions.Function0<Object> {
}
