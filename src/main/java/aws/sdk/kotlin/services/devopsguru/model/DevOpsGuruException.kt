package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all errors the service returns.
 */
public open class DevOpsGuruException : ServiceException {
    /**
     * Subclasses such as InternalServerException call this no-argument form and supply message by
     * overriding it.
     */
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
