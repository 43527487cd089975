// Stand-in for the runtime this project imports (aws.smithy.kotlin.runtime): a small replacement
// written from its callers, not the maker's code.
package aws.smithy.kotlin.runtime.http

/** Header names and values; names match without regard to case. */
public class Headers {
    /**
     * One value per name; the library's Headers keeps a list per name.
     */
    private val values = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER)

    public val entries: Set<Map.Entry<String, String>> get() = values.entries

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}
