// Stand-in for kotlin.Pair under the name LoginActivity uses: editText is Pair.first, liveData is Pair.second.
package util

class FieldPair<A, B>(editText: A, liveData: B) {
    private val pair = Pair(editText, liveData)
    val editText: A get() = pair.first
    val liveData: B get() = pair.second
}
