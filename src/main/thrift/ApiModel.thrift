// Records that the gateway returns to the SDK.
namespace java com.melvinor.api.remoting.thrift.model

enum ApiFileType {
	FILE,
	FOLDER
}

struct ApiLogin {
	1: string tokenId,
	2: string loginURL
}

struct ApiSession {
	1: string id,
	2: string loginId
}

struct ApiSpace {
	1: string id,
	2: string name,
	3: string repoNodeServiceId,
	4: string ownerLoginId,
	5: bool writePermitted
}

struct ApiFile {
	1: string id,
	2: string spaceId,
	3: string parentId,
	4: string name,
	5: ApiFileType type,
	6: i64 sizeInByte,
	7: i64 createdTimestamp,
	8: string createdByUserName,
	9: i64 modifiedTimestamp,
	10: string modifiedByUserName,
	11: string repositoryNodeServiceId,
	12: bool deleted
}

struct ApiDownload {
	1: string downloadURL
}

struct ApiUpload {
	1: string id,
	2: string uploadURL
}
