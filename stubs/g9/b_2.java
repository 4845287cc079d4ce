// Stand-in for kotlin-stdlib's Function1 under its R8 name, as the library-internal
// sessions.data.SessionsDispatcher implements it (n = invoke); only the member it calls.
package g9;

public interface b_2 {
    Object n(Object input);
}
