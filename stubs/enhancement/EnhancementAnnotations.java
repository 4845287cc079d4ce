// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package enhancement;

import annotations.CompositeAnnotations;
import java.util.Collections;

public final class EnhancementAnnotations {
    /**
     * Empty here; kotlin-reflect's hold an enhancement marker annotation.
     */
    public static CompositeAnnotations ENHANCED_NULLABILITY = new CompositeAnnotations(0, Collections.emptyList());
    public static CompositeAnnotations ENHANCED_MUTABILITY = new CompositeAnnotations(0, Collections.emptyList());
}
