package app.delivery;

public final class CheckContinuation extends v6.c_2 {
    public boolean flag;
    public u7.a_2 checked;
    public NotificationMirror extra;
    public int index;
    public Object label;
    public int ready;
    public final LockedCollector value;

    public CheckContinuation(LockedCollector lockedCollector, t6.c_2 completion) {
        super(completion);
        this.value = lockedCollector;
    }

    @Override // v6.c_2
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.ready |= Integer.MIN_VALUE;
        // Always resumes dispatch with false, whatever flag holds. Label keeps the resumed result.
        return this.value.dispatch(false, this);
    }
}
