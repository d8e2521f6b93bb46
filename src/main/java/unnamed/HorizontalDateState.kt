package unnamed

/** Whether HorizontalDateActivity has shown its interstitial since ClockFragment last opened it. */
object HorizontalDateState {
    var isShown = false
}
