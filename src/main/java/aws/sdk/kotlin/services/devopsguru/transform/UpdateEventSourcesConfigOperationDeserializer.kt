package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.UpdateEventSourcesConfigResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEventSourcesConfigOperationDeserializer : HttpDeserialize<UpdateEventSourcesConfigResponse> {
    /**
     * Any 2xx status yields an empty response, because the response has no fields and the body is
     * never read.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateEventSourcesConfigResponse =
        if (!response.status.isSuccess()) {
            // Returns Nothing, so every non-2xx status ends in a thrown exception.
            throwUpdateEventSourcesConfigError(context, response)
        } else {
            val builder = UpdateEventSourcesConfigResponse.Builder()
            builder.build()
        }
}
