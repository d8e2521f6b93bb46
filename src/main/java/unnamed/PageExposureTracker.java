package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/** The exposure state of the pages shown in each activity. */
public class PageExposureTracker {
    private final WeakHashMap<Activity, WeakHashMap<Object, PageExposureInfo>> activitiesMap = new WeakHashMap<>();

    public static Map<Activity, WeakHashMap<Object, PageExposureInfo>> getActivitiesMap(PageExposureTracker tracker) {
        return tracker.activitiesMap;
    }
}
