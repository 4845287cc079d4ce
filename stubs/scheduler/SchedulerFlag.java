// Stand-in for transport-runtime scheduler-config internals (SchedulerConfig.Flag), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package scheduler;

public enum SchedulerFlag {
    /**
     * Ordinal 0 here; transport-runtime's Flag lists NETWORK_UNMETERED first, so DEVICE_IDLE has
     * ordinal 1 there.
     */
    DEVICE_IDLE
}
