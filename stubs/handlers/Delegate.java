// Stand-in for an unidentified library delegate (MultiTypeHandler kind 28), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package handlers;

public class Delegate {
}
