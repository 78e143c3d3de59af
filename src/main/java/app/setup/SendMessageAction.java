package app.setup;

import android.content.Context;

import app.auth.SessionCoordinator;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.ContextScope;

public final class SendMessageAction implements Function0 {
    public final ArrayList items;
    public final ContextScope scope;
    public final boolean sendAll;
    public final Context context;
    public final c.m_2 sender;
    public final SessionCoordinator notifier;
    public final l0.z0_2 sending;

    public SendMessageAction(final ArrayList items, final ContextScope scope, final boolean sendAll, final Context context, final c.m_2 sender, final SessionCoordinator notifier, final l0.z0_2 sending) {
        this.items = items;
        this.scope = scope;
        this.sendAll = sendAll;
        this.context = context;
        this.sender = sender;
        this.notifier = notifier;
        this.sending = sending;
    }

    @Override
    public final Object invoke() {
        // An empty list only launches session task 4. If sendAll is set, app settings open instead
        // of sending. Otherwise sending is set to true before the items are handed to the sender
        // as an array.
        if (this.items.isEmpty()) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(this.notifier, null, 4));
            return Unit.INSTANCE;
        }
        if (this.sendAll) {
            OnboardingComponents.openAppSettings(this.context);
            return Unit.INSTANCE;
        }
        this.sending.setValue(Boolean.TRUE);
        this.sender.T(this.items.toArray(new String[0]));
        return Unit.INSTANCE;
    }
}
