package unnamed;

/** Receives a result as a JSON string. */
public interface ResultCallback {
    void onResult(String result);
}
