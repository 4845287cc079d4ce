// Stand-in for a kotlin-reflect JSR-305 report level (short name) merged into app.tasks.DispatchTask
// (unreached kind 21); only the field read.
package ea;

public final class i0_2 {
    public final String A;

    public i0_2(String description) {
        this.A = description;
    }
}
