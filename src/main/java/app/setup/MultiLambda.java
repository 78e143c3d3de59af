/*
 * Packs many small one-argument lambdas into one class: caseId picks the body, and receiver and
 * captured hold the two values that body closed over, cast to the types that case expects. Several
 * cases take a Throwable cause, do not read it, and take back a registration: some remove an entry
 * under the owner's lock, and one removes a Choreographer frame callback. Others register a
 * listener or observer, or remove an item, and return a DisposeAction built from a case number and
 * the same two objects. The remaining cases place or draw content, resolve a fallback typeface,
 * store a loaded font, compute a fling velocity from tracked samples, or forward drag and frame
 * deltas.
 */
package app.setup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Choreographer;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class MultiLambda extends Lambda implements Function1 {
    /**
     * Selects the body in invoke. Values 0 to 22 each have their own case, and any other value
     * runs the default body, which places list items.
     */
    public final int caseId;
    public final Object receiver;
    /**
     * The type of receiver and captured depends on caseId. Each case casts them, so a mismatched
     * pair throws ClassCastException on the first call.
     */
    public final Object captured;

    public MultiLambda(int caseId, Object receiver, Object captured) {
        super(1);
        this.caseId = caseId;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Body for case 19. It removes frameCallback from dispatcher.j while holding dispatcher.h, and
     * does not read the cause.
     */
    private final Object removeFromDispatcher(Object p) {
        Throwable cause = (Throwable) p;
        w1.j0_2 dispatcher = (w1.j0_2) this.receiver;
        l0.b0_2 frameCallback = (l0.b0_2) this.captured;
        synchronized (dispatcher.h) {
            dispatcher.j.remove(frameCallback);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.caseId) {
            case 0: {
                int listIndex = ((Number) p).intValue();
                // The list element at listIndex is passed to receiver, and whatever receiver
                // returns becomes the result of this lambda.
                return ((Function1) this.receiver).invoke(((java.util.List) this.captured).get(listIndex));
            }
            case 1: {
                t1.i0_2 placementScope = (t1.i0_2) p;
                t1.j0_2 placeable = (t1.j0_2) this.receiver;
                a1.d_2 density = ((e1.i0_2) this.captured).A;
                // No offsets or mirroring apply here, unlike the default case. The only position
                // input is k6.b_2.c(0, 0), combined with placeable.h.
                long origin = k6.b_2.c(0, 0);
                t1.i0_2.a(placementScope, placeable);
                placeable.P(o2.g_2.c(origin, placeable.h), 0.0f, density);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 onError = (Function1) p;
                h2.e_2 asyncFontListLoader = (h2.e_2) this.receiver;
                h2.q_2 font = (h2.q_2) this.captured;
                h2.p_2 family = font.a;
                Object loaderState = asyncFontListLoader.e.e;
                int style = font.c;
                h2.k_2 weight = font.b;
                h2.r_2 result = null;
                // The labelled block lets an unsupported family skip creating result, which then
                // leads to the IllegalStateException below.
                resolve: {
                    Typeface typeface;
                    // A null family or an h2.b_2 family asks v5.e_2.e for a null name, using the
                    // font's weight and style.
                    if (family == null || family instanceof h2.b_2) {
                        typeface = v5.e_2.e(null, weight, style);
                    } else {
                        // Only the generic sans-serif family can be resolved here
                        if (!(family instanceof h2.m_2)) {
                            break resolve;
                        }
                        typeface = v5.e_2.e("sans-serif", weight, style);
                    }
                    result = new h2.r_2(typeface);
                }
                if (result == null) {
                    // A family that is not null, h2.b_2 or h2.m_2 always ends here.
                    throw new IllegalStateException("Could not load font");
                }
                return result;
            }
            case 3: {
                h2.r_2 fontList = (h2.r_2) p;
                i6.e0_2 scope = (i6.e0_2) this.receiver;
                v5.e_2 cache = (v5.e_2) scope.e;
                h2.q_2 font = (h2.q_2) this.captured;
                synchronized (cache) {
                    // fontList.e chooses between g2.b_2.b, which gets the font and the list, and
                    // g2.b_2.c, which gets only the font. Both calls run while holding cache as
                    // the lock.
                    if (fontList.e) {
                        ((g2.b_2) scope.f).b(font, fontList);
                    } else {
                        ((g2.b_2) scope.f).c(font);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable cause = (Throwable) p;
                l0.g_2 frameClock = (l0.g_2) this.receiver;
                Object lock = frameClock.e;
                l0.f_2 handle = (l0.f_2) this.captured;
                synchronized (lock) {
                    frameClock.g.remove(handle);
                    // frameClock.i is set to 0 only when this removal leaves g empty. While other
                    // handles remain, i is left unchanged.
                    if (frameClock.g.isEmpty()) {
                        frameClock.i.set(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable cause = (Throwable) p;
                l0.q0_2 latch = (l0.q0_2) this.receiver;
                Object lock = latch.a;
                CancellableContinuationImpl waiter = (CancellableContinuationImpl) this.captured;
                // The waiter is removed while latch.a is held, so the removal is serialized with
                // any other code that locks on latch.a.
                synchronized (lock) {
                    latch.b.remove(waiter);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable t = (Throwable) p;
                l0.v1_2 recomposer = (l0.v1_2) this.receiver;
                Object lock = recomposer.b;
                Throwable outerException = (Throwable) this.captured;
                synchronized (lock) {
                    // t is attached to outerException through ExceptionsKt.addSuppressed only when both are non-null
                    // and t is not a CancellationException. A cancellation is never attached.
                    if (outerException != null) {
                        if (t != null) {
                            if (t instanceof CancellationException) {
                                t = null;
                            }
                            if (t != null) {
                                ExceptionsKt.addSuppressed(outerException, t);
                            }
                        }
                    } else {
                        outerException = null;
                    }
                    // d receives outerException, possibly with t attached, and r is set to
                    // ShutDown within the same locked section. For example, an IOException outer
                    // with a CancellationException t leaves d as the IOException with no
                    // suppressed entry.
                    recomposer.d = outerException;
                    recomposer.r.setValue(l0.p1_2.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ((l0.u_2) this.receiver).w(p);
                o.c0_2 values = (o.c0_2) this.captured;
                if (values != null) {
                    values.a(p);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                l0.h0_2 disposableEffectScope = (l0.h0_2) p;
                r.f0_2 observerList = (r.f0_2) this.receiver;
                r.c0_2 observeForeverObserver = (r.c0_2) this.captured;
                observerList.a.c(observeForeverObserver);
                observerList.b.setValue(Boolean.TRUE);
                // The returned DisposeAction carries the same list and observer that were just
                // registered.
                return new DisposeAction(5, observerList, observeForeverObserver);
            }
            // Cases 9 and 10 differ only in where the drawn object comes from: field a of receiver
            // here, and receiver itself in case 10. Both pass captured as colorFilter and 60 as
            // the last argument.
            case 9: {
                v1.g0 scope = (v1.g0) p;
                scope.c();
                e1.d0_2 colorFilter = (e1.d0_2) this.captured;
                g1.d_2.G(scope, ((e1.y_2) this.receiver).a, colorFilter, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 10: {
                v1.g0 scope = (v1.g0) p;
                scope.c();
                e1.i path = (e1.i) this.receiver;
                e1.d0_2 colorFilter = (e1.d0_2) this.captured;
                g1.d_2.G(scope, path, colorFilter, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable cause = (Throwable) p;
                v.i source = (v.i) this.receiver;
                v.h_2 interaction = (v.h_2) this.captured;
                source.b(interaction);
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable cause = (Throwable) p;
                p1.f_2 node = (p1.f_2) this.receiver;
                t.h_2 entry = (t.h_2) this.captured;
                node.a.n(entry);
                return Unit.INSTANCE;
            }
            case 13: {
                p1.m_2 change = (p1.m_2) p;
                q1.c_2 tracker = (q1.c_2) this.receiver;
                q1.b_2 yTracker = tracker.b;
                q1.b_2 xTracker = tracker.a;
                k7.i.j(tracker, change);
                t.r0_2 node = (t.r0_2) this.captured;
                float maxFlingVelocity = ((w1.n1_2) v1.f_2.i(node, w1.s0_2.q)).a();
                long maximumVelocity = k7.i.f(maxFlingVelocity, maxFlingVelocity);
                // The same value maxFlingVelocity is used for both axes. Zero, a negative value or NaN fails this
                // check.
                float limitValid = o2.n_2.b(maximumVelocity) > 0.0f && o2.n_2.c(maximumVelocity) > 0.0f ? 1.0f : 0.0f;
                if (limitValid == 0.0f) {
                    q6.v_2.U("maximumVelocity should be a positive value. You specified=" + o2.n_2.f(maximumVelocity));
                    // If U ever returns, throw null raises a NullPointerException, so this branch
                    // never falls through to the velocity calculation.
                    throw null;
                }
                // Each axis tracker gets its own component of maximumVelocity as its limit.
                long velocity = k7.i.f(xTracker.b(o2.n_2.b(maximumVelocity)), yTracker.b(o2.n_2.c(maximumVelocity)));
                // Clear the samples of both axes once the velocity is known
                q1.a_2[] xSamples = xTracker.b;
                ArraysKt.fill(xSamples, null, 0, xSamples.length);
                xTracker.c = 0;
                q1.a_2[] ySamples = yTracker.b;
                ArraysKt.fill(ySamples, null, 0, ySamples.length);
                yTracker.c = 0;
                // Both trackers and tracker.c are reset, so a later call sees none of the samples
                // used here.
                tracker.c = 0L;
                o7.u_2 channel = node.w;
                if (channel != null) {
                    // NaN components are replaced with 0.0f before sending, so the channel never
                    // receives NaN. Nothing is sent when node.w is null.
                    channel.r(new t.p_2(k7.i.f(Float.isNaN(o2.n_2.b(velocity)) ? 0.0f : o2.n_2.b(velocity), Float.isNaN(o2.n_2.c(velocity)) ? 0.0f : o2.n_2.c(velocity))));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                t.n_2 dragDelta = (t.n_2) p;
                t.w0_2 dragScope = (t.w0_2) this.receiver;
                t.x0_2 scrollingLogic = (t.x0_2) this.captured;
                long delta = dragDelta.a;
                long axisOffset;
                // Only one component of delta is kept: d1.c_2.a is called with 1 for Horizontal
                // and with 2 otherwise.
                if (scrollingLogic.d == t.c0_2.Horizontal) {
                    axisOffset = d1.c_2.a(delta, 1);
                } else {
                    axisOffset = d1.c_2.a(delta, 2);
                }
                t.x0_2 logic = dragScope.a;
                logic.g = 1;
                s.t0_2 scopeController = logic.b;
                if (scopeController == null) {
                    t.x0_2.a(logic, logic.h, axisOffset, 1);
                    return Unit.INSTANCE;
                }
                // With a controller, the offset goes to it only when logic.a.d() or logic.a.a() is
                // true. Otherwise t.x0_2.a receives logic.h and the offset, just as when there is
                // no controller.
                if (logic.a.d() || logic.a.a()) {
                    scopeController.c(axisOffset, logic.g, logic.j);
                    return Unit.INSTANCE;
                }
                t.x0_2.a(logic, logic.h, axisOffset, 1);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Number) p).longValue();
                t.f1_2 awaitFrame = (t.f1_2) this.receiver;
                // e is read and cleared before captured is called, so the callback gets each
                // accumulated amount once and later additions start from zero. Example: with e =
                // 3.5 the callback gets 3.5 and e becomes 0. The frame time in p is not used.
                float lastDisplacement = awaitFrame.e;
                awaitFrame.e = 0.0f;
                ((Function1) this.captured).invoke(Float.valueOf(lastDisplacement));
                return Unit.INSTANCE;
            }
            case 16: {
                l0.h0_2 disposableEffectScope = (l0.h0_2) p;
                w.q0_2 insetsHolder = (w.q0_2) this.receiver;
                final View view = (View) this.captured;
                final w.z_2 listener = insetsHolder.u;
                // The listener is installed only for the first user. t counts every user, and the
                // returned Remove gets the same holder and view.
                if (insetsHolder.t == 0) {
                    int[] ids = m3.b0_2.a;
                    m3.u_2.l(view, listener);
                    if (view.isAttachedToWindow()) {
                        // requestApplyInsets runs only when the view is already attached to a
                        // window. The same listener is also added as an attach-state listener.
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    m3.b0_2.i(view, listener);
                }
                // t is incremented on every call, including the first. With two users t is 2,
                // while the listener was installed only once.
                insetsHolder.t++;
                return new DisposeAction(6, insetsHolder, view);
            }
            case 17: {
                l0.h0_2 disposableEffectScope = (l0.h0_2) p;
                Context context = (Context) this.receiver;
                Context applicationContext = context.getApplicationContext();
                w1.g0 componentCallback = (w1.g0) this.captured;
                // Cases 17 and 18 register on the application context, then hand the original
                // context and the callback to DisposeAction 7 or 8.
                applicationContext.registerComponentCallbacks(componentCallback);
                return new DisposeAction(7, context, componentCallback);
            }
            case 18: {
                l0.h0_2 disposableEffectScope = (l0.h0_2) p;
                Context context = (Context) this.receiver;
                Context applicationContext = context.getApplicationContext();
                w1.h0_2 configurationCallback = (w1.h0_2) this.captured;
                applicationContext.registerComponentCallbacks(configurationCallback);
                return new DisposeAction(8, context, configurationCallback);
            }
            case 19:
                return removeFromDispatcher(p);
            case 20: {
                Throwable cause = (Throwable) p;
                l0.h1_2 choreographerClock = (l0.h1_2) this.receiver;
                ((Choreographer) choreographerClock.e).removeFrameCallback((l0.b0_2) this.captured);
                return Unit.INSTANCE;
            }
            case 21: {
                w1.k_2 scope = (w1.k_2) p;
                Function2 content = (Function2) this.captured;
                w1.e2_2 composition = (w1.e2_2) this.receiver;
                // Nothing happens once composition.f is true. Otherwise content is stored in h.
                // The first call records the lifecycle in g and registers composition with it, and
                // later calls pass a new t0.a_2 to e.j only when the lifecycle state is at least
                // CREATED.
                if (!composition.f) {
                    androidx.lifecycle.v_2 lifecycle = scope.a.e();
                    composition.h = content;
                    if (composition.g == null) {
                        composition.g = lifecycle;
                        lifecycle.a(composition);
                    } else if (lifecycle.c.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                        composition.e.j(new t0.a_2(-2000640158, true, new w1.d2_2(composition, content, 1)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                l0.h0_2 disposableEffectScope = (l0.h0_2) p;
                y.m0_2 pinnableContainerWrapper = (y.m0_2) this.receiver;
                Object item = this.captured;
                pinnableContainerWrapper.c.remove(item);
                return new DisposeAction(9, pinnableContainerWrapper, item);
            }
            default: {
                t1.i0_2 placementScope = (t1.i0_2) p;
                ArrayList items = (ArrayList) this.receiver;
                int size = items.size();
                for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                    z.i item = (z.i) items.get(itemIndex);
                    List placeables = item.b;
                    boolean vertical = item.i;
                    // m stays at Integer.MIN_VALUE until it is set, so placing an item before
                    // position() throws IllegalArgumentException.
                    if (item.m == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first");
                    }
                    int placeableCount = placeables.size();
                    for (int index = 0; index < placeableCount; index++) {
                        t1.j0_2 placeable = (t1.j0_2) placeables.get(index);
                        int[] offsets = item.k;
                        // offsets holds an x and y pair for each placeable. For example, index 2
                        // reads entries 4 and 5.
                        int offsetIndex = index * 2;
                        long offset = k6.b_2.c(offsets[offsetIndex], offsets[offsetIndex + 1]);
                        // When item.h is set, the main-axis coordinate is reversed against item.m.
                        // Vertical items keep x and get y = m - y - placeable.e, and horizontal
                        // items get x = m - x - placeable.d and keep y. Example: m = 500, y = 100,
                        // e = 40 gives y = 360.
                        if (item.h) {
                            int x;
                            if (vertical) {
                                // The high 32 bits of the packed offset hold x and the low 32 bits
                                // hold y.
                                x = (int) (offset >> 32);
                            } else {
                                x = item.m - (int) (offset >> 32) - (vertical ? placeable.e : placeable.d);
                            }
                            offset = k6.b_2.c(x,
                                    vertical ? item.m - (int) (offset & 0xffffffffL) - (vertical ? placeable.e : placeable.d)
                                    : (int) (offset & 0xffffffffL));
                        }
                        long position = o2.g_2.c(offset, item.c);
                        if (vertical) {
                            t1.i0_2.h(placementScope, placeable, position);
                        } else {
                            int layerFlag = t1.l0_2.b;
                            t1.k0_2 layerBlock = t1.k0_2.f;
                            // Outside left-to-right layouts the horizontal position is mirrored
                            if (placementScope.b() != o2.j_2.Ltr && placementScope.c() != 0) {
                                // The mirrored x is c() - placeable.d - x. Example: c() = 1080, d
                                // = 200, x = 100 gives 780.
                                long mirrored = k6.b_2.c(placementScope.c() - placeable.d - (int) (position >> 32), (int) (position & 0xffffffffL));
                                t1.i0_2.a(placementScope, placeable);
                                placeable.P(o2.g_2.c(mirrored, placeable.h), 0.0f, layerBlock);
                            } else {
                                t1.i0_2.a(placementScope, placeable);
                                placeable.P(o2.g_2.c(position, placeable.h), 0.0f, layerBlock);
                            }
                        }
                    }
                }
                ((l0.z0_2) this.captured).getValue();
                return Unit.INSTANCE;
            }
        }
    }
}
