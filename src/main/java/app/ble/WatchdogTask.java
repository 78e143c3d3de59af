/*
 * One-shot timeout posted by GattCallback 15000 ms after a connect; if it is still the transport's
 * installed watchdog when it runs and its generation is current, it retires that generation and
 * reports a connect failure.
 */
package app.ble;

import a1.TransportListener;

public final class WatchdogTask implements Runnable {
    public final int callbackGeneration;
    public final boolean isPairing;
    public final BleTransport transport;

    public WatchdogTask(int callbackGeneration, BleTransport transport, boolean isPairing) {
        this.transport = transport;
        this.callbackGeneration = callbackGeneration;
        this.isPairing = isPairing;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.transport.timeoutLock) {
            // A watchdog installed since, or a cleared slot, makes this run do nothing.
            if (this.transport.watchdog != this) {
                return;
            }
            // The slot is released before the generation check, so even a watchdog from an old
            // generation frees it.
            this.transport.watchdog = null;
            this.transport.watchdogGeneration = -1;
            if (this.callbackGeneration != this.transport.gattQueue.getGeneration()) {
                return;
            }
            this.transport.logger.warn("BLE service discovery watchdog fired after 15000ms gen=" + this.callbackGeneration);
            this.transport.gattQueue.retireGeneration(this.callbackGeneration);
            TransportListener transportListener = this.transport.transportListener;
            if (transportListener != null) {
                transportListener.onConnectFailed("no MTU/discovery callback", this.isPairing);
            }
        }
    }
}
