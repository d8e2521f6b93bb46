package unnamed;

/** Something that can describe itself (Hamcrest's SelfDescribing). */
public interface bJYfguV {
    void describeTo(org.hamcrest.waNCRL description);
}
