// Stand-in for androidx.sqlite's SupportSQLiteDatabase (short name) as Room's auto-closing helper lambdas call
// it, merged into sessions.data.SessionsDispatcher (never referenced); only the members called.
package v1;

public interface a_2 {
    Object o();

    Object p();

    Object d();
}
