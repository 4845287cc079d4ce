// Stand-in for kotlin.jvm.internal.FunctionAdapter, the marker the Kotlin compiler puts on SAM adapters such as
// LiveDataObserver; no member of it is called.
package lambdas;

public interface FunctionWrapper {
}
