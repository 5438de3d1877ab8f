// Errors that the gateway raises; the SDK maps each error code to an O2Exception reason code.
namespace java com.melvinor.api.remoting.thrift.exception

enum ApiSystemsErrorCode {
	CONNECTION_EXCEPTION,
	OBJECT_NOT_FOUND,
	OBJECT_ALREADY_DELETED
}

enum ApiRuleErrorCode {
	INVALID_API_KEY,
	PERMISSION_DENIED
}

enum ApiSessionErrorCode {
	USER_SESSION_NOT_FOUND,
	USER_SESSION_EXPIRED
}

exception ApiUnexpectedException {
	1: string message
}

exception ApiInvalidInputException {
	1: string message
}

exception ApiSystemsException {
	1: string message,
	2: ApiSystemsErrorCode errorCode
}

exception ApiRuleException {
	1: string message,
	2: ApiRuleErrorCode errorCode
}

exception ApiSessionException {
	1: string message,
	2: ApiSessionErrorCode errorCode
}
