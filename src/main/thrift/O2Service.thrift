// The gateway's service; every call from the SDK goes through its generated Client.
namespace java com.melvinor.api.remoting.thrift

include "ApiModel.thrift"
include "ApiExceptions.thrift"

service O2Service {
	string getInfo()
		throws (1: ApiExceptions.ApiUnexpectedException aunxe),
	string signupNewUser(1: string apiKey, 2: string localeString, 3: string email, 4: string password, 5: string loginId, 6: string activationCode, 7: string sessionOption)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule),
	string signupNewInternalUser(1: string apiKey, 2: string localeString, 3: string email, 4: string password, 5: string loginId, 6: string activationCode, 7: string sessionOption)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule),
	void signupPendingUserToEnterprise(1: string apiKey, 2: string activationCode, 3: string accountId, 4: string email, 5: string ipAddress, 6: string checkEmailDomain, 7: string customMessage, 8: string locale)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule),
	void activatePendingUserToEnterprise(1: string apiKey, 2: string acode, 3: string ecode, 4: string firstName, 5: string lastName, 6: string email, 7: string password, 8: string oxygenId, 9: string externalLoginId, 10: string optIn, 11: string localString)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule),
	ApiModel.ApiLogin requestLogin(1: string apiKey)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule),
	ApiModel.ApiSession validateLogin(1: string apiKey, 2: string tokenId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	string validateLoginAndDevice(1: string apiKey, 2: string tokenId, 3: string deviceId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	string loginInternalUser(1: string apiKey, 2: string tokenId, 3: string rurl, 4: string appId, 5: string oxygenId, 6: string password)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	void logout(1: string apiSessionId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule),
	string isExternalUser(1: string apiKey, 2: string oxygenId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	string getExternalGatewayUrl(1: string apiKey, 2: string oxygenId, 3: string returnUrl, 4: string webAppId, 5: string reuseAuthenticationTokenId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	string getUserInfoByOxygenId(1: string apiKey, 2: string oxygenId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	list<ApiModel.ApiSpace> findSpaces(1: string apiSessionId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	list<ApiModel.ApiFile> findChildFiles(1: string apiSessionId, 2: string repositoryNodeServiceId, 3: string spaceId, 4: string parentId, 5: i64 modifiedSince)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	string findModifiedFilesInSpace(1: string apiSessionId, 2: string repositoryNodeServiceId, 3: string spaceId, 4: string limit)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	ApiModel.ApiFile findFileById(1: string apiSessionId, 2: string spaceId, 3: string fileId, 4: string repositoryNodeServiceId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	string findFileByParentAndName(1: string apiSessionId, 2: string spaceId, 3: string parentId, 4: string name, 5: string repositoryNodeServiceId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	string findFileByPath(1: string apiSessionId, 2: string spaceId, 3: string path, 4: string repositoryNodeServiceId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	void deleteFile(1: string apiSessionId, 2: ApiModel.ApiFile file)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	void moveFile(1: string apiSessionId, 2: ApiModel.ApiFile source, 3: string newParentFolderId, 4: string newName)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	void copyFile(1: string apiSessionId, 2: ApiModel.ApiFile source, 3: string newParentFolderId, 4: string newName)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	ApiModel.ApiFile createFolder(1: string apiSessionId, 2: string spaceId, 3: string parentId, 4: string name, 5: string repositoryNodeServiceId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	ApiModel.ApiDownload createDownload(1: string apiSessionId, 2: string spaceId, 3: string fileId, 4: string repositoryNodeServiceId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	ApiModel.ApiUpload createUpload(1: string apiSessionId, 2: string spaceId, 3: string parentId, 4: string name, 5: i64 sizeInByte, 6: string repositoryNodeServiceId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese),
	string confirmUpload(1: string apiSessionId, 2: string spaceId, 3: string parentId, 4: string uploadId, 5: string name, 6: string hashValue, 7: string repositoryNodeServiceId)
		throws (1: ApiExceptions.ApiUnexpectedException aunxe, 2: ApiExceptions.ApiInvalidInputException ainie, 3: ApiExceptions.ApiSystemsException asyse, 4: ApiExceptions.ApiRuleException arule, 5: ApiExceptions.ApiSessionException asese)
}
