package unnamed;

public interface ResultCallback5 {
    void onComplete();

    void onResult(int code, Object value);
}
