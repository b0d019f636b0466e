// Stand-in for the Digital Turbine Ignite SDK (packages renamed by R8): its error codes.
package errors

enum class ErrorCode { ONE_DT_GENERAL_ERROR }
