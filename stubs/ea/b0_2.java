// Stand-in for kotlin-reflect's JSR-305 settings (short name) merged into app.tasks.DispatchTask (unreached
// kind 21); only the fields read.
package ea;

import java.util.Map;

public final class b0_2 {
    public final i0_2 a;
    public final i0_2 b;
    public final Map c;

    public b0_2(i0_2 global, i0_2 migration, Map user) {
        this.a = global;
        this.b = migration;
        this.c = user;
    }
}
