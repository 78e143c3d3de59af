package app.setup;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect body that registers one ResumeObserver sharing the three states with the
 * lifecycle. DisposeAction kind 4 keeps that same observer instance so disposal acts on it.
 */
public final class ConnectivityEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    public final AppSettings client;
    public final l0.z0_2 first;
    public final l0.z0_2 second;
    public final l0.d1_2 state;

    public ConnectivityEffect(LifecycleOwner lifecycleOwner, Context context, AppSettings appSettings, l0.z0_2 mutableState, l0.z0_2 mutableState2, l0.d1_2 mutableIntState) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.client = appSettings;
        this.first = mutableState;
        this.second = mutableState2;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        l0.h0_2 disposableEffectScope = (l0.h0_2) obj;
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        ResumeObserver resumeObserver = new ResumeObserver(this.context, this.client, this.first, this.second, this.state);
        this.lifecycleOwner.getLifecycle().addObserver(resumeObserver);
        return new DisposeAction(4, this.lifecycleOwner, resumeObserver);
    }
}
