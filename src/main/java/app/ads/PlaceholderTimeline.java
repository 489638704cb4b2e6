/*
 * Wraps a media timeline and swaps one real period uid for a shared placeholder uid, and one
 * window uid for the single-window uid. Period lookups translate the placeholder back to the real
 * uid, so the swap works in both directions while all other uids pass through unchanged.
 */
package app.ads;

public final class PlaceholderTimeline extends WrappingTimeline {
    public final Object periodUid;
    public static final Object PLACEHOLDER_UID = new Object();
    public final Object windowUid;

    public PlaceholderTimeline(MediaTimeline timeline, Object windowUid, Object periodUid) {
        super(timeline);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        MediaTimeline timeline = this.timeline;
        // This reverses the swap made in getPeriod and getUidOfPeriod. If no period uid was given,
        // the placeholder is passed through unchanged.
        if (PLACEHOLDER_UID.equals(uid)) {
            Object replacedUid = this.periodUid;
            if (replacedUid != null) {
                uid = replacedUid;
            }
        }
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        this.timeline.getPeriod(periodIndex, period, setIds);
        // When setIds is false, the uid is left exactly as the wrapped timeline filled it.
        if (java.util.Objects.equals(period.uid, this.periodUid) && setIds) {
            period.uid = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // Window uids are swapped with no flag check, unlike period uids.
        if (java.util.Objects.equals(window.uid, this.windowUid)) {
            window.uid = WindowInfo.SINGLE_WINDOW_UID;
        }
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = this.timeline.getUidOfPeriod(periodIndex);
        return java.util.Objects.equals(uid, this.periodUid) ? PLACEHOLDER_UID : uid;
    }
}
