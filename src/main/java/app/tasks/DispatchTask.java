/*
 * A zero-argument function whose invoke() picks one of many unrelated computations by the kind
 * integer set at construction, casting target to whatever type that kind expects. Kinds 5–8 run an
 * activity action through run_on_activity. Kinds 15, 27 and 28 go through computeSupertypes, 17
 * and 19 through getScope, and 22 and 23 through computeAnnotations; the other kinds are handled
 * inline. Every Throwable raised inside invoke passes through rethrow, so checked exceptions such
 * as those from reflection leave invoke undeclared. Kind 8 builds a kind-7 DispatchTask and hands
 * it to a coroutine, so one task can create another.
 */
package app.tasks;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.b1_2;

import app.listeners.BaseActivity;
import app.listeners.SettingsCoroutine;

import com.brilarel.android.InitActivity;
import com.brilarel.android.LoginActivity;
import com.brilarel.android.MainActivity;
import com.brilarel.android.SettingsActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lb.a1_2;
import lb.l1_2;

import q9.n1_2;
import q9.o1_2;
import q9.q1_2;

import u6.t1_2;

import w9.r0_2;

/**
 * Holds no state beyond kind and target, so one instance can be invoked again, but repeating a
 * call is not neutral for every kind: kind 0 registers a path and kind 18 clears a supplier.
 */
public final class DispatchTask extends Lambda implements Function0 {
    /**
     * Kinds 0 through 28 each have their own case in invoke; any other value, including negatives,
     * falls to the default branch, which casts target to eb.s_2.
     */
    public final int kind;
    /**
     * The required type depends on kind. A wrong type surfaces as a ClassCastException from
     * invoke, passed on unchanged by rethrow.
     */
    public final Object target;

    /**
     * Neither kind nor the type of target is checked here. A mismatch shows up only when invoke() runs.
     */
    public DispatchTask(int kind, Object target) {
        // Arity 0 matches the Function0 interface, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            Object one;
            switch (this.kind) {
                case 0:
                    // The File comes from calling target's a function; the same File is returned
                    // after its absolute path is registered.
                    File file = (File) ((l0_2) this.target).a.invoke();
                    String absolutePath = file.getAbsolutePath();
                    // only one DataStore may be active per file
                    synchronized (l0_2.k) {
                        Set activeFiles = l0_2.j;
                        // Paths are only added to l0_2.j in this method, never removed, so a
                        // second kind-0 invoke for the same path throws here.
                        if (activeFiles.contains(absolutePath)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        z8.f_2.q(absolutePath, "it");
                        activeFiles.add(absolutePath);
                    }
                    return file;
                case 1:
                    one = t1_2.h((b1_2) this.target);
                    return one;
                case 2:
                    one = ((i.d_2) this.target).d();
                    return one;
                case 3:
                    w1.g_2 factory = (w1.g_2) this.target;
                    SQLiteOpenHelper helper;
                    // The database file goes into the no-backup directory only when name B is
                    // non-null and flag D is set. For example, B "notes.db" becomes the absolute
                    // path of noBackupFilesDir/notes.db. Otherwise B is passed to the helper as it
                    // is, null included.
                    if (factory.B != null && factory.D) {
                        Context context = factory.A;
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        File dbFile = new File(noBackupFilesDir, factory.B);
                        helper = new w1.f_2(factory.A, dbFile.getAbsolutePath(), new f.d_2(19, null), factory.C, factory.E);
                    } else {
                        helper = new w1.f_2(factory.A, factory.B, new f.d_2(19, null), factory.C, factory.E);
                    }
                    // Write-ahead logging is set from G on the new helper before it is returned;
                    // nothing here opens the database.
                    helper.setWriteAheadLoggingEnabled(factory.G);
                    one = helper;
                    return one;
                case 4:
                    one = new v7.p_2((h_2) this.target);
                    return one;
                case 5:
                    // Kinds 5 through 8 exist only for their side effect, so invoke returns Unit
                    // for each.
                    run_on_activity();
                    return Unit.INSTANCE;
                case 6:
                    run_on_activity();
                    return Unit.INSTANCE;
                case 7:
                    run_on_activity();
                    return Unit.INSTANCE;
                case 8:
                    run_on_activity();
                    return Unit.INSTANCE;
                case 9:
                    one = r4.f_2.V((Object[]) this.target);
                    return one;
                case 10:
                    // Each invoke returns a fresh iterator over target, starting from its first
                    // element.
                    one = ((Iterable) this.target).iterator();
                    return one;
                case 11:
                    q9.e0_2 e0_2Var = (q9.e0_2) this.target;
                    one = q1_2.a(e0_2Var.d());
                    return one;
                case 12:
                    one = new q9.h0_2((q9.i0_2) this.target);
                    return one;
                case 13:
                    one = new q9.j0_2((q9.k0_2) this.target);
                    return one;
                case 14:
                    one = new q9.l0_2((q9.m0_2) this.target);
                    return one;
                case 15:
                    one = computeSupertypes();
                    return one;
                case 16:
                    // hash code of a map whose values may be arrays
                    Iterator entries = ((Map) this.target).entrySet().iterator();
                    // The hash is a sum of per-entry terms, so it does not depend on the map's
                    // iteration order, and int overflow simply wraps. An empty map gives 0.
                    int hash = 0;
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        // Keys must be Strings; any other key type throws ClassCastException, and
                        // a null value throws at value.hashCode().
                        int hashCode = ((String) entry.getKey()).hashCode();
                        Object value = entry.getValue();
                        // Arrays are hashed by content, so two maps with equal-content arrays hash
                        // alike. For example, key "a" (hash 97) with value int[]{1}
                        // (Arrays.hashCode 32) adds (97*127) ^ 32 = 12319 ^ 32 = 12351.
                        hash += (hashCode * 127) ^ (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value) : value instanceof char[] ? Arrays.hashCode((char[]) value) : value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value instanceof short[] ? Arrays.hashCode((short[]) value) : value instanceof int[] ? Arrays.hashCode((int[]) value) : value instanceof float[] ? Arrays.hashCode((float[]) value) : value instanceof long[] ? Arrays.hashCode((long[]) value) : value instanceof double[] ? Arrays.hashCode((double[]) value) : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode());
                    }
                    one = hash;
                    return one;
                case 17:
                    one = getScope();
                    return one;
                case 18:
                    v9.i_2 i_2Var = (v9.i_2) this.target;
                    Function0 supplier = i_2Var.f;
                    if (supplier != null) {
                        one = (v9.g_2) supplier.invoke();
                        // The supplier runs once: f is cleared only after invoke() returns, so a later
                        // run throws the AssertionError below. If the supplier throws, f stays set
                        // and a retry calls it again.
                        i_2Var.f = null;
                        return one;
                    }
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                case 19:
                    one = getScope();
                    return one;
                case 20:
                    x9.j_2 member = (x9.j_2) this.target;
                    one = member.a.j(member.b).q();
                    return one;
                case 21:
                    ea.b0_2 settings = (ea.b0_2) this.target;
                    // Names go in this order: first settings.a.A, then an optional
                    // "under-migration:" entry, then one "@key:A" entry per map entry. For
                    // example, key "x" mapping to A "y" gives "@x:y".
                    x8.b_2 names = new x8.b_2();
                    names.add(settings.a.A);
                    ea.i0_2 migration = settings.b;
                    if (migration != null) {
                        names.add("under-migration:" + migration.A);
                    }
                    for (Map.Entry entry2 : (Set<Map.Entry>) settings.c.entrySet()) {
                        names.add("@" + entry2.getKey() + ":" + ((ea.i0_2) entry2.getValue()).A);
                    }
                    n9.a0_2.i(names);
                    // toArray with a zero-length array returns a new array sized to the collected
                    // names.
                    one = (String[]) names.toArray(new String[0]);
                    return one;
                case 22:
                    one = computeAnnotations();
                    return one;
                case 23:
                    one = computeAnnotations();
                    return one;
                case 24:
                    ia.d_2 packageScope = (ia.d_2) this.target;
                    // Each value of the map read through n9.a0_2.Z is turned into a scope by the
                    // d.a converter of packageScope.b.A, with packageScope.c as context.
                    Iterable iterable = (Iterable) ((Map) n9.a0_2.Z(packageScope.c.I, ia.q_2.M[0])).values();
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        jb.p_2 scope = ((ha.a_2) packageScope.b.A).d.a(packageScope.c, (na.b0_2) it2.next());
                        // Null results are dropped, so the returned array can be shorter than the
                        // number of map values.
                        if (scope != null) {
                            arrayList.add(scope);
                        }
                    }
                    one = (eb.m_2[]) n9.a0_2.k0(arrayList).toArray(new eb.m_2[0]);
                    return one;
                case 25:
                    // copies the options: every delegated property gets a new delegate bound to the copy
                    wa.k_2 options = (wa.k_2) this.target;
                    wa.q_2 current = options.a;
                    wa.q_2 copy = new wa.q_2();
                    for (Field field : wa.q_2.class.getDeclaredFields()) {
                        // Modifier bit 8 is Modifier.STATIC, so static fields are skipped. Only
                        // instance fields holding a j9.a_2 delegate are replaced; the others keep
                        // whatever the new wa.q_2 set in its constructor.
                        if ((field.getModifiers() & 8) == 0) {
                            // setAccessible lets private fields be read and written. field.get and
                            // field.set can throw IllegalAccessException, a checked exception that
                            // rethrow lets escape.
                            field.setAccessible(true);
                            Object fieldValue = field.get(current);
                            j9.a_2 delegate = fieldValue instanceof j9.a_2 ? (j9.a_2) fieldValue : null;
                            if (delegate != null) {
                                String name = field.getName();
                                z8.f_2.q(name, "field.name");
                                ub.l_2.w0(name, "is");
                                n9.c_2 propertyClass = h9.v_2.a(wa.q_2.class);
                                field.getName();
                                StringBuilder builder = new StringBuilder("get");
                                String getterName = field.getName();
                                if (getterName.length() > 0) {
                                    getterName = Character.toUpperCase(getterName.charAt(0)) + getterName.substring(1);
                                }
                                builder.append(getterName);
                                ((h9.c_2) propertyClass).d();
                                // The new delegate takes the original delegate's a value, and
                                // current's fields are left untouched.
                                field.set(copy, new wa.o(delegate.a, copy));
                            }
                        }
                    }
                    // Runs after the field loop. It combines copy.n() with the two t9.p_2 entries
                    // p and q and stores the result through copy.o().
                    copy.o(w8.a0_2.n0(copy.n(), (Iterable) n9.a0_2.j0(new ua.c_2[]{t9.p_2.p, t9.p_2.q})));
                    copy.a = true;
                    one = new wa.k_2(copy);
                    return one;
                case 26:
                    one = ((a1_2) this.target).b();
                    z8.f_2.q(one, "this@createCapturedIfNeeded.type");
                    return one;
                case 27:
                    one = computeSupertypes();
                    return one;
                case 28:
                    one = computeSupertypes();
                    return one;
                default:
                    // Reached by kind 29 and above and by negative kinds. r4.f_2.D is applied to
                    // member2.b with arguments null and 3, and its result goes to member2.h.
                    eb.s_2 member2 = (eb.s_2) this.target;
                    one = member2.h(r4.f_2.D(member2.b, null, 3));
                    return one;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Kind 22 takes the first case; any other kind, 23 in practice, is treated as fa.k_2. Both
     * return the empty map w8.t_2.A when nothing maps.
     */
    public final Map computeAnnotations() {
        Map empty = w8.t_2.A;
        int kind = this.kind;
        Map arguments = null;
        Object obj = this.target;
        switch (kind) {
            case 22: {
                // maps a single Java enum argument to its Kotlin counterpart
                la.b_2 argument = ((fa.j_2) obj).d;
                la.k_2 enumArgument = argument instanceof la.k_2 ? (la.k_2) argument : null;
                x9.m_2 mapped;
                za.h_2 value;
                // The lookup key is the enum entry's name after ua.f_2.e; an argument that is not
                // an enum, or a name missing from fa.e_2.b, leaves value null and the result
                // empty.
                if (enumArgument != null && (mapped = (x9.m_2) fa.e_2.b.get(ua.f_2.e(((ca.v_2) enumArgument).b.name()).b())) != null) {
                    value = new za.h_2(ua.b_2.l(t9.p_2.v), ua.f_2.e(mapped.name()));
                } else {
                    value = null;
                }
                if (value != null) {
                    // The result has exactly one entry, keyed by fa.c_2.c.
                    arguments = com.bumptech.glide.c_2.S(new v8.g_2(fa.c_2.c, value));
                }
                return arguments != null ? arguments : empty;
            }
            default: {
                // maps Java enum arguments to the matching Kotlin enum entries
                la.b_2 argument = ((fa.k_2) obj).d;
                List elements;
                // An array argument supplies its elements, a single enum argument becomes a
                // one-element list, and anything else gives no value and an empty map.
                if (argument instanceof la.e_2) {
                    elements = ((ca.h_2) (la.e_2) argument).a();
                } else if (argument instanceof la.k_2) {
                    elements = n9.a0_2.i0(argument);
                } else {
                    elements = null;
                }
                za.b_2 value = null;
                if (elements != null) {
                    ArrayList enumArguments = new ArrayList();
                    for (Object element : (Iterable) elements) {
                        // Array elements that are not enum arguments are dropped silently.
                        if (element instanceof la.k_2) {
                            enumArguments.add(element);
                        }
                    }
                    ArrayList kotlinTargets = new ArrayList();
                    for (la.k_2 enumArgument : (ArrayList<la.k_2>) enumArguments) {
                        String entryName = ua.f_2.e(((ca.v_2) enumArgument).b.name()).b();
                        Iterable mapped = (EnumSet) fa.e_2.a.get(entryName);
                        if (mapped == null) {
                            // Names missing from fa.e_2.a add nothing instead of failing. For
                            // example, two enum names, one mapped to a set of two targets and one
                            // unknown, give two values.
                            mapped = w8.u_2.A;
                        }
                        w8.p_2.W0(mapped, kotlinTargets);
                    }
                    ArrayList values = new ArrayList(w8.n_2.S0(kotlinTargets));
                    for (x9.n_2 kotlinTarget : (ArrayList<x9.n_2>) kotlinTargets) {
                        values.add(new za.h_2(ua.b_2.l(t9.p_2.u), ua.f_2.e(kotlinTarget.name())));
                    }
                    // An empty array argument still yields a non-null value with an empty list.
                    // The result is then a one-entry map, unlike a non-enum argument, which yields
                    // the empty map.
                    value = new za.b_2(values, fa.d_2.B);
                }
                if (value != null) {
                    arguments = com.bumptech.glide.c_2.S(new v8.g_2(fa.c_2.b, value));
                }
                return arguments != null ? arguments : empty;
            }
        }
    }

    /**
     * Used by kinds 15 and 27; any other kind, 28 in practice, takes the default branch over a
     * class scope.
     */
    public final List computeSupertypes() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 15:
                // Gives one n1_2 per upper bound, in the descriptor's order.
                List upperBounds = ((o1_2) obj).A.getUpperBounds();
                z8.f_2.q(upperBounds, "descriptor.upperBounds");
                Iterable<lb.x_2> iterable = (Iterable) upperBounds;
                ArrayList arrayList = new ArrayList(w8.n_2.S0(iterable));
                for (lb.x_2 x_2Var : iterable) {
                    arrayList.add(new n1_2(x_2Var, null));
                }
                return arrayList;
            case 27:
                za.m_2 literalType = (za.m_2) obj;
                lb.d0_2 comparableType = literalType.h().k("Comparable").q();
                z8.f_2.q(comparableType, "builtIns.comparable.defaultType");
                // The list starts with the Comparable type given one in-variance argument built
                // from literalType.d. n9.a0_2.q0 is used so that Number can be appended below.
                ArrayList supertypes = n9.a0_2.q0(new lb.d0_2[]{f9.a_2.N(comparableType, n9.a0_2.i0(new lb.i0_2(literalType.d, l1_2.IN_VARIANCE)), null, 2)});
                w9.a0_2 moduleDescriptor = literalType.b;
                // The four types are looked up in the order INT, LONG, BYTE, SHORT. A null lookup
                // ends the method in a throw instead of storing null.
                lb.d0_2[] signedTypes = new lb.d0_2[4];
                lb.d0_2 intType = moduleDescriptor.h().t(t9.n_2.INT);
                if (intType == null) {
                    t9.l_2.a(58);
                    throw null;
                }
                signedTypes[0] = intType;
                lb.d0_2 longType = moduleDescriptor.h().t(t9.n_2.LONG);
                if (longType == null) {
                    t9.l_2.a(59);
                    throw null;
                }
                signedTypes[1] = longType;
                lb.d0_2 byteType = moduleDescriptor.h().t(t9.n_2.BYTE);
                if (byteType == null) {
                    t9.l_2.a(56);
                    throw null;
                }
                signedTypes[2] = byteType;
                lb.d0_2 shortType = moduleDescriptor.h().t(t9.n_2.SHORT);
                if (shortType == null) {
                    t9.l_2.a(57);
                    throw null;
                }
                signedTypes[3] = shortType;
                Iterable iterable2 = (Iterable) (Collection) n9.a0_2.j0(signedTypes);
                // Number is a supertype as soon as one signed type is possible
                boolean noSignedType = true;
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    Iterator it = iterable2.iterator();
                    while (it.hasNext()) {
                        // The search stops at the first of the four types found in literalType.c.
                        // For example, c holding the LONG type gives [Comparable type, Number]; c
                        // holding none of them leaves only the Comparable type.
                        if (literalType.c.contains((lb.x_2) it.next())) {
                            noSignedType = false;
                            break;
                        }
                    }
                }
                if (!noSignedType) {
                    lb.d0_2 numberType = literalType.h().k("Number").q();
                    if (numberType == null) {
                        t9.l_2.a(55);
                        throw null;
                    }
                    supertypes.add(numberType);
                }
                return supertypes;
            default:
                eb.h_2 classScope = (eb.h_2) obj;
                // The class's own functions from h(), used both to match names below and in the
                // final combination.
                List functions = classScope.h();
                ArrayList result = new ArrayList(3);
                Collection k10 = classScope.b.i().k();
                z8.f_2.q(k10, "containingClass.typeConstructor.supertypes");
                Iterable iterable3 = (Iterable) k10;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable3.iterator();
                while (it2.hasNext()) {
                    // Collects what r4.f_2.D (with null and 3) returns for every supertype's u0()
                    // scope; only the w9.d_2 items are kept next.
                    w8.p_2.W0((Iterable) r4.f_2.D(((lb.x_2) it2.next()).u0(), null, 3), arrayList2);
                }
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : arrayList2) {
                    if (obj2 instanceof w9.d_2) {
                        arrayList3.add(obj2);
                    }
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj3 : arrayList3) {
                    ua.f_2 name = ((w9.d_2) obj3).getName();
                    Object obj4 = linkedHashMap.get(name);
                    if (obj4 == null) {
                        ArrayList arrayList4 = new ArrayList();
                        linkedHashMap.put(name, arrayList4);
                        obj4 = arrayList4;
                    }
                    ((List) obj4).add(obj3);
                }
                // LinkedHashMap keeps first-seen name order, so names are processed in the order
                // they were met in the supertypes.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    ua.f_2 f_2Var = (ua.f_2) entry.getKey();
                    List list = (List) entry.getValue();
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Object obj5 : list) {
                        // Each name's group is split by whether each item is a w9.v_2, again in
                        // first-seen order.
                        Boolean valueOf = Boolean.valueOf(((w9.d_2) obj5) instanceof w9.v_2);
                        Object obj6 = linkedHashMap2.get(valueOf);
                        if (obj6 == null) {
                            obj6 = new ArrayList();
                            linkedHashMap2.put(valueOf, obj6);
                        }
                        ((List) obj6).add(obj5);
                    }
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        boolean booleanValue = ((Boolean) entry2.getKey()).booleanValue();
                        Iterable iterable4 = (List) entry2.getValue();
                        Collection declaredWithName;
                        if (booleanValue) {
                            ArrayList matching = new ArrayList();
                            for (Object function : (Iterable) functions) {
                                // Only w9.v_2 groups are compared against the class's own
                                // functions whose getName() matches the group's name by z8.f_2.d.
                                if (z8.f_2.d(((z9.p_2) (w9.v_2) function).getName(), f_2Var)) {
                                    matching.add(function);
                                }
                            }
                            declaredWithName = matching;
                        } else {
                            // Groups that are not w9.v_2 get an empty collection, so none of the
                            // class's own functions are set against them.
                            declaredWithName = (Collection) w8.s_2.A;
                        }
                        // Each group goes to xa.l_2.d.h with the z9.s_2 callback, which holds
                        // result and classScope.
                        xa.l_2.d.h(f_2Var, (Collection) iterable4, declaredWithName, classScope.b, new z9.s_2(result, classScope));
                    }
                }
                // Combines r4.f_2.j applied to result with the class's own functions through
                // w8.q_2.q1.
                return w8.q_2.q1((Iterable) r4.f_2.j(result), (Collection) functions);
        }
    }

    public final eb.m_2 getScope() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 17:
                // Kind 17 takes field G of what E0(t9.q_2.h) returns, cast to z9.a0_2.
                return ((z9.a0_2) ((w9.a0_2) obj).E0(t9.q_2.h)).G;
            default:
                r0_2 property = (r0_2) obj;
                // Kind 19 calls property.b with property.c and casts the result to eb.m_2.
                return (eb.m_2) property.b.invoke(property.c);
        }
    }

    public final void run_on_activity() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 5:
                InitActivity.routeStartScreen((InitActivity) obj);
                break;
            case 6:
                MainActivity mainActivity = (MainActivity) obj;
                androidx.lifecycle.MutableLiveData liveUrls = mainActivity.urls;
                // If urls has not been set yet, this path ends in a throw instead of posting.
                if (liveUrls == null) {
                    z8.f_2.i0("urls");
                    throw null;
                }
                // LiveData.setValue must run on the main thread, so kind 6 has to be invoked
                // there; readUrls runs at once on that same thread.
                liveUrls.setValue(mainActivity.getUserPreferences().readUrls());
                break;
            case 7:
                ((BaseActivity) obj).openScreen(LoginActivity.class, true);
                break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // Any kind other than 5, 6 or 7, which is 8 from invoke, starts SettingsCoroutine
                // in the activity's lifecycleScope, which cancels it when the activity is
                // destroyed. The coroutine gets a kind-7 task for the same activity, which opens
                // LoginActivity when invoked. This call returns once the coroutine is launched.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(settingsActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsCoroutine(settingsActivity, new DispatchTask(7, settingsActivity), null));
                break;
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so it never fails and the original throwable reaches invoke's caller
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(th);
        // the method never returns.
        throw (T) thrown;
    }
}
