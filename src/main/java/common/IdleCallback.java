package common;

/** Called by the GATT queue when it has nothing left to start. */
public interface IdleCallback extends c7.a_2 {
}
