package unnamed;

/** A loaded resource: its id and its bytes. */
public final class HVlKDOf {
    public final String id;
    public final byte[] data;

    public HVlKDOf(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
