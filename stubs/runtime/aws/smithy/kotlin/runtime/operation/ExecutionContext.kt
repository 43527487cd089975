// Stand-in for the runtime this project imports (aws.smithy.kotlin.runtime): a small replacement
// written from its callers, not the maker's code.
package aws.smithy.kotlin.runtime.operation

/** What one operation call carries from its serializer to its deserializer; nothing yet. */
public class ExecutionContext
