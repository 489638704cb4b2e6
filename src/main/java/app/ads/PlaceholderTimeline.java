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
    public final int getIndexOfPeriod(Object obj) {
        MediaTimeline timeline = this.timeline;
        if (PLACEHOLDER_UID.equals(obj)) {
            Object uid = this.periodUid;
            if (uid != null) {
                obj = uid;
            }
        }
        return timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean z) {
        Object obj;
        this.timeline.getPeriod(i, period, z);
        if (java.util.Objects.equals(period.uid, this.periodUid) && z) {
            obj = PLACEHOLDER_UID;
            period.uid = obj;
        }
        return period;
    }

    @Override
    public final WindowInfo getWindow(int i, WindowInfo window, long j) {
        Object obj;
        this.timeline.getWindow(i, window, j);
        if (java.util.Objects.equals(window.uid, this.windowUid)) {
            obj = WindowInfo.SINGLE_WINDOW_UID;
            window.uid = obj;
        }
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        Object uid = this.timeline.getUidOfPeriod(i);
        return java.util.Objects.equals(uid, this.periodUid) ? PLACEHOLDER_UID : uid;
    }
}
