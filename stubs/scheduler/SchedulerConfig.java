// Stand-in for transport-runtime scheduler-config internals (SchedulerConfig), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package scheduler;

import java.util.Map;
import time.Clock;

public class SchedulerConfig {
    public SchedulerConfig(Clock clock, Map values) {
    }
}
