/*
 * Blocking load by id, meant for a worker thread; returns a non-null resource or throws
 * IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

public interface ResourceLoader {

    @NonNull
    @WorkerThread
    LoadedResource load(@NonNull String resourceId) throws IOException;
}
