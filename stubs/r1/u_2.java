// Stand-in for the R8 name of androidx.room.RoomDatabase as the inlined DAO code in h8/ calls it:
// each member hands on to the real RoomDatabase method.
package r1;

import androidx.room.RoomDatabase;

public abstract class u_2 extends RoomDatabase {

    /** assertNotMainThread */
    public final void b() {
        assertNotMainThread();
    }

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public final void l() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public final void j() {
        endTransaction();
    }
}
