/*
 * Houses unrelated one-argument callbacks in one class. The kind set at construction picks the
 * branch and also decides the type the captured target is cast to. Kind 0 decides whether a
 * permission rationale should show for an Activity, and 1 reports touches on an obscured window.
 * Kind 2 writes text to the clipboard, trying a reflective privileged path before
 * clipboardWriter.clipboard. Kinds 3 and 4 format collection and map elements without recursing
 * into the container itself. Kind 5 unlocks a mutex, 6 completes a deferred with an Integer, and
 * any other kind matches PendingOperations by batchId.
 */
package app.setup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.auth.AppConfig;
import app.ble.PendingOperation;
import app.clipboard.ClipboardProxy;
import app.clipboard.PermissionState;
import app.mellan.companion.app.MellanApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.sync.MutexImpl;
import b.ExceptionFactory;

public final class MultiFunctionLambda implements Function1 {
    public final int kind;
    /**
     * Its runtime type must suit kind, or invoke throws ClassCastException. It is an Activity for
     * 0, Function0 for 1, MellanApplication for 2, AbstractCollection for 3, AbstractMap for 4,
     * MutexImpl for 5, CompletableDeferred for 6 and PendingOperation otherwise.
     */
    public final Object target;

    public MultiFunctionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean showRationale;
        Object returnValue;
        if (this.kind != 0) {
            boolean result = false;
            if (this.kind == 1) {
                Function0 onObscuredTouch = (Function0) this.target;
                MotionEvent motionEvent = (MotionEvent) arg;
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                // Either flag counts, so a fully or a partially covered window both make the
                // result true.
                if ((motionEvent.getFlags() & (MotionEvent.FLAG_WINDOW_IS_OBSCURED | MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED)) != 0) {
                    result = true;
                }
                // Every obscured event reports true, but the callback runs only on ACTION_DOWN,
                // so one obscured gesture triggers it once.
                if (result && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    onObscuredTouch.invoke();
                }
                returnValue = Boolean.valueOf(result);
            } else if (this.kind == 2) {
                MellanApplication application = (MellanApplication) this.target;
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "text");
                d2.ClipboardWriter clipboardWriter = application.clipboardWriter;
                // Reading the property before it is set throws
                // UninitializedPropertyAccessException. The throw null that follows is never
                // reached.
                if (clipboardWriter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clipboardWriter");
                    throw null;
                }
                ClipData clipData = ClipData.newPlainText(AppConfig.clipLabel, text);
                // From Android 13, the IS_SENSITIVE extra is set to false on the clip description,
                // marking the clip as not sensitive for the system. Earlier versions get no
                // extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ClipDescription description = clipData.getDescription();
                    PersistableBundle bundle = new PersistableBundle();
                    bundle.putBoolean("android.content.extra.IS_SENSITIVE", false);
                    description.setExtras(bundle);
                }
                Intrinsics.checkNotNull(clipData);
                // The privileged path is tried only when all three conditions hold. Otherwise
                // result stays false and only the normal setPrimaryClip below runs.
                if (((Boolean) clipboardWriter.settings.autoClipboard.getValue()).booleanValue()
                        && clipboardWriter.access.state.getValue() == PermissionState.Ready
                        && clipboardWriter.proxy.isAvailable()) {
                    ClipboardProxy proxy = clipboardWriter.proxy;
                    Object service = proxy.service;
                    // The labelled block lets a failed method lookup jump past the invoke with
                    // result still false, which leads straight to the fallback.
                    privileged: {
                        if (service != null) {
                            // A found method is cached on the proxy. A failed search stores null,
                            // so the search runs again on the next call.
                            Method method = proxy.setPrimaryClipMethod;
                            if (method == null) {
                                method = ClipboardProxy.findMethod(proxy, service, "setPrimaryClip", ClipData.class, 8);
                                proxy.setPrimaryClipMethod = method;
                                if (method == null) {
                                    break privileged;
                                }
                            }
                            Object[] args = ClipboardProxy.buildArgs(method, clipData);
                            Object outcome;
                            // Any Throwable from the reflective call, including
                            // InvocationTargetException, becomes a Kotlin failure value instead of
                            // propagating out of invoke.
                            try {
                                method.invoke(service, Arrays.copyOf(args, args.length));
                                outcome = Boolean.TRUE;
                            } catch (Throwable t) {
                                outcome = ResultKt.createFailure(t);
                            }
                            Throwable failure = p6.i.a(outcome);
                            if (failure != null) {
                                // Only the exception's simple class name goes into the log, not
                                // its message.
                                proxy.logger.warn(ExceptionFactory.concat("privileged-clipboard: setPrimaryClip failed (",
                                        Reflection.getOrCreateKotlinClass(failure.getClass()).getSimpleName(), ")"));
                            }
                            // A failure maps to false and a success to true, so any exception
                            // sends the write to the fallback.
                            result = ((Boolean) (outcome instanceof Failure ? Boolean.FALSE : outcome)).booleanValue();
                        }
                    }
                    // This warning is logged only when the privileged path was attempted, because
                    // it sits inside the outer condition.
                    if (!result) {
                        clipboardWriter.logger
                                .warn("clipboard-writer: privileged path failed, falling back to foreground path");
                    }
                }
                // Reached both when the privileged path was skipped and when it failed. After a
                // successful privileged write, the clip is not set a second time.
                if (!result) {
                    clipboardWriter.clipboard.setPrimaryClip(clipData);
                }
                returnValue = Unit.INSTANCE;
            } else if (this.kind == 3) {
                AbstractCollection collection = (AbstractCollection) this.target;
                // The comparison is by identity, so a collection that contains itself prints a
                // placeholder rather than recursing without end.
                returnValue = arg == collection ? "(this Collection)" : String.valueOf(arg);
            } else if (this.kind == 4) {
                AbstractMap map = (AbstractMap) this.target;
                Map.Entry entry = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Both key and value get the same identity check; for example, an entry whose
                // value is the map itself renders as key=(this Map).
                builder.append(key == map ? "(this Map)" : String.valueOf(key));
                builder.append('=');
                Object value = entry.getValue();
                builder.append(value == map ? "(this Map)" : String.valueOf(value));
                returnValue = builder.toString();
            } else {
                if (this.kind == 5) {
                    MutexImpl mutex = (MutexImpl) this.target;
                    Throwable throwable = (Throwable) arg;
                    // The throwable is not passed on; the mutex always receives null.
                    mutex.unlock(null);
                    returnValue = Unit.INSTANCE;
                } else if (this.kind == 6) {
                    CompletableDeferred deferred = (CompletableDeferred) this.target;
                    // Throws NullPointerException for a null value before it reaches the
                    // deferred.
                    arg.getClass();
                    // A non-Integer argument fails this cast with ClassCastException before the
                    // deferred is completed.
                    deferred.complete((Integer) arg);
                    returnValue = Unit.INSTANCE;
                } else {
                    PendingOperation pendingOperation = (PendingOperation) this.target;
                    PendingOperation candidate = (PendingOperation) arg;
                    Intrinsics.checkNotNullParameter(candidate, "it");
                    // Intrinsics.areEqual treats two null batchIds as equal, so operations without
                    // a batch match one another.
                    returnValue = Boolean.valueOf(Intrinsics.areEqual(candidate.batchId, pendingOperation.batchId));
                }
            }
        } else {
            Activity activity = (Activity) this.target;
            String permission = (String) arg;
            Intrinsics.checkNotNullParameter(permission, "it");
            // Before Android 13, POST_NOTIFICATIONS is not a runtime permission, so the answer for
            // it there is always false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                showRationale = false;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                showRationale = activity.shouldShowRequestPermissionRationale(permission);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                try {
                    PackageManager packageManager = activity.getApplication().getPackageManager();
                    Class[] parameterTypes = {String.class};
                    showRationale = ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", parameterTypes).invoke(packageManager, permission)).booleanValue();
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
                    showRationale = activity.shouldShowRequestPermissionRationale(permission);
                }
            } else {
                showRationale = activity.shouldShowRequestPermissionRationale(permission);
            }
            returnValue = Boolean.valueOf(showRationale);
        }
        return returnValue;
    }

    /**
     * Fixes kind to 5 so that invoke unlocks this mutex; only the mutex is stored.
     */
    public MultiFunctionLambda(MutexImpl mutex, u7.b_2 unused) {
        this.kind = 5;
        this.target = mutex;
    }
}
