/*
 * Looks up a property by name through Kotlin reflection, makes it accessible and returns its value
 * only if it is of the requested class.
 */
package reflection

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * Reads member properties by name, private ones included.
 */
object PropertyAccess {
    /**
     * The value of [receiver]'s property [propertyName] when it is a [type], otherwise null (also
     * when there is no such property).
     */
    @JvmStatic
    fun <T> readValue(receiver: Any, type: Class<T>, propertyName: String): T? {
        // memberProperties includes inherited properties; firstOrNull takes the first one with a
        // matching name, and no match returns null at once.
        @Suppress("UNCHECKED_CAST")
        val property = receiver::class.memberProperties
            .firstOrNull { it.name == propertyName } as KProperty1<Any, *>? ?: return null
        // Turning off access checks lets private properties be read; without it, get throws for
        // them.
        property.isAccessible = true
        val value = property.get(receiver)
        // A null value, or one of another type, gives null; for example, asking for String when
        // the property holds an Int.
        return if (type.isInstance(value)) type.cast(value) else null
    }
}
