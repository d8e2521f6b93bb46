package unnamed;

import android.content.Context;
import android.view.View;

/** Makes a view for a context. */
public interface Q2FFuJJ1i<V extends View> {
    V waNCRL(Context context);
}
