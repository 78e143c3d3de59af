// Part of the Compose runtime stand-in: the state collectAsState gives, holding the flow's
// latest value while it is in the composition.
package l0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

final class FlowState extends SnapshotState implements RememberObserver {
    final StateFlow flow;
    private final ViewComposition composition;
    private Job job;

    FlowState(StateFlow flow, ViewComposition composition) {
        super(flow.getValue());
        this.flow = flow;
        this.composition = composition;
    }

    @Override
    public void onRemembered() {
        job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(composition.coroutineContext));
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
        }
    }
}
