package unnamed;

import android.content.Context;
import android.view.View;

/** Makes a view for a context. */
public interface ViewFactory<V extends View> {
    V createView(Context context);
}
