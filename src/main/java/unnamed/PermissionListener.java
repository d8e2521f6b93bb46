/*
 * Callback for granted permissions; handling denials is optional and empty by default.
 */
package unnamed;

import java.util.List;

public interface PermissionListener {
  default void onDenied(List<String> permissions, boolean alwaysDeny) {}

  void onGranted(List<String> permissions, boolean quietly);
}
