/*
 * Runs one of two coroutine bodies chosen by caseId: body 0 asks the application's repository to
 * refresh, and any other body builds a sorted list of launchable apps. invoke calls create to make
 * a fresh instance bound to the given continuation, then runs invokeSuspend on it at once. Nothing
 * in invokeSuspend suspends, so the whole result comes from that one call. The list body asks the
 * package manager for launcher activities, keeps the first activity of each package, drops this
 * app's own package, turns each remaining activity into an AppEntry with a label and an optional
 * icon, and sorts the entries.
 */
package app.setup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.mellan.companion.app.MellanApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchableAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context appContext;
    /**
     * Selects the body in invoke, create and invokeSuspend: 0 means the repository refresh, any
     * other value means the app list. create passes it on as 0 or 1, so a copy never holds any
     * other value.
     */
    public final int caseId;

    /**
     * The Context is stored as given. For case 0 it must be a MellanApplication, because create
     * and invokeSuspend both cast it.
     */
    public LaunchableAppsLoader(Context context, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.appContext = context;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (this.caseId) {
            case 0:
                // Case 0 discards the result of invokeSuspend and returns unit, while the other case
                // returns the app list from invokeSuspend.
                Object created = this.create(p, (Continuation) p2);
                ((LaunchableAppsLoader) created).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((LaunchableAppsLoader) this.create(p, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object p, Continuation completion) {
        Continuation created;
        switch (this.caseId) {
            case 0:
                // The cast happens here as well as in invokeSuspend, so a plain Context with case
                // 0 already fails with ClassCastException when the coroutine is created.
                created = new LaunchableAppsLoader((MellanApplication) this.appContext, completion, 0);
                break;
            default:
                created = new LaunchableAppsLoader(this.appContext, completion, 1);
        }
        return created;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        Object result = null;
        Context context = this.appContext;
        switch (this.caseId) {
            case 0:
                // throwOnFailure rethrows when p carries a failed Result, before any work starts.
                ResultKt.throwOnFailure(p);
                ((MellanApplication) this.appContext).getRepository().refresh(false);
                result = Unit.INSTANCE;
                break;
            default:
                ResultKt.throwOnFailure(p);
                PackageManager pm = context.getPackageManager();
                // Matches activities that declare the MAIN action together with the LAUNCHER
                // category.
                Intent launcherIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
                // On SDK 33 (TIRAMISU) and later the flags come from
                // TextLayoutCompat.zeroResolveFlags(); older releases pass the int 0.
                List apps = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? pm.queryIntentActivities(launcherIntent, TextLayoutCompat.zeroResolveFlags()) : pm.queryIntentActivities(launcherIntent, 0);
                // Keep one entry per package
                HashSet seen = new HashSet();
                ArrayList unique = new ArrayList();
                Iterator iterator = apps.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // HashSet.add returns false for a package already seen, so only the first
                    // activity of each package survives, in query order. For example, a package
                    // with two launcher activities yields one entry.
                    if (seen.add(((ResolveInfo) next).activityInfo.packageName)) {
                        unique.add(next);
                    }
                }
                // Leave this app itself out
                ArrayList filtered = new ArrayList();
                iterator = unique.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The self check compares the same packageName as the deduplication step, so
                    // running it after deduplication gives the same list as running it before.
                    if (!Intrinsics.areEqual(((ResolveInfo) next).activityInfo.packageName, context.getPackageName())) {
                        filtered.add(next);
                    }
                }
                // collectionSizeOrDefault returns the size of filtered here, so the list is
                // presized to the exact entry count. The 10 applies only to arguments that are not
                // collections.
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                iterator = filtered.iterator();
                while (iterator.hasNext()) {
                    ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
                    String packageName = resolveInfo.activityInfo.packageName;
                    String label = resolveInfo.loadLabel(pm).toString();
                    Object icon;
                    // Any Throwable from loading or converting the icon is captured as a Result
                    // failure, so one bad icon does not abort the whole list.
                    try {
                        Drawable drawable = resolveInfo.loadIcon(pm);
                        // f7.a_2.Q receives the drawable with 96 and 96, and the Bitmap it returns
                        // is wrapped in e1.f_2.
                        Bitmap bitmap = f7.a_2.Q(drawable, 96, 96);
                        icon = new e1.f_2(bitmap);
                    } catch (Throwable error) {
                        icon = ResultKt.createFailure(error);
                    }
                    // A failed icon load leaves the entry without an icon
                    if (icon instanceof Failure) {
                        icon = null;
                    }
                    // At this point icon is either an e1.f_2 or null, so the cast cannot fail.
                    mapped.add(new AppEntry(packageName, label, (e1.f_2) icon));
                }
                // The result is a new list sorted with SortComparator(0).
                result = CollectionsKt.sortedWith(mapped, new SortComparator(0));
                break;
        }
        return result;
    }
}
