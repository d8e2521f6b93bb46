package unnamed;

/** A loaded resource: its id and its bytes. */
public final class LoadedResource {
    public final String id;
    public final byte[] data;

    public LoadedResource(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
