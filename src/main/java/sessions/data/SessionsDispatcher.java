/*
 * Packs many small one-argument functions into one Function1 class, where the kind given to the
 * constructor picks which branch invoke runs. Branches cover database and statement calls, map and
 * class factories, descriptor and type rendering, map-entry formatting, and identity, null-test
 * and type-narrowing functions. Several kinds share a helper that branches on kind again:
 * formatEntry for 1 and 22, resolveType for 10 and 12, and handleCorruption for 8 and 9, which
 * logs a message naming the current process and returns a new v0.a_2(true).
 */
package sessions.data;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lb.x_2;

import q9.a0_2;
import q9.n1_2;
import q9.s0_2;
import q9.v1_2;
import q9.w1_2;

import w9.d1_2;
import w9.o0_2;
import w9.v_2;

import wa.k_2;

import wb.k0_2;
import wb.s_2;

import z9.a1_2;

public final class SessionsDispatcher extends Lambda implements Function1 {
   public static final SessionsDispatcher CONTEXT_DEFAULT = new SessionsDispatcher(0);
   public static final SessionsDispatcher PREFERENCE_ENTRY_FORMATTER = new SessionsDispatcher(1);
   public static final SessionsDispatcher SESSIONS_CORRUPTION_HANDLER = new SessionsDispatcher(8);
   public static final SessionsDispatcher SETTINGS_CORRUPTION_HANDLER = new SessionsDispatcher(9);
   public static final SessionsDispatcher TYPE_RESOLVER = new SessionsDispatcher(10);
   public static final SessionsDispatcher MAP_FACTORY = new SessionsDispatcher(11);
   public static final SessionsDispatcher FLAGGED_TYPE_RESOLVER = new SessionsDispatcher(12);
   public static final SessionsDispatcher CLASS_WRAPPER_FACTORY = new SessionsDispatcher(13);
   public static final SessionsDispatcher CLASS_CONTAINER_FACTORY = new SessionsDispatcher(14);
   public static final SessionsDispatcher RETURN_TYPE_NAME = new SessionsDispatcher(15);
   public static final SessionsDispatcher CLASS_NAME = new SessionsDispatcher(16);
   public static final SessionsDispatcher FUNCTION_SIGNATURE = new SessionsDispatcher(17);
   public static final SessionsDispatcher PROPERTY_SIGNATURE = new SessionsDispatcher(18);
   public static final SessionsDispatcher PARAMETER_TYPE_RENDERER = new SessionsDispatcher(19);
   public static final SessionsDispatcher ARGUMENT_TYPE_RENDERER = new SessionsDispatcher(20);
   public static final SessionsDispatcher NULL_CHECKER = new SessionsDispatcher(21);
   public static final SessionsDispatcher PROPERTY_ENTRY_FORMATTER = new SessionsDispatcher(22);
   public static final SessionsDispatcher ITERATOR_OF = new SessionsDispatcher(23);
   public static final SessionsDispatcher IDENTITY = new SessionsDispatcher(24);
   public static final SessionsDispatcher IS_NULL = new SessionsDispatcher(25);
   public static final SessionsDispatcher LINE_IDENTITY = new SessionsDispatcher(26);
   public static final SessionsDispatcher FIRST_KIND_CAST = new SessionsDispatcher(27);
   public static final SessionsDispatcher SECOND_KIND_CAST = new SessionsDispatcher(28);
   /**
    * Fixed at construction; kinds 2 to 7 have no public constant here and are reached only through
    * the constructor, and any number outside 0 to 28 takes the default branch.
    */
   private final int kind;

   public SessionsDispatcher(int kind) {
      // The Kotlin Lambda base receives an arity of one, matching Function1.
      super(1);
      this.kind = kind;
   }

   // The function body is chosen by kind
   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
      case 0:
         Context context = (Context)input;
         z8.f_2.r(context, "it");
         return w8.s_2.A;
      case 1:
         // Kind 1 takes the indented "key = value" branch of formatEntry.
         return this.formatEntry((Map.Entry)input);
      case 2:
         v1.a_2 database = (v1.a_2)input;
         z8.f_2.r(database, "obj");
         return database.o();
      case 3:
         v1.a_2 db = (v1.a_2)input;
         z8.f_2.r(db, "db");
         return db.p();
      case 4:
         v1.a_2 target = (v1.a_2)input;
         z8.f_2.r(target, "obj");
         return target.d();
      case 5:
         // Kind 5 returns null whatever database it receives.
         z8.f_2.r((v1.a_2)input, "it");
         return null;
      case 6:
         SupportSQLiteStatement first = (SupportSQLiteStatement)input;
         z8.f_2.r(first, "obj");
         // executeInsert's long row id and executeUpdateDelete's int row count are boxed into the
         // Object result.
         return first.executeInsert();
      case 7:
         SupportSQLiteStatement second = (SupportSQLiteStatement)input;
         z8.f_2.r(second, "obj");
         return second.executeUpdateDelete();
      case 8:
         return this.handleCorruption((s0.a_2)input);
      case 9:
         return this.handleCorruption((s0.a_2)input);
      case 10:
         return this.resolveType((Class)input);
      case 11:
         z8.f_2.r((Class)input, "it");
         // Kind 11 ignores the class and returns a new empty ConcurrentHashMap on every call.
         return new ConcurrentHashMap();
      case 12:
         return this.resolveType((Class)input);
      case 13:
         Class wrappedClass = (Class)input;
         z8.f_2.r(wrappedClass, "it");
         return new a0_2(wrappedClass);
      case 14:
         Class containerClass = (Class)input;
         z8.f_2.r(containerClass, "it");
         return new s0_2(containerClass);
      case 15:
         Class returnType = ((Method)input).getReturnType();
         z8.f_2.q(returnType, "it.returnType");
         return ca.d_2.b(returnType);
      // Kinds 16 and 21 share describeClass, whose two branches run the same code.
      case 16:
      case 21:
         return this.describeClass((Class)input);
      case 17:
         v_2 functionDescriptor = (v_2)input;
         z8.f_2.r(functionDescriptor, "descriptor");
         // Joins the k_2.e rendering of the descriptor and the w1_2 value with " | " between them;
         // kind 18 does the same for a property descriptor.
         return k_2.e.w(functionDescriptor) + " | " + w1_2.c(functionDescriptor).a();
      case 18:
         o0_2 propertyDescriptor = (o0_2)input;
         z8.f_2.r(propertyDescriptor, "descriptor");
         return k_2.e.w(propertyDescriptor) + " | " + w1_2.b(propertyDescriptor).a();
      case 19:
      case 20:
         return this.describe((d1_2)input);
      case 22:
         return this.formatEntry((Map.Entry)input);
      case 23:
         tb.j_2 sequence = (tb.j_2)input;
         z8.f_2.r(sequence, "it");
         return sequence.iterator();
      case 24:
         // Kinds 24 to 26 pass the input through, except 25, which returns a Boolean that is true
         // only for null; 26 also requires the input to be a String through its cast.
         return input;
      case 25:
         return input == null;
      case 26:
         String line = (String)input;
         z8.f_2.r(line, "line");
         return line;
      case 27:
         z8.g_2 firstCandidate = (z8.g_2)input;
         // Kinds 27 and 28 narrow a z8.g_2 to s_2 or k0_2, yielding null when the object is of
         // another type.
         return firstCandidate instanceof s_2 ? (s_2)firstCandidate : null;
      case 28:
         z8.g_2 secondCandidate = (z8.g_2)input;
         return secondCandidate instanceof k0_2 ? (k0_2)secondCandidate : null;
      default:
         // Any other kind casts the input to Throwable and returns null, so a non-Throwable input
         // throws ClassCastException.
         Throwable error = (Throwable)input;
         return null;
      }
   }

   /**
    * Both branches read the parameter's type through a1_2 and render it with v1_2.d, so kinds 19
    * and 20 give the same text.
    */
   public final CharSequence describe(d1_2 parameter) {
      switch(this.kind) {
      case 19:
         k_2 renderer = v1_2.a;
         x_2 type = ((a1_2)parameter).b();
         z8.f_2.q(type, "it.type");
         return v1_2.d(type);
      default:
         k_2 defaultRenderer = v1_2.a;
         x_2 defaultType = ((a1_2)parameter).b();
         z8.f_2.q(defaultType, "it.type");
         return v1_2.d(defaultType);
      }
   }

   public final String describeClass(Class type) {
      switch(this.kind) {
      case 16:
         z8.f_2.q(type, "it");
         return ca.d_2.b(type);
      default:
         z8.f_2.q(type, "it");
         return ca.d_2.b(type);
      }
   }

   /**
    * Kind 1 prints the key's a field as "  a = value"; every other kind, 22 here, expects String
    * keys and gives "key=value".
    */
   public final String formatEntry(Map.Entry entry) {
      String result;
      if(this.kind != 1) {
         z8.f_2.r(entry, "entry");
         String key = (String)entry.getKey();
         Object value = entry.getValue();
         String valueString;
         // Arrays are printed element by element through the matching Arrays.toString overload,
         // e.g. key "n" with int[] {1, 2} gives "n=[1, 2]", while plain toString on an array
         // prints only its type and hash.
         if(value instanceof boolean[]) {
            valueString = Arrays.toString((boolean[])value);
         } else if(value instanceof char[]) {
            valueString = Arrays.toString((char[])value);
         } else if(value instanceof byte[]) {
            valueString = Arrays.toString((byte[])value);
         } else if(value instanceof short[]) {
            valueString = Arrays.toString((short[])value);
         } else if(value instanceof int[]) {
            valueString = Arrays.toString((int[])value);
         } else if(value instanceof float[]) {
            valueString = Arrays.toString((float[])value);
         } else if(value instanceof long[]) {
            valueString = Arrays.toString((long[])value);
         } else if(value instanceof double[]) {
            valueString = Arrays.toString((double[])value);
         } else if(value instanceof Object[]) {
            valueString = Arrays.toString((Object[])value);
         } else {
            valueString = value.toString();
         }

         result = key + "=" + valueString;
      } else {
         z8.f_2.r(entry, "entry");
         v0.e_2 key = (v0.e_2)entry.getKey();
         Object value = entry.getValue();
         StringBuilder builder = new StringBuilder();
         result = builder.append("  ").append(key.a).append(" = ").append(value).toString();
      }

      return result;
   }

   /**
    * Kind 10 passes false and other kinds, such as 12, pass true to r4.f_2.q along with q9.b_2.a
    * of the class.
    */
   public final n1_2 resolveType(Class type) {
      boolean flag;
      if(this.kind != 10) {
         z8.f_2.r(type, "it");
         flag = true;
      } else {
         z8.f_2.r(type, "it");
         flag = false;
      }

      return r4.f_2.q(q9.b_2.a(type), flag);
   }

   /**
    * Kind 8 logs about the sessions store and other kinds about the settings store, each under its
    * own log tag; both return v0.a_2(true).
    */
   public final v0.a_2 handleCorruption(s0.a_2 exception) {
      String processName;
      StringBuilder message;
      if(this.kind != 8) {
         z8.f_2.r(exception, "ex");
         message = (new StringBuilder()).append("CorruptionException in settings DataStore in ");
         // The process name comes from Process.myProcessName on API 33 and up, from
         // Application.getProcessName on 28 and up, and otherwise, or when that gives null, from
         // h6.b_2.c, with "" as the last fallback so the message never contains "null".
         if(Build.VERSION.SDK_INT >= 33) {
            processName = android.os.Process.myProcessName();
            z8.f_2.q(processName, "myProcessName()");
         } else if(Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            if(processName == null) {
               processName = h6.b_2.c();
               if(processName == null) {
                  processName = "";
               }
            }
         } else {
            processName = h6.b_2.c();
            if(processName == null) {
               processName = "";
            }
         }

         // Passing the exception to Log.w logs its stack trace with the message, which ends in the
         // process name and a period.
         Log.w("SessionsSettings", message.append(processName).append('.').toString(), exception);
      } else {
         z8.f_2.r(exception, "ex");
         message = (new StringBuilder()).append("CorruptionException in sessions DataStore in ");
         if(Build.VERSION.SDK_INT >= 33) {
            processName = android.os.Process.myProcessName();
            z8.f_2.q(processName, "myProcessName()");
         } else if(Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            if(processName == null) {
               processName = h6.b_2.c();
               if(processName == null) {
                  processName = "";
               }
            }
         } else {
            processName = h6.b_2.c();
            if(processName == null) {
               processName = "";
            }
         }

         Log.w("FirebaseSessionsRepo", message.append(processName).append('.').toString(), exception);
      }

      // The result does not depend on kind; the two branches differ only in what they log.
      return new v0.a_2(true);
   }
}
