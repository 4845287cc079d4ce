// Stand-in for transport-runtime scheduler-config internals (SchedulerConfig builder), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package runtime;

import java.util.HashMap;

public class ConfigBuilder {
    public Object values = new HashMap();
    public Object clock;

    public ConfigBuilder(int kind, int unused) {
    }
}
