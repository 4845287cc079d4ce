// Stand-in for play-services-measurement internals (consent code table), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package measurement;

public final class ConsentCodes {
    public static ConsentStatus fromCode(char code) {
        return ConsentStatus.UNINITIALIZED;
    }
}
