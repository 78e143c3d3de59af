package app.delivery;

public final class FlagContinuation extends v6.c_2 {
    public boolean flag;
    public u7.a_2 checked;
    public NotificationMirror extra;
    public int index;
    public Object label;
    public int ready;
    public final LockedCollector value;

    public FlagContinuation(LockedCollector lockedCollector, t6.c_2 completion) {
        super(completion);
        this.value = lockedCollector;
    }

    @Override // v6.c_2
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.ready |= Integer.MIN_VALUE;
        // dispatch is re-entered with a literal false, not the stored flag. Only the sign bit of
        // ready changes.
        return this.value.dispatch(false, this);
    }
}
