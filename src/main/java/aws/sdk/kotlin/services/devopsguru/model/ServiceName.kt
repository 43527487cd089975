/*
 * Enumerates the twenty-five service names this code recognizes as singleton data objects, plus
 * SdkUnknown for any other string. fromValue maps a wire string to its object by exact match, and
 * value maps back, so fromValue(s).value equals s for every input. values() returns only the
 * twenty-five known objects, in declaration order, which matches the order of the when branches.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Name of a service analyzed.
 */
public sealed class ServiceName {
    /**
     * Each known object returns a fixed upper-case constant; SdkUnknown returns whatever string it
     * was built with.
     */
    public abstract val value: String

    /**
     * As a data object it has a single instance, so == and identity agree, and toString gives the
     * object's name.
     */
    public data object ApiGateway: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "API_GATEWAY"
    }

    public data object ApplicationElb: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "APPLICATION_ELB"
    }

    public data object AutoScalingGroup: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "AUTO_SCALING_GROUP"
    }

    public data object CloudFront: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "CLOUD_FRONT"
    }

    public data object DynamoDb: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "DYNAMO_DB"
    }

    /**
     * Object names and strings are spelled independently: Ec2 maps to "EC2", while DynamoDb maps
     * to "DYNAMO_DB" with an underscore.
     */
    public data object Ec2: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "EC2"
    }

    public data object Ecs: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "ECS"
    }

    public data object Eks: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "EKS"
    }

    /**
     * The constant is "ELASTI_CACHE", with an underscore inside the word, so
     * fromValue("ELASTICACHE") yields SdkUnknown.
     */
    public data object ElastiCache: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "ELASTI_CACHE"
    }

    public data object ElasticBeanstalk: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "ELASTIC_BEANSTALK"
    }

    /**
     * Elb, ApplicationElb and NetworkElb are three separate objects with three distinct strings,
     * and fromValue never maps one to another.
     */
    public data object Elb: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "ELB"
    }

    public data object Es: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "ES"
    }

    public data object Kinesis: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "KINESIS"
    }

    public data object Lambda: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "LAMBDA"
    }

    public data object NatGateway: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "NAT_GATEWAY"
    }

    public data object NetworkElb: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "NETWORK_ELB"
    }

    public data object Rds: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "RDS"
    }

    public data object Redshift: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "REDSHIFT"
    }

    /**
     * The object is Route53 but the string is "ROUTE_53". fromValue matches only the string, so a
     * renamed object keeps decoding as long as its string is unchanged.
     */
    public data object Route53: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "ROUTE_53"
    }

    public data object S3: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "S3"
    }

    public data object SageMaker: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "SAGE_MAKER"
    }

    public data object Sns: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "SNS"
    }

    public data object Sqs: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "SQS"
    }

    public data object StepFunctions: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "STEP_FUNCTIONS"
    }

    /**
     * The last of the twenty-five. Any string not matched above, such as "SWF " with a trailing
     * space, becomes SdkUnknown.
     */
    public data object Swf: aws.sdk.kotlin.services.devopsguru.model.ServiceName() {
        override val value: String = "SWF"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.ServiceName] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.ServiceName()

    public companion object {
        /**
         * An exact, case-sensitive match: "LAMBDA" returns Lambda, and "Lambda" returns
         * SdkUnknown("Lambda"). Adding a new object needs a branch here and an entry in values();
         * without the branch, its string decodes to SdkUnknown.
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.ServiceName = when (value) {
            "API_GATEWAY" -> ApiGateway
            "APPLICATION_ELB" -> ApplicationElb
            "AUTO_SCALING_GROUP" -> AutoScalingGroup
            "CLOUD_FRONT" -> CloudFront
            "DYNAMO_DB" -> DynamoDb
            "EC2" -> Ec2
            "ECS" -> Ecs
            "EKS" -> Eks
            "ELASTI_CACHE" -> ElastiCache
            "ELASTIC_BEANSTALK" -> ElasticBeanstalk
            "ELB" -> Elb
            "ES" -> Es
            "KINESIS" -> Kinesis
            "LAMBDA" -> Lambda
            "NAT_GATEWAY" -> NatGateway
            "NETWORK_ELB" -> NetworkElb
            "RDS" -> Rds
            "REDSHIFT" -> Redshift
            "ROUTE_53" -> Route53
            "S3" -> S3
            "SAGE_MAKER" -> SageMaker
            "SNS" -> Sns
            "SQS" -> Sqs
            "STEP_FUNCTIONS" -> StepFunctions
            "SWF" -> Swf
            else -> SdkUnknown(value)
        }

        /**
         * Builds a new list on each call, with twenty-five elements and no SdkUnknown. Because
         * SdkUnknown never equals a known object, checking x in values() tells recognized names
         * apart from unknown ones.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.ServiceName> = listOf(
            ApiGateway,
            ApplicationElb,
            AutoScalingGroup,
            CloudFront,
            DynamoDb,
            Ec2,
            Ecs,
            Eks,
            ElastiCache,
            ElasticBeanstalk,
            Elb,
            Es,
            Kinesis,
            Lambda,
            NatGateway,
            NetworkElb,
            Rds,
            Redshift,
            Route53,
            S3,
            SageMaker,
            Sns,
            Sqs,
            StepFunctions,
            Swf,
        )
    }
}
