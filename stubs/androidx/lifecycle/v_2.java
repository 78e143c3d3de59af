// Stand-in for lifecycle-runtime's LifecycleRegistry (served only as an AAR): keeps the owner's
// state (c, a Lifecycle.State) and tells observers each event, bringing a new observer up
// to the current state as the registry does.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class v_2 extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    public State c = State.INITIALIZED;

    public v_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // The same observer added twice keeps both entries and hears each event twice, whereas
        // LifecycleRegistry ignores a repeat.
        observers.add(observer);
        for (Event event : new Event[] {Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
            if (event.getTargetState().ordinal() <= getCurrentState().ordinal()) {
                tell(observer, event);
            }
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return c;
    }

    /** Moves to the event's state and tells every observer. */
    public void handleLifecycleEvent(Event event) {
        c = event.getTargetState();
        // Every event goes to every observer in the order they were added, repeats included,
        // whereas LifecycleRegistry skips moves to the same state and reverses the order when
        // moving down.
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            tell(observer, event);
        }
    }

    private void tell(LifecycleObserver observer, Event event) {
        if (observer instanceof LifecycleEventObserver events) {
            events.onStateChanged(owner, event);
        } else if (observer instanceof DefaultLifecycleObserver defaults) {
            switch (event) {
                case ON_CREATE -> defaults.onCreate(owner);
                case ON_START -> defaults.onStart(owner);
                case ON_RESUME -> defaults.onResume(owner);
                case ON_PAUSE -> defaults.onPause(owner);
                case ON_STOP -> defaults.onStop(owner);
                case ON_DESTROY -> defaults.onDestroy(owner);
                default -> { }
            }
        }
    }
}
