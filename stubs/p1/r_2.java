// Stand-in for Compose ui's PointerInteropFilter element (shrunk name): holds the MotionEvent
// handler that pointerInteropFilter was given; the view stand-in draws no pointer input of its own.
package p1;

public final class r_2 {
    public final Object onTouchEvent;

    public r_2(Object onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }
}
