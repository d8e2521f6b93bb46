/*
 * A two-argument Kotlin function that takes an activity and a back flag, walks that activity's
 * page entries in the tracker's map and rewrites their exposure fields. It returns Unit, as Kotlin
 * expects.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;
import java.util.Set;

public final class StoppedActivityHandler extends Lambda implements Function2 {
    public final PageExposureTracker tracker;

    public StoppedActivityHandler(PageExposureTracker tracker) {
        super(2);
        this.tracker = tracker;
    }

    // Resets the exposure state of every page tracked for the given activity.
    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        // The flag is unboxed, so a null second argument throws NullPointerException.
        boolean isBack = (Boolean) o1;
        if (activity != null) {
            Map pageInfos = PageExposureTracker.getActivitiesMap(this.tracker).get(activity);
            if (pageInfos != null) {
                Intrinsics.checkNotNullExpressionValue(pageInfos, "activitiesMap[activity] \u2026erActivityStoppedCallback");
                for (Map.Entry pageInfoEntry : (Set<Map.Entry>) pageInfos.entrySet()) {
                    PageExposureInfo pageInfo = (PageExposureInfo) pageInfoEntry.getValue();
                    // Pages never exposed stay NOT_EXPOSURE; any other page becomes
                    // RESUME_FORM_BACK when isBack is true and RESUME_FORM_PAGE otherwise. The
                    // exposed flag and the exposure time are cleared in every case.
                    pageInfo.state = pageInfo.state != ExposureState.NOT_EXPOSURE ? isBack ? ExposureState.RESUME_FORM_BACK : ExposureState.RESUME_FORM_PAGE : ExposureState.NOT_EXPOSURE;
                    pageInfo.exposed = false;
                    pageInfo.exposureTime = 0L;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
