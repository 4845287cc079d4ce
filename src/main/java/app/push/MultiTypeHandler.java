/*
 * Routes many unrelated callback interfaces through one object, using the int kind to pick a
 * branch in the methods that switch on it and an untyped payload to hold the object each role
 * works on. The instance methods that touch payload cast it to the type their role expects, so a
 * handler built for one role throws ClassCastException when used for another. Several methods
 * share one payload: the notification readers all read one Bundle through getNotificationParam,
 * and the success, failure and cancel listeners count down one CountDownLatch. enhanceType and
 * enhanceTypeRecursive call each other to rebuild a type tree while walking a shared sequence of
 * qualifier indexes. The remaining methods each wrap calls on a single payload, such as a
 * reflective constructor, a JSON encoder configuration, a crash handler, a content-provider
 * configuration read or a measurement logger.
 */
package app.push;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import analytics.AnalyticsConnector;
import analytics.AnalyticsConnectorImpl;

import annotations.Annotations;
import annotations.CompositeAnnotations;

import api.ConnectionFailureHandler;

import app.listeners.ApplicationComponentImpl;
import app.listeners.InjectableApplication;
import app.provider.ProviderSwitch;

import attributes.TypeAttributesFactory;

import builders.ConfigValueBuilder;

import builtins.BuiltInsCustomizer;
import builtins.CollectionClassMap;

import cache.ModelCache;

import collection.ArrayMap;

import collections.ArrayLists;
import collections.CollectionOps;
import collections.CollectionSizes;

import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.s1;
import com.google.android.gms.internal.measurement.z4_2;
import behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.gson.internal.ObjectConstructor;

import common.CollectionMutability;
import common.ConnectionFailedListener;
import common.ConnectionReportCallback;
import common.ServiceClient;

import crash.CrashHandler;
import crash.TaskUtils;
import crash.UncaughtExceptionTask;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

import descriptorutil.DescriptorUtil;

import diagnostics.ErrorContext;

import enhancement.EnhancementAnnotations;
import enhancement.JavaTypeQualifiers;
import enhancement.MutabilityQualifier;
import enhancement.NotNullTypeParameter;
import enhancement.NullabilityQualifier;
import enhancement.QualifierSwitchMaps;

import errors.NoBranchMatchedException;

import errortypes.ErrorTypes;

import eventlisteners.MeasurementEventListener;

import eventlogging.AnalyticsEventLogger;

import factory.Factory;

import graph.NeighborFunction;

import gsonreflect.ReflectionHelper;

import handlers.Delegate;

import inject.Provider;

import intrinsics.TypeIntrinsics;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import javaclass.JavaClassDescriptor;

import jsonencoding.JsonEncoderConfig;
import jsonencoding.JsonEncoderContext;

import loaders.CachingLoader;

import measurement.ConsentCodes;
import measurement.ConsentStatus;
import measurement.LogChannel;
import measurement.LogLevelMappings;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;

import componentmanagers.AppContextModule;

import names.FqName;
import names.FqNameUnsafe;

import naming.DescriptorNames;

import org.json.JSONArray;
import org.json.JSONException;

import priority.Priority;

import projections.Projections;

import providers.ComponentProvider;

import qualifiers.QualifierLookup;

import rawtypes.RawTypeImpl;

import records.RecordSupport;

import runtime.ConfigBuilder;
import runtime.SettingsProvider;

import scheduler.SchedulerConfig;
import scheduler.SchedulerFlag;

import settings.ResolverSettings;

import status.ConnectionResult;

import tasks.CanceledListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.Task;

import time.Clock;

import typefactory.TypeFactory;

import typeops.PropertyReference;
import typeops.TypeEnhancements;

import types.FlexibleType;
import types.KotlinType;
import types.RawType;
import types.SimpleType;
import types.TypeAttributes;
import types.TypeConstructor;
import types.TypeProjection;
import types.TypeProjectionBase;
import types.TypeUtils;
import types.UnwrappedType;
import types.Variance;

/**
 * Handler whose behaviour is selected by {@code kind}; the state it works on is kept in {@code payload}.
 */
public final class MultiTypeHandler implements LoaderFactory, UriFetcherFactory, Factory, ConnectionReportCallback, ConnectionFailedListener, SuccessListener, FailureListener, CanceledListener, AnalyticsEventLogger, ComponentProvider, ObjectConstructor, NeighborFunction {
    /**
     * Read only by createFactory and get, which switch on it; every other method relies on the
     * runtime type of payload instead. Each constructor sets it, and fromValue uses kind 9.
     */
    public int kind;
    /**
     * Stays null for the kind-2 and kind-22 int constructors and for the SwipeDismissBehavior
     * constructor, so calling a payload-based method on those instances throws
     * NullPointerException.
     */
    public Object payload;

    /**
     * The latch starts at one, so whichever of onSuccess, onFailure or onCanceled runs first
     * releases any thread waiting on it. Later calls find the count already at zero, where
     * countDown has no effect.
     */
    public MultiTypeHandler() {
        this.kind = 12;
        this.payload = new CountDownLatch(1);
    }

    public MultiTypeHandler(int kind) {
        this.kind = kind;
        // Kind 2 keeps the field default of null and kind 22 sets null explicitly. Every other
        // kind gets a fresh ModelCache, which createFactory hands to a CachingLoader for any kind
        // except 0.
        switch (kind) {
            case 2:
                break;
            case 22:
                this.payload = null;
                break;
            default:
                this.payload = new ModelCache((Object) null);
                break;
        }
    }

    public MultiTypeHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public MultiTypeHandler(Bundle bundle) {
        this.kind = 21;
        // The Bundle copy constructor copies the mappings, so later changes to the caller's bundle
        // do not reach the notification readers, and filterBundle works on a second copy of this
        // one.
        this.payload = new Bundle(bundle);
    }

    public MultiTypeHandler(ApplicationComponentImpl component) {
        this(24, component);
    }

    public MultiTypeHandler(SwipeDismissBehavior behavior) {
        // Kind 15 is set, but payload is left null. The constructor only configures the behavior
        // in place.
        this.kind = 15;
        // getClass() throws NullPointerException on a null behavior before any of its fields are
        // written.
        behavior.getClass();
        // Alpha swipe distances are clamped to [0, 1]
        behavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        // 0.6 already lies inside the range, so the clamp stores 0.6 unchanged, just as 0.1 is
        // kept on the line above.
        behavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        behavior.d = 0;
    }

    public MultiTypeHandler(MaterialButtonToggleGroup group) {
        this(13, group);
    }

    public MultiTypeHandler(Object unused) {
        // Whatever argument is passed, the payload becomes the shared TypeFactory.INSTANCE under
        // kind 27.
        TypeFactory typeFactory = TypeFactory.INSTANCE;
        this.kind = 27;
        this.payload = typeFactory;
    }

    public MultiTypeHandler(Delegate delegate) {
        this.kind = 28;
        this.payload = delegate;
    }

    public MultiTypeHandler(MeasurementRuntime runtime) {
        this.kind = 11;
        this.payload = runtime;
    }

    public static String stripGcmPrefix(String key) {
        // 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title". A key without that
        // prefix, for example "from", is returned as it is.
        return (key.startsWith("gcm.n.") ? key.substring(6) : key);
    }

    public static boolean hasNotificationFlag(Bundle bundle) {
        // The flag is looked up under "gcm.n.e" and under its "gcm.notification.e" form, and only
        // the exact string "1" counts. Unlike getBoolean, "true" returns false here, and a missing
        // key gives null, which also returns false.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static MultiTypeHandler fromValue(String value) {
        ConsentStatus status;
        // The test passes only for a string of exactly one character, which is then mapped by
        // ConsentCodes. A null or empty value, or one of two or more characters such as "ab",
        // falls back to UNINITIALIZED.
        if (!TextUtils.isEmpty(value) && value.length() <= 1) {
            status = ConsentCodes.fromCode(value.charAt(0));
        } else {
            status = ConsentStatus.UNINITIALIZED;
        }
        return new MultiTypeHandler(9, status);
    }

    @Override
    public final Loader createFactory(LoaderRegistry registry) {
        // Kind 0 returns a UriLoader built around this handler. Any other kind casts payload to
        // ModelCache, which the int constructor supplies for kinds other than 2 and 22.
        switch (this.kind) {
            case 0:
                return new UriLoader(this);
            default:
                return new CachingLoader((ModelCache) this.payload);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        // payload must be the ContentResolver the fetcher reads the uri through; the constant 1 is
        // passed on unchanged.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.payload, uri, 1);
    }

    @Override
    public final Iterable collectSupertypeClasses(Object node) {
        // For a class descriptor, collects the non-null Java analogues that the BuiltInsCustomizer
        // in payload reports for its direct supertypes, keeping the supertype order.
        BuiltInsCustomizer customizer = (BuiltInsCustomizer) this.payload;
        ClassifierDescriptor classDescriptor = (ClassDescriptor) node;
        PropertyReference[] properties = BuiltInsCustomizer.delegatedProperties;
        Collection supertypes = classDescriptor.getTypeConstructor().getSupertypes();
        Iterable iterable = (Iterable) supertypes;
        ArrayList result = new ArrayList();
        Iterator it = iterable.iterator();
        // The loop exits only through the return when the supertype iterator is exhausted. A
        // supertype with no declaration descriptor, one whose original is not a ClassDescriptor,
        // or one with no Java analogue is skipped.
        while (true) {
            JavaClassDescriptor javaClass = null;
            if (it.hasNext()) {
                ClassifierDescriptor declared = ((KotlinType) it.next()).getConstructor().getDeclarationDescriptor();
                ClassifierDescriptor original = declared != null ? declared.getOriginal() : null;
                ClassDescriptor supertypeClass = original instanceof ClassDescriptor ? (ClassDescriptor) original : null;
                if (supertypeClass != null) {
                    javaClass = customizer.getJavaAnalogue(supertypeClass);
                }
                if (javaClass != null) {
                    result.add(javaClass);
                }
            } else {
                return result;
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ((ConnectionFailureHandler) this.payload).onConnectionFailed(result);
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public final void forwardEvent(ConnectionResult result) {
        // Status code 0 makes the client request its service again, using its own serviceArgument.
        // Any other status goes to the client's failureListener, and is dropped when no listener
        // is set.
        if (result.statusCode == 0) {
            ServiceClient client = (ServiceClient) this.payload;
            client.requestService(null, client.serviceArgument());
            return;
        }
        ConnectionFailedListener listener = ((ServiceClient) this.payload).failureListener;
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public final Object get() {
        Clock configuredClock;
        // Kind 3 builds a SchedulerConfig from the Clock supplied by the Provider in payload.
        // Every other kind builds an ApplicationComponentImpl around payload cast to
        // InjectableApplication.
        switch (this.kind) {
            case 3:
                Clock clock = (Clock) ((Provider) this.payload).get();
                ConfigBuilder builder = new ConfigBuilder(6, 0);
                ConfigValueBuilder defaultValue = new ConfigValueBuilder(19);
                Priority defaultPriority = Priority.DEFAULT;
                Set emptySet = Collections.emptySet();
                if (emptySet != null) {
                    defaultValue.flags = emptySet;
                    // DEFAULT gets delta 30000 and maxAllowedDelay 86400000 with no flags. HIGHEST
                    // below uses delta 1000, and VERY_LOW uses delta 86400000; all three share the
                    // same maxAllowedDelay.
                    defaultValue.delta = 30000L;
                    defaultValue.maxAllowedDelay = 86400000L;
                    ((Map) builder.values).put(defaultPriority, defaultValue.build());
                    ConfigValueBuilder highestValue = new ConfigValueBuilder(19);
                    Priority highestPriority = Priority.HIGHEST;
                    Set highestFlags = Collections.emptySet();
                    if (highestFlags != null) {
                        highestValue.flags = highestFlags;
                        highestValue.delta = 1000L;
                        highestValue.maxAllowedDelay = 86400000L;
                        ((Map) builder.values).put(highestPriority, highestValue.build());
                        ConfigValueBuilder veryLowValue = new ConfigValueBuilder(19);
                        Priority veryLowPriority = Priority.VERY_LOW;
                        Set veryLowFlags = Collections.emptySet();
                        if (veryLowFlags != null) {
                            veryLowValue.flags = veryLowFlags;
                            veryLowValue.delta = 86400000L;
                            veryLowValue.maxAllowedDelay = 86400000L;
                            SchedulerFlag deviceIdle = SchedulerFlag.DEVICE_IDLE;
                            // VERY_LOW's empty flag set is replaced by an unmodifiable set holding
                            // only DEVICE_IDLE before its value is built.
                            Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(deviceIdle)));
                            if (unmodifiableSet == null) {
                                throw new NullPointerException("Null flags");
                            } else {
                                veryLowValue.flags = unmodifiableSet;
                                ((Map) builder.values).put(veryLowPriority, veryLowValue.build());
                                builder.clock = clock;
                                if (clock != null) {
                                    // The three puts must add up to a key for every Priority
                                    // constant. If the enum declares a priority that got no value,
                                    // get throws IllegalStateException instead of returning a
                                    // partial config.
                                    if (((Map) builder.values).keySet().size() >= Priority.values().length) {
                                        Map map = (Map) builder.values;
                                        // The builder is given a fresh map before the filled one
                                        // is handed to SchedulerConfig, so later use of the
                                        // builder cannot change the returned config.
                                        builder.values = new HashMap();
                                        configuredClock = (Clock) builder.clock;
                                        return new SchedulerConfig(configuredClock, map);
                                    }
                                    throw new IllegalStateException("Not all priorities have been configured");
                                }
                                throw new NullPointerException("missing required property: clock");
                            }
                        } else {
                            throw new NullPointerException("Null flags");
                        }
                    } else {
                        throw new NullPointerException("Null flags");
                    }
                } else {
                    throw new NullPointerException("Null flags");
                }
            default:
                AppContextModule module = new AppContextModule((InjectableApplication) this.payload);
                return new ApplicationComponentImpl(module);
        }
    }

    @Override
    public final Object construct() {
        try {
            // Calls the no-argument constructor held in payload. Each reflective failure is
            // rethrown as an unchecked RuntimeException whose message names the constructor.
            return ((Constructor) this.payload).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.payload) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The exception thrown inside the constructor is attached as the cause, not the
            // InvocationTargetException that wraps it.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.payload) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            RecordSupport recordSupport = ReflectionHelper.RECORD_SUPPORT;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    public final void writeJson(Object value, Writer writer) throws IOException {
        // A new encoder context is built for each call from the encoder maps, fallback encoder and
        // null-value setting in the JsonEncoderConfig payload, so calls share no encoding state.
        JsonEncoderConfig config = (JsonEncoderConfig) this.payload;
        JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.add(value);
        context.close();
        // The writer is flushed after the context is closed so that buffered output reaches the
        // caller's writer before the method returns.
        context.writer.flush();
    }

    /**
     * Rewrites one simple type from the qualifiers at index. Position 1 is a flexible lower bound,
     * 2 an upper bound and 3 an inflexible type. The result holds the enhanced type, or null when
     * nothing changed, the number of qualifier indexes the type and its arguments consumed, and a
     * flag that is true only when nullability changed under warning-only qualifiers.
     */
    public final androidx.appcompat.widget.a_2 enhanceType(SimpleType type, QualifierLookup qualifiers, int index, int position, boolean rawBound, boolean forSupertypes) {
        // Arguments are left alone only when both flags are set, that is for a raw bound enhanced
        // for supertypes. Their results then consume no qualifier indexes.
        boolean enhanceArguments = !forSupertypes || !rawBound;
        // Position 3 is inflexible: without arguments there is nothing to enhance
        if (position == 3 && type.getArguments().isEmpty()) {
            return new androidx.appcompat.widget.a_2((SimpleType) null, 1, false);
        }
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier == null) {
            return new androidx.appcompat.widget.a_2((SimpleType) null, 1, false);
        }
        // The qualifiers at index apply to this type itself, and its arguments read the indexes
        // that follow.
        JavaTypeQualifiers typeQualifiers = (JavaTypeQualifiers) qualifiers.qualifiersAt(index);
        CompositeAnnotations enhancedNullabilityAnnotations = EnhancementAnnotations.ENHANCED_NULLABILITY;
        ClassifierDescriptor enhancedClassifier = null;
        if (position != 3 && classifier instanceof ClassDescriptor) {
            ClassDescriptor classDescriptor = (ClassDescriptor) classifier;
            // A READ_ONLY qualifier only affects a lower bound, swapping a mutable collection
            // class for its read-only built-in counterpart. A MUTABLE qualifier only affects an
            // upper bound, going the other way. Classes that are not in the maps keep their
            // classifier.
            if (typeQualifiers.mutability == MutabilityQualifier.READ_ONLY && position == 1) {
                String prefix = CollectionClassMap.PREFIX;
                FqNameUnsafe fqName = DescriptorNames.getFqName(classDescriptor);
                HashMap mutableToReadOnly = CollectionClassMap.mutableToReadOnly;
                if (mutableToReadOnly.containsKey(fqName)) {
                    FqName readOnlyName = (FqName) mutableToReadOnly.get(DescriptorNames.getFqName(classDescriptor));
                    if (readOnlyName == null) {
                        throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                    }
                    enhancedClassifier = DescriptorUtil.getBuiltIns(classDescriptor).getBuiltInClass(readOnlyName);
                }
            } else if (typeQualifiers.mutability == MutabilityQualifier.MUTABLE && position == 2) {
                String prefix = CollectionClassMap.PREFIX;
                FqNameUnsafe fqName = DescriptorNames.getFqName(classDescriptor);
                if (CollectionClassMap.readOnlyToMutable.containsKey(fqName)) {
                    enhancedClassifier = CollectionMutability.toMutable(classDescriptor);
                }
            }
        }
        // Nullable maps to true, not-null to false, anything else leaves nullability as it is
        Boolean enhancedNullability = null;
        if (position != 3) {
            NullabilityQualifier nullability = typeQualifiers.nullability;
            int mapped;
            // A missing nullability qualifier maps to -1, which matches neither branch, so the
            // type keeps its own nullability.
            if (nullability == null) {
                mapped = -1;
            } else {
                mapped = QualifierSwitchMaps.NULLABILITY[nullability.ordinal()];
            }
            if (mapped == 1) {
                enhancedNullability = Boolean.TRUE;
            } else if (mapped == 2) {
                enhancedNullability = Boolean.FALSE;
            }
        }
        TypeConstructor constructor;
        // When the classifier was swapped, its constructor supplies the parameters that the
        // argument projections are rebuilt against; otherwise the original constructor is kept.
        if (enhancedClassifier == null || (constructor = enhancedClassifier.getTypeConstructor()) == null) {
            constructor = type.getConstructor();
        }
        // Qualifier indexes are laid out depth first. For a type with one argument that itself has
        // two argument-free arguments, the outer type reads index, its argument index+1, and the
        // inner arguments index+2 and index+3, so consumed comes to 4.
        int nextIndex = index + 1;
        Iterable arguments = (Iterable) type.getArguments();
        List parameters = constructor.getParameters();
        Iterable parameterList = (Iterable) parameters;
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameterList.iterator();
        ArrayList enhancedArguments = new ArrayList(Math.min(CollectionSizes.sizeOrDefault(arguments), CollectionSizes.sizeOrDefault(parameterList)));
        // Arguments and parameters are paired in order, and the shorter list decides how many
        // pairs are enhanced.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            TypeProjection argument = (TypeProjection) argumentIterator.next();
            TypeParameterDescriptor parameter = (TypeParameterDescriptor) parameterIterator.next();
            ProviderSwitch result;
            if (!enhanceArguments) {
                result = new ProviderSwitch(0, (Object) null);
            } else if (!argument.isStarProjection()) {
                result = enhanceTypeRecursive(argument.getType().unwrap(), qualifiers, nextIndex, forSupertypes);
            } else if (((JavaTypeQualifiers) qualifiers.qualifiersAt(nextIndex)).nullability == NullabilityQualifier.FORCE_FLEXIBILITY) {
                UnwrappedType unwrapped = argument.getType().unwrap();
                result = new ProviderSwitch(1, TypeFactory.flexibleType(TypeIntrinsics.lowerIfFlexible(unwrapped).makeNullableAsSpecified(false), TypeIntrinsics.upperIfFlexible(unwrapped).makeNullableAsSpecified(true)));
            } else {
                result = new ProviderSwitch(1, (Object) null);
            }
            // The next argument's index is advanced by the count this argument's result was built
            // with, so nested arguments are skipped over correctly.
            nextIndex += result.getKind();
            KotlinType enhancedArgumentType = (KotlinType) result.getPayload();
            TypeProjectionBase projection;
            if (enhancedArgumentType == null) {
                // A null projection marks an argument as unchanged. When the classifier was
                // swapped, even unchanged arguments are rebuilt against the new parameter, a star
                // projection becoming a star of that parameter, so projections never refer to the
                // old constructor's parameters.
                if (enhancedClassifier == null || argument.isStarProjection()) {
                    if (enhancedClassifier != null) {
                        projection = TypeUtils.makeStarProjection(parameter);
                    } else {
                        projection = null;
                    }
                } else {
                    KotlinType argumentType = argument.getType();
                    Variance variance = argument.getProjectionKind();
                    projection = Projections.createProjection(argumentType, variance, parameter);
                }
            } else {
                Variance variance = argument.getProjectionKind();
                projection = Projections.createProjection(enhancedArgumentType, variance, parameter);
            }
            enhancedArguments.add(projection);
        }
        int consumed = nextIndex - index;
        // With no classifier change, no nullability change and every projection null, the type is
        // reported as unchanged, but consumed still counts the indexes walked so the caller stays
        // in step.
        if (enhancedClassifier == null && enhancedNullability == null) {
            boolean allUnchanged = true;
            Iterator enhancedIterator = enhancedArguments.iterator();
            while (enhancedIterator.hasNext()) {
                if ((TypeProjection) enhancedIterator.next() != null) {
                    allUnchanged = false;
                    break;
                }
            }
            if (allUnchanged) {
                return new androidx.appcompat.widget.a_2((SimpleType) null, consumed, false);
            }
        }
        // The original annotations are combined with an enhanced-mutability marker when the
        // classifier changed and an enhanced-nullability marker when nullability changed. One
        // present entry is used directly, and two or three are wrapped in a CompositeAnnotations.
        Annotations[] annotationsArr = new Annotations[3];
        annotationsArr[0] = type.getAnnotations();
        CompositeAnnotations mutabilityAnnotations = EnhancementAnnotations.ENHANCED_MUTABILITY;
        if (enhancedClassifier == null) {
            mutabilityAnnotations = null;
        }
        annotationsArr[1] = mutabilityAnnotations;
        CompositeAnnotations nullabilityAnnotations = EnhancementAnnotations.ENHANCED_NULLABILITY;
        if (enhancedNullability == null) {
            nullabilityAnnotations = null;
        }
        annotationsArr[2] = nullabilityAnnotations;
        ArrayList presentAnnotations = ArrayLists.listOfNotNull(annotationsArr);
        int size = presentAnnotations.size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected");
        }
        TypeAttributes attributes = TypeAttributesFactory.fromAnnotations(size != 1 ? new CompositeAnnotations(1, CollectionOps.toList(presentAnnotations)) : (Annotations) CollectionOps.single(presentAnnotations));
        Iterable originalArguments = (Iterable) type.getArguments();
        Iterator enhancedIterator = enhancedArguments.iterator();
        Iterator originalIterator = originalArguments.iterator();
        ArrayList mergedArguments = new ArrayList(Math.min(CollectionSizes.sizeOrDefault(enhancedArguments), CollectionSizes.sizeOrDefault(originalArguments)));
        // Unchanged arguments, marked by null, are replaced by the original projection at the same
        // position.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            Object next = enhancedIterator.next();
            TypeProjection original = (TypeProjection) originalIterator.next();
            TypeProjection enhanced = (TypeProjection) next;
            if (enhanced == null) {
                enhanced = original;
            }
            mergedArguments.add(enhanced);
        }
        SimpleType enhancedType = TypeFactory.simpleType(attributes, constructor, mergedArguments, enhancedNullability != null ? enhancedNullability.booleanValue() : type.isMarkedNullable(), null);
        // A definitely-not-null qualifier wraps the rebuilt type in NotNullTypeParameter;
        // getClass() on the ResolverSettings payload throws NullPointerException first if payload
        // is null.
        if (typeQualifiers.definitelyNotNull) {
            ((ResolverSettings) this.payload).getClass();
            enhancedType = new NotNullTypeParameter(enhancedType);
        }
        return new androidx.appcompat.widget.a_2(enhancedType, consumed, enhancedNullability != null && typeQualifiers.forWarning);
    }

    /**
     * Dispatches on the shape of an unwrapped type. The result carries the consumed index count
     * and the enhanced type, which is null when nothing changed. Error types consume one index and
     * are never enhanced.
     */
    public final ProviderSwitch enhanceTypeRecursive(UnwrappedType type, QualifierLookup qualifiers, int index, boolean forSupertypes) {
        boolean isError = ErrorTypes.isError(type);
        UnwrappedType enhanced = null;
        if (isError) {
            return new ProviderSwitch(1, (Object) null);
        }
        ProviderSwitch result;
        if (type instanceof FlexibleType) {
            boolean isRaw = type instanceof RawType;
            FlexibleType flexibleType = (FlexibleType) type;
            // Both bounds are enhanced from the same starting index, as positions 1 and 2, and the
            // count from the lower bound is reported below as the count for the whole flexible
            // type.
            androidx.appcompat.widget.a_2 lowerResult = enhanceType(flexibleType.lowerBound, qualifiers, index, 1, isRaw, forSupertypes);
            androidx.appcompat.widget.a_2 upperResult = enhanceType(flexibleType.upperBound, qualifiers, index, 2, isRaw, forSupertypes);
            SimpleType lower = (SimpleType) lowerResult.c;
            SimpleType upper = (SimpleType) upperResult.c;
            if (lower != null || upper != null) {
                // When neither bound came back flagged, a new flexible or raw type is built, with
                // an unchanged bound filled in from the original. When either is flagged, the
                // original type is kept and the change is attached only as an enhancement.
                if (!lowerResult.a && !upperResult.a) {
                    if (isRaw) {
                        if (lower == null) {
                            lower = flexibleType.lowerBound;
                        }
                        if (upper == null) {
                            upper = flexibleType.upperBound;
                        }
                        enhanced = new RawTypeImpl(lower, upper);
                    } else {
                        if (lower == null) {
                            lower = flexibleType.lowerBound;
                        }
                        if (upper == null) {
                            upper = flexibleType.upperBound;
                        }
                        enhanced = TypeFactory.flexibleType(lower, upper);
                    }
                } else {
                    // In the flagged case a missing lower bound is filled with the upper one. When
                    // only the lower bound changed, that bound alone becomes the enhancement, and
                    // the null check holds because at least one bound is non-null here.
                    UnwrappedType enhancement = lower;
                    if (upper != null) {
                        if (lower == null) {
                            lower = upper;
                        }
                        enhancement = TypeFactory.flexibleType(lower, upper);
                    } else {
                        TypeIntrinsics.checkNotNull(enhancement);
                    }
                    enhanced = TypeEnhancements.wrapEnhancement(type, enhancement);
                }
            }
            int consumed = lowerResult.b;
            result = new ProviderSwitch(consumed, enhanced);
        } else {
            if (!(type instanceof SimpleType)) {
                throw new NoBranchMatchedException((ErrorContext) null);
            }
            // Any other shape must be a SimpleType, enhanced at position 3. A flagged result is
            // attached to the original as an enhancement, not used in its place.
            androidx.appcompat.widget.a_2 simpleResult = enhanceType((SimpleType) type, qualifiers, index, 3, false, forSupertypes);
            UnwrappedType simpleEnhanced;
            if (simpleResult.a) {
                simpleEnhanced = TypeEnhancements.wrapEnhancement(type, (SimpleType) simpleResult.c);
            } else {
                simpleEnhanced = (SimpleType) simpleResult.c;
            }
            int consumed = simpleResult.b;
            result = new ProviderSwitch(consumed, simpleEnhanced);
        }
        return result;
    }

    @Override
    public final void logAnalyticsEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) (AnalyticsConnector) this.payload).logEvent("clx", "_ae", bundle);
    }

    public final String toJsonString(Object value) {
        // An IOException from writeJson is ignored, and whatever text was written before the
        // failure is returned, possibly an empty string.
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(value, stringWriter);
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String[] formatArgs;
        String localized;
        // Resolution order: a literal value under key wins; otherwise key + "_loc_key" names a
        // string resource, formatted with arguments from key + "_loc_args". For "gcm.n.title"
        // these are "gcm.n.title_loc_key" and "gcm.n.title_loc_args". Null is returned when
        // neither is present or the lookup fails.
        String notificationParam = getNotificationParam(key);
        if (!TextUtils.isEmpty(notificationParam)) {
            return notificationParam;
        }
        String resourceKey = getNotificationParam(key.concat("_loc_key"));
        if (!TextUtils.isEmpty(resourceKey)) {
            int identifier = resources.getIdentifier(resourceKey, "string", packageName);
            // getIdentifier returns 0 when no string resource of that name exists in packageName,
            // so the method logs and returns null instead of letting getString throw.
            if (identifier == 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(stripGcmPrefix(key.concat("_loc_key")));
                sb.append(" resource not found: ");
                sb.append(key);
                sb.append(" Default value will be used.");
                Log.w("NotificationParams", sb.toString());
                return null;
            }
            JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
            if (jsonArray == null) {
                formatArgs = null;
            } else {
                int length = jsonArray.length();
                String[] strArr = new String[length];
                // optString turns each array element into text; a JSON null or a nested value
                // becomes its string form, so the array length always matches the argument count.
                for (int i = 0; i < length; i++) {
                    strArr[i] = jsonArray.optString(i);
                }
                formatArgs = strArr;
            }
            if (formatArgs == null) {
                localized = resources.getString(identifier);
            } else {
                try {
                    // A resource expecting more arguments than the array supplies throws
                    // MissingFormatArgumentException, which is logged and turned into null.
                    localized = resources.getString(identifier, (Object[]) formatArgs);
                } catch (MissingFormatArgumentException e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Missing format argument for ");
                    sb.append(stripGcmPrefix(key));
                    sb.append(": ");
                    sb.append(Arrays.toString(formatArgs));
                    sb.append(" Default value will be used.");
                    Log.w("NotificationParams", sb.toString(), e);
                    return null;
                }
            }
            return localized;
        }
        return null;
    }

    public final String getNotificationParam(String key) {
        boolean hasLegacyKey;
        String legacyKey;
        // Only a "gcm.n." key missing from the bundle is retried under its "gcm.notification."
        // form, for example "gcm.n.body" as "gcm.notification.body". The alternate form is used
        // only when present, so a key missing in both forms is looked up as given and yields null.
        if (!((Bundle) this.payload).containsKey(key) && key.startsWith("gcm.n.")) {
            if (!key.startsWith("gcm.n.")) {
                legacyKey = key;
            } else {
                legacyKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (((Bundle) this.payload).containsKey(legacyKey)) {
                hasLegacyKey = true;
            } else {
                hasLegacyKey = false;
            }
            if (hasLegacyKey) {
                key = legacyKey;
            }
        }
        return ((Bundle) this.payload).getString(key);
    }

    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        CrashHandler crashHandler = (CrashHandler) this.payload;
        // Locking the crash handler makes concurrent uncaught exceptions from different threads
        // queue here and be handled one at a time.
        synchronized (crashHandler) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The timestamp is taken before the task is submitted, so it records when the
            // exception was handled here, not when the background worker runs.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = crashHandler.backgroundWorker.submitTask(new UncaughtExceptionTask(crashHandler, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                // The calling thread blocks until the background task finishes. A TimeoutException
                // and any other failure are logged and swallowed, so this method itself does not
                // throw for them.
                TaskUtils.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public final boolean getBoolean(String key) {
        String notificationParam = getNotificationParam(key);
        // True for "1" or any value Boolean.parseBoolean accepts, which is "true" in any letter
        // case. A missing key or any other text is false.
        if (!"1".equals(notificationParam) && !Boolean.parseBoolean(notificationParam)) {
            return false;
        }
        return true;
    }

    public final Integer getInteger(String key) {
        String notificationParam = getNotificationParam(key);
        // A missing or empty value returns null without logging. Non-numeric text such as "12a" is
        // logged and also returns null, while "12" gives 12.
        if (TextUtils.isEmpty(notificationParam)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(notificationParam));
        } catch (NumberFormatException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Couldn't parse value of ");
            sb.append(stripGcmPrefix(key));
            sb.append("(");
            sb.append(notificationParam);
            sb.append(") into an int");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
    }

    public final JSONArray getJsonArray(String key) {
        String notificationParam = getNotificationParam(key);
        // A missing or empty value returns null silently. Text that is not a JSON array, including
        // a JSON object, is logged and returns null, which callers such as getLocalizedString
        // treat as having no arguments.
        if (TextUtils.isEmpty(notificationParam)) {
            return null;
        }
        try {
            return new JSONArray(notificationParam);
        } catch (JSONException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Malformed JSON for key ");
            sb.append(stripGcmPrefix(key));
            sb.append(": ");
            sb.append(notificationParam);
            sb.append(", falling back to default");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
    }

    public final Bundle filterBundle() {
        // Keys are read from payload while removals happen on the copy, so the set being iterated
        // is never modified. Only keys starting with "google.c.a." and the key "from" survive, and
        // payload itself is left untouched.
        Bundle bundle = new Bundle((Bundle) this.payload);
        for (String key : ((Bundle) this.payload).keySet()) {
            boolean keep = false;
            if (key.startsWith("google.c.a.") || key.equals("from")) {
                keep = true;
            }
            if (!keep) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    public final void addEventListener(MeasurementEventListener listener) {
        m1_2 service = (m1_2) this.payload;
        service.getClass();
        com.google.android.gms.internal.measurement.l1_2 wrapper;
        // A listener already stored, by equals against the first element of each stored pair, only
        // logs a warning and returns, so repeated calls never register it twice.
        synchronized (service.e) {
            for (int i = 0; i < service.e.size(); i++) {
                if (listener.equals(((Pair) service.e.get(i)).first)) {
                    Log.w(service.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new com.google.android.gms.internal.measurement.l1_2(listener);
            service.e.add(new Pair(listener, wrapper));
        }
        // The direct registration happens after the synchronized block has ended, so the lock is
        // not held during the remote call.
        if (service.h != null) {
            try {
                service.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(service.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when no direct registration is possible or when it threw one of the listed
        // exceptions. The wrapper is then handed to service.b for another attempt.
        service.b(new s1(service, wrapper, 1));
    }

    public final Object loadConfigValues() {
        ContentProviderClient client = ((z4_2) this.payload).A.acquireUnstableContentProviderClient(((z4_2) this.payload).B);
        // Each failure path returns an empty map, never null, so callers fall back to their
        // default values.
        if (client == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            return Collections.emptyMap();
        }
        try {
            Cursor cursor = client.query(((z4_2) this.payload).B, z4_2.I, null, null, null);
            if (cursor == null) {
                Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                Map noCursorValues = Collections.emptyMap();
                if (cursor != null) {
                    cursor.close();
                }
                return noCursorValues;
            }
            try {
                int count = cursor.getCount();
                // A provider with zero rows gives an empty map, and the cursor is closed before
                // returning.
                if (count == 0) {
                    Map emptyValues = Collections.emptyMap();
                    cursor.close();
                    return emptyValues;
                }
                // More than 256 rows use a HashMap with load factor 1.0, so its capacity of count
                // holds every row without resizing. Smaller results use the more compact ArrayMap.
                Map values = count > 256 ? new HashMap(count, 1.0f) : new ArrayMap(count);
                while (cursor.moveToNext()) {
                    // Column 0 is the key and column 1 the value, and when a key repeats the later
                    // row overwrites the earlier one.
                    values.put(cursor.getString(0), cursor.getString(1));
                }
                // moveToNext returning false before the cursor is past the last row means the read
                // stopped early, so the partial map is discarded.
                if (!cursor.isAfterLast()) {
                    Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                    Map incompleteValues = Collections.emptyMap();
                    cursor.close();
                    return incompleteValues;
                }
                cursor.close();
                return values;
            } catch (Throwable error) {
                // Other failures close the cursor and are rethrown; a failure while closing is
                // attached as suppressed so the original error is kept.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
        } catch (RemoteException e) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
            return Collections.emptyMap();
        } finally {
            // The client is released on every path after it was acquired, including the returns
            // and the rethrow above.
            client.release();
        }
    }

    public final void logEvent(int level, String message, List args, boolean service, boolean remote) {
        int[] levelOrdinals = LogLevelMappings.ORDINALS;
        // The level is a one-based ordinal; zero stands for a missing level
        if (level == 0) {
            throw null;
        }
        LogChannel channel;
        // LogLevelMappings turns the level into a case: 1 is info, 2 error, 3 warning, 4 debug,
        // and anything else verbose.
        switch (levelOrdinals[level - 1]) {
            case 1:
                channel = ((MeasurementHost) this.payload).getLogger().info;
                break;
            case 2:
                MeasurementLogger errorLogger = ((MeasurementHost) this.payload).getLogger();
                // For errors and warnings, the service flag takes precedence over remote: service
                // chooses the service channel, otherwise remote chooses the plain channel, and
                // neither gives the local one.
                if (!service) {
                    if (!remote) {
                        channel = errorLogger.localError;
                        break;
                    } else {
                        channel = errorLogger.error;
                        break;
                    }
                } else {
                    channel = errorLogger.serviceError;
                    break;
                }
            case 3:
                MeasurementLogger warningLogger = ((MeasurementHost) this.payload).getLogger();
                if (!service) {
                    if (!remote) {
                        channel = warningLogger.localWarning;
                        break;
                    } else {
                        channel = warningLogger.warning;
                        break;
                    }
                } else {
                    channel = warningLogger.serviceWarning;
                    break;
                }
            case 4:
                channel = ((MeasurementHost) this.payload).getLogger().debug;
                break;
            default:
                channel = ((MeasurementHost) this.payload).getLogger().verbose;
                break;
        }
        int size = args.size();
        // Up to three arguments are passed through. The one- and two-argument calls take the
        // message last, and the three-argument call takes it first. With no arguments, or with
        // more than three, only the message is logged and the arguments are dropped.
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                } else {
                    channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                    return;
                }
            }
            channel.logWithArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logWithArg(args.get(0), message);
    }

    public final boolean isConfigured() {
        // A non-empty appId returns false at once. Only with an empty or null appId does the
        // result depend on the logger, which must be initialized and is asked whether level 3 is
        // loggable.
        if (!TextUtils.isEmpty(((MeasurementRuntime) this.payload).appId)) {
            return false;
        }
        MeasurementLogger logger = ((MeasurementRuntime) this.payload).logger;
        MeasurementRuntime.checkInitialized(logger);
        return logger.isLoggable(3);
    }
}
