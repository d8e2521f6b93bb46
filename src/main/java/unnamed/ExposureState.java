/*
 * Exposure states of a page; PageExposureInfo starts at NOT_EXPOSURE.
 */
package unnamed;

public enum ExposureState {
    NOT_EXPOSURE, RESUME_FORM_PAGE, RESUME_FORM_BACK
}
