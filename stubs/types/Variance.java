// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package types;

/**
 * Has no constants, unlike the library's enum.
 */
public enum Variance {
}
