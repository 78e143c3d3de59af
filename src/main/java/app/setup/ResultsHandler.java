/*
 * Handles the map returned by a multiple-permission request. It recomputes which required
 * permissions are still missing, publishes that list and records in AppSettings which permissions
 * were asked and which are now granted. It then bumps a result counter. Only when a request was
 * marked pending does it clear that flag and launch SessionTask variant 3, and it skips the launch
 * when any missing permission belongs to the nearby set.
 */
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

public final class ResultsHandler implements Function1 {
    public final Context context;
    public final AppSettings appSettings;
    public final ContextScope scope;
    public final l0.z0_2 permissionsState;
    public final l0.d1_2 resultCount;
    public final l0.z0_2 requestPending;
    public final SessionCoordinator sessionCoordinator;

    public ResultsHandler(Context context, AppSettings appSettings, ContextScope coroutineScope, l0.z0_2 permissionsState, l0.d1_2 resultCount, l0.z0_2 requestPending, SessionCoordinator sessionCoordinator) {
        this.context = context;
        this.appSettings = appSettings;
        this.scope = coroutineScope;
        this.permissionsState = permissionsState;
        this.resultCount = resultCount;
        this.requestPending = requestPending;
        this.sessionCoordinator = sessionCoordinator;
    }

    @Override
    public final Object invoke(Object resultsArg) {
        Object match;
        Map results = (Map) resultsArg;
        Intrinsics.checkNotNullParameter(results, "results");
        // The missing list is read fresh from the context rather than from the map's values.
        ArrayList missingPermissions = PermissionSets.missingPermissions(this.context);
        this.permissionsState.setValue(missingPermissions);
        Collection asked = results.keySet();
        // Granted is requiredPermissions minus the missing set, while asked is the result map's
        // key set. For example, required {A, B, C} with B missing passes {A, C}.
        this.appSettings.updatePermissionsAnswered(asked, CollectionsKt.minus(PermissionSets.requiredPermissions, (Iterable) CollectionsKt.toSet(missingPermissions)));
        // Incremented on every result, including an empty map.
        this.resultCount.h(this.resultCount.g() + 1);
        // A result that arrives without a pending request only updates state and never starts the
        // session task.
        if (((Boolean) this.requestPending.getValue()).booleanValue()) {
            this.requestPending.setValue(Boolean.FALSE);
            if (!missingPermissions.isEmpty()) {
                // This loop stops at the first missing permission that is in nearbyPermissions.
                // When one is found, invoke returns without launching.
                Iterator it = missingPermissions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (PermissionSets.nearbyPermissions.contains(match)) {
                        break;
                    }
                }
                if (match != null) {
                    return Unit.INSTANCE;
                }
            }
            // Reached when nothing is missing, or when none of the missing permissions is a nearby
            // one.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(this.sessionCoordinator, null, 3));
        }
        return Unit.INSTANCE;
    }
}
