/*
 * Declares no members; being final, it cannot be subclassed.
 */
package unnamed;

public final class Constants {
}
