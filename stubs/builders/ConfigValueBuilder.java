// Stand-in for transport-runtime scheduler-config internals (SchedulerConfig.ConfigValue builder), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package builders;

import java.util.Set;

public class ConfigValueBuilder {
    public Set flags;
    public Long delta;
    public Long maxAllowedDelay;

    public ConfigValueBuilder(int kind) {
    }

    public Object build() {
        // Returns itself; the real build checks unset fields.
        return this;
    }
}
