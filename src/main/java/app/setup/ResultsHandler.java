package app.setup;

import android.content.Context;

import app.auth.SessionCoordinator;
import settings.AppSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Handles the result map of a permission request. The missing set is recomputed from the current
 * grant state, not read from the map values.
 */
public final class ResultsHandler implements Function1 {
    public final Context context;
    public final AppSettings store;
    public final ContextScope scope;
    public final l0.z0_2 resultsState;
    public final l0.d1_2 counter;
    public final l0.z0_2 pendingFlag;
    public final SessionCoordinator notifier;

    public ResultsHandler(Context context, AppSettings appSettings, ContextScope coroutineScope, l0.z0_2 mutableState, l0.d1_2 mutableIntState, l0.z0_2 mutableState2, SessionCoordinator sessionCoordinator) {
        this.context = context;
        this.store = appSettings;
        this.scope = coroutineScope;
        this.resultsState = mutableState;
        this.counter = mutableIntState;
        this.pendingFlag = mutableState2;
        this.notifier = sessionCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        Object match;
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "results");
        ArrayList missingPermissions = PermissionSets.missingPermissions(this.context);
        this.resultsState.setValue(missingPermissions);
        Collection asked = (Collection) map.keySet();
        // Records every permission key that was asked, including ones the user denied.
        this.store.updatePermissionsAnswered(asked, CollectionsKt.minus(PermissionSets.requiredPermissions, (Iterable) CollectionsKt.toSet(missingPermissions)));
        // Bumped on every result so readers of the counter see a fresh answer even if the missing
        // list is unchanged.
        this.counter.h(this.counter.g() + 1);
        // The flag is cleared before anything else so the follow-up runs at most once per request.
        // The session task is launched unless a nearby permission is still missing; an empty
        // missing list also launches it.
        if (((Boolean) this.pendingFlag.getValue()).booleanValue()) {
            this.pendingFlag.setValue(Boolean.FALSE);
            if (!missingPermissions.isEmpty()) {
                Iterator it = missingPermissions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (PermissionSets.nearbyPermissions.contains((String) match)) {
                        break;
                    }
                }
                if (match != null) {
                    return Unit.INSTANCE;
                }
            }
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(this.notifier, null, 3));
        }
        return Unit.INSTANCE;
    }
}
