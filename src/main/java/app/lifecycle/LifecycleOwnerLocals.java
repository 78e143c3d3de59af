package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import l0.l1_2;
import l0.m2_2;

import kotlin.Result.Failure;
import kotlin.ResultKt;

public abstract class LifecycleOwnerLocals {
  public static final l1_2 LifecycleOwnerLocal;

  // Reuses the Compose UI local when it can be looked up reflectively, otherwise falls back to a local
  // whose default throws. A getter carrying the marker annotation is ignored.
  static {
    Object result;
    try {
      ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
      // A null loader throws here, and the catch below turns that, or any failed lookup, into the
      // throwing fallback.
      Intrinsics.checkNotNull(classLoader);
      Class<?> cls = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
      Method method = cls.getMethod("getLocalLifecycleOwner", new Class[0]);
      Annotation[] annotations = method.getAnnotations();
      int length = annotations.length;
      int i = 0;
      while (true) {
        if (i >= length) {
          // Static getter, so the receiver is null; a result of any other type is dropped.
          Object returned = method.invoke(null, new Object[0]);
          result = returned instanceof l1_2 ? returned : null;
          break;
        }
        if (annotations[i] instanceof kotlin.Deprecated) {
          result = null;
          break;
        }
        i++;
      }
    } catch (Throwable th) {
      result = ResultKt.createFailure(th);
    }
    // A caught failure counts the same as not found.
    l1_2 local = (l1_2) (result instanceof Failure ? null : result);
    LifecycleOwnerLocal = local == null ? new m2_2(LocalLifecycleOwner.Missing) : local;
  }
}
