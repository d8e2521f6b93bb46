/*
 * Mutable per-page exposure record: state starts at NOT_EXPOSURE, exposed at false and
 * exposureTime at 0.
 */
package unnamed;

public class PageExposureInfo {
    public ExposureState state = ExposureState.NOT_EXPOSURE;
    public boolean exposed;
    public long exposureTime;
}
