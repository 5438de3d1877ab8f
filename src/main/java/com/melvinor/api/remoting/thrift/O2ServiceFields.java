/*
 * Builds lookup tables that turn each constant of an O2Service argument or result field enum into
 * a small positive int, suited to a switch on table[constant.ordinal()] with fixed case labels.
 * Every table is a static final int array sized to its enum's constant count and filled once
 * during class initialization. The confirmUpload result table is allocated by its own declaration
 * initializer; all the others are allocated in the static block that follows. Each entry is
 * written inside its own try that swallows NoSuchFieldError, so a constant that cannot be resolved
 * at run time leaves its element at 0 instead of aborting initialization. A value of 0 therefore
 * means that no case applies.
 */
package com.melvinor.api.remoting.thrift;

// Maps the field enums of the O2Service argument and result structs to switch case indices.
class O2ServiceFields {
	/**
	 * Tables come in pairs per operation: an args table for the request struct's field enum and a
	 * result table for the response struct's field enum. Each is indexed by a constant's ordinal()
	 * and holds that constant's 1-based position in the table's own list of assignments, or 0 when
	 * nothing was assigned to that element.
	 */
	final static int[] getInfoArgsFields;
	/**
	 * Gets entries for SUCCESS (1) and AUNXE (2) alone; any other ordinal of
	 * getInfo_result._Fields reads as the default 0.
	 */
	final static int[] getInfoResultFields;
	/**
	 * Declared final with no initializer, so Java's definite-assignment rule requires the static
	 * block to assign it exactly once. The single allocation statement there does that; the try
	 * blocks write elements only and do not count as assignments to the field.
	 */
	final static int[] signupNewUserArgsFields;
	final static int[] signupNewUserResultFields;
	final static int[] signupNewInternalUserArgsFields;
	final static int[] signupNewInternalUserResultFields;
	final static int[] signupPendingUserToEnterpriseArgsFields;
	final static int[] signupPendingUserToEnterpriseResultFields;
	final static int[] activatePendingUserToEnterpriseArgsFields;
	final static int[] activatePendingUserToEnterpriseResultFields;
	final static int[] requestLoginArgsFields;
	final static int[] requestLoginResultFields;
	final static int[] validateLoginArgsFields;
	final static int[] validateLoginResultFields;
	final static int[] validateLoginAndDeviceArgsFields;
	final static int[] validateLoginAndDeviceResultFields;
	final static int[] loginInternalUserArgsFields;
	final static int[] loginInternalUserResultFields;
	/**
	 * final fixes only the array reference. Elements stay writable by code in this package, and
	 * because the tables are shared static state, any such write would change the lookup for every
	 * reader.
	 */
	final static int[] logoutArgsFields;
	final static int[] logoutResultFields;
	final static int[] isExternalUserArgsFields;
	final static int[] isExternalUserResultFields;
	final static int[] getExternalGatewayUrlArgsFields;
	final static int[] getExternalGatewayUrlResultFields;
	final static int[] getUserInfoByOxygenIdArgsFields;
	final static int[] getUserInfoByOxygenIdResultFields;
	final static int[] findSpacesArgsFields;
	final static int[] findSpacesResultFields;
	final static int[] findChildFilesArgsFields;
	final static int[] findChildFilesResultFields;
	final static int[] findModifiedFilesInSpaceArgsFields;
	final static int[] findModifiedFilesInSpaceResultFields;
	final static int[] findFileByIdArgsFields;
	final static int[] findFileByIdResultFields;
	final static int[] findFileByParentAndNameArgsFields;
	final static int[] findFileByParentAndNameResultFields;
	final static int[] findFileByPathArgsFields;
	final static int[] findFileByPathResultFields;
	final static int[] deleteFileArgsFields;
	final static int[] deleteFileResultFields;
	final static int[] moveFileArgsFields;
	final static int[] moveFileResultFields;
	final static int[] copyFileArgsFields;
	final static int[] copyFileResultFields;
	final static int[] createFolderArgsFields;
	final static int[] createFolderResultFields;
	final static int[] createDownloadArgsFields;
	final static int[] createDownloadResultFields;
	final static int[] createUploadArgsFields;
	final static int[] createUploadResultFields;
	/**
	 * Allocated in the static block, after the result table declared on the next line has already
	 * been filled.
	 */
	final static int[] confirmUploadArgsFields;
	/**
	 * The one table allocated by a declaration initializer. Static initializers and static blocks
	 * run in textual order, so this array exists before the first try blocks below write into it.
	 */
	final static int[] confirmUploadResultFields = new int[O2Service.confirmUpload_result._Fields.values().length];

	static {
		// Resolving a constant the loaded enum does not declare throws NoSuchFieldError. This
		// catch is empty, so the element keeps its default 0 and the remaining assignments, and
		// class initialization as a whole, go on.
		try {
			// Worked example: if SUCCESS had ordinal 0 in confirmUpload_result._Fields, element 0
			// would hold 1, and a switch on confirmUploadResultFields[SUCCESS.ordinal()] would
			// select case 1.
			confirmUploadResultFields[O2Service.confirmUpload_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			// Values rise with listing order, not with ordinal. AUNXE gets 2 whatever its ordinal
			// is, so reordering the enum's constants moves which element holds each number but
			// leaves the number looked up for each constant unchanged.
			confirmUploadResultFields[O2Service.confirmUpload_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			confirmUploadResultFields[O2Service.confirmUpload_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			confirmUploadResultFields[O2Service.confirmUpload_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			confirmUploadResultFields[O2Service.confirmUpload_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			confirmUploadResultFields[O2Service.confirmUpload_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Sized from values().length, so every ordinal of confirmUpload_args._Fields is a valid
		// index and none of these writes can go out of bounds. Seven entries run from
		// API_SESSION_ID (1) to REPOSITORY_NODE_SERVICE_ID (7).
		confirmUploadArgsFields = new int[O2Service.confirmUpload_args._Fields.values().length];
		try {
			confirmUploadArgsFields[O2Service.confirmUpload_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			confirmUploadArgsFields[O2Service.confirmUpload_args._Fields.SPACE_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			confirmUploadArgsFields[O2Service.confirmUpload_args._Fields.PARENT_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			confirmUploadArgsFields[O2Service.confirmUpload_args._Fields.UPLOAD_ID.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			confirmUploadArgsFields[O2Service.confirmUpload_args._Fields.NAME.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			confirmUploadArgsFields[O2Service.confirmUpload_args._Fields.HASH_VALUE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		try {
			// The highest value in this table. An args constant not listed above stays 0 even
			// though its element exists.
			confirmUploadArgsFields[O2Service.confirmUpload_args._Fields.REPOSITORY_NODE_SERVICE_ID.ordinal()] = 7;
		} catch (NoSuchFieldError ex) {}
		// Uses the same six-constant result numbering as confirmUpload: SUCCESS 1, then AUNXE,
		// AINIE, ASYSE, ARULE and ASESE as 2 to 6.
		createUploadResultFields = new int[O2Service.createUpload_result._Fields.values().length];
		try {
			createUploadResultFields[O2Service.createUpload_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			createUploadResultFields[O2Service.createUpload_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			createUploadResultFields[O2Service.createUpload_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			createUploadResultFields[O2Service.createUpload_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			createUploadResultFields[O2Service.createUpload_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			createUploadResultFields[O2Service.createUpload_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Here NAME is 4 and SIZE_IN_BYTE is 5, while NAME is 5 in the confirmUpload args table. A
		// number only has meaning against the table it was read from.
		createUploadArgsFields = new int[O2Service.createUpload_args._Fields.values().length];
		try {
			createUploadArgsFields[O2Service.createUpload_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			createUploadArgsFields[O2Service.createUpload_args._Fields.SPACE_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			createUploadArgsFields[O2Service.createUpload_args._Fields.PARENT_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			createUploadArgsFields[O2Service.createUpload_args._Fields.NAME.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			createUploadArgsFields[O2Service.createUpload_args._Fields.SIZE_IN_BYTE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			createUploadArgsFields[O2Service.createUpload_args._Fields.REPOSITORY_NODE_SERVICE_ID.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6, matching the upload result tables.
		createDownloadResultFields = new int[O2Service.createDownload_result._Fields.values().length];
		try {
			createDownloadResultFields[O2Service.createDownload_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			createDownloadResultFields[O2Service.createDownload_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			createDownloadResultFields[O2Service.createDownload_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			createDownloadResultFields[O2Service.createDownload_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			createDownloadResultFields[O2Service.createDownload_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			createDownloadResultFields[O2Service.createDownload_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Four entries: API_SESSION_ID 1, SPACE_ID 2, FILE_ID 3, REPOSITORY_NODE_SERVICE_ID 4. The
		// findFileById args table uses the same layout.
		createDownloadArgsFields = new int[O2Service.createDownload_args._Fields.values().length];
		try {
			createDownloadArgsFields[O2Service.createDownload_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			createDownloadArgsFields[O2Service.createDownload_args._Fields.SPACE_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			createDownloadArgsFields[O2Service.createDownload_args._Fields.FILE_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			createDownloadArgsFields[O2Service.createDownload_args._Fields.REPOSITORY_NODE_SERVICE_ID.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		// Six result entries numbered exactly as in createDownload, SUCCESS 1 to ASESE 6.
		createFolderResultFields = new int[O2Service.createFolder_result._Fields.values().length];
		try {
			createFolderResultFields[O2Service.createFolder_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			createFolderResultFields[O2Service.createFolder_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			createFolderResultFields[O2Service.createFolder_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			createFolderResultFields[O2Service.createFolder_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			createFolderResultFields[O2Service.createFolder_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			createFolderResultFields[O2Service.createFolder_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Five entries: API_SESSION_ID 1, SPACE_ID 2, PARENT_ID 3, NAME 4,
		// REPOSITORY_NODE_SERVICE_ID 5.
		createFolderArgsFields = new int[O2Service.createFolder_args._Fields.values().length];
		try {
			createFolderArgsFields[O2Service.createFolder_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			createFolderArgsFields[O2Service.createFolder_args._Fields.SPACE_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			createFolderArgsFields[O2Service.createFolder_args._Fields.PARENT_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			createFolderArgsFields[O2Service.createFolder_args._Fields.NAME.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			createFolderArgsFields[O2Service.createFolder_args._Fields.REPOSITORY_NODE_SERVICE_ID.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// No SUCCESS entry is written, so numbering starts at AUNXE. AUNXE is 1 here but 2 in
		// createFolder, and ASESE ends at 5 rather than 6.
		copyFileResultFields = new int[O2Service.copyFile_result._Fields.values().length];
		try {
			copyFileResultFields[O2Service.copyFile_result._Fields.AUNXE.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			copyFileResultFields[O2Service.copyFile_result._Fields.AINIE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			copyFileResultFields[O2Service.copyFile_result._Fields.ASYSE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			copyFileResultFields[O2Service.copyFile_result._Fields.ARULE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			copyFileResultFields[O2Service.copyFile_result._Fields.ASESE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// Four entries, API_SESSION_ID, SOURCE, NEW_PARENT_FOLDER_ID and NEW_NAME as 1 to 4.
		// Neither SPACE_ID nor REPOSITORY_NODE_SERVICE_ID is assigned here.
		copyFileArgsFields = new int[O2Service.copyFile_args._Fields.values().length];
		try {
			copyFileArgsFields[O2Service.copyFile_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			copyFileArgsFields[O2Service.copyFile_args._Fields.SOURCE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			copyFileArgsFields[O2Service.copyFile_args._Fields.NEW_PARENT_FOLDER_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			copyFileArgsFields[O2Service.copyFile_args._Fields.NEW_NAME.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		// Same five-entry numbering as copyFile's result table: AUNXE 1, AINIE 2, ASYSE 3, ARULE
		// 4, ASESE 5, with no SUCCESS entry.
		moveFileResultFields = new int[O2Service.moveFile_result._Fields.values().length];
		try {
			moveFileResultFields[O2Service.moveFile_result._Fields.AUNXE.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			moveFileResultFields[O2Service.moveFile_result._Fields.AINIE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			moveFileResultFields[O2Service.moveFile_result._Fields.ASYSE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			moveFileResultFields[O2Service.moveFile_result._Fields.ARULE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			moveFileResultFields[O2Service.moveFile_result._Fields.ASESE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// Same layout as the copyFile args table: API_SESSION_ID 1, SOURCE 2, NEW_PARENT_FOLDER_ID
		// 3, NEW_NAME 4.
		moveFileArgsFields = new int[O2Service.moveFile_args._Fields.values().length];
		try {
			moveFileArgsFields[O2Service.moveFile_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			moveFileArgsFields[O2Service.moveFile_args._Fields.SOURCE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			moveFileArgsFields[O2Service.moveFile_args._Fields.NEW_PARENT_FOLDER_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			moveFileArgsFields[O2Service.moveFile_args._Fields.NEW_NAME.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		// Five result entries with no SUCCESS, AUNXE 1 to ASESE 5, like copyFile and moveFile.
		deleteFileResultFields = new int[O2Service.deleteFile_result._Fields.values().length];
		try {
			deleteFileResultFields[O2Service.deleteFile_result._Fields.AUNXE.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			deleteFileResultFields[O2Service.deleteFile_result._Fields.AINIE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			deleteFileResultFields[O2Service.deleteFile_result._Fields.ASYSE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			deleteFileResultFields[O2Service.deleteFile_result._Fields.ARULE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			deleteFileResultFields[O2Service.deleteFile_result._Fields.ASESE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// Two entries, API_SESSION_ID 1 and FILE 2. Any further ordinals of
		// deleteFile_args._Fields read 0.
		deleteFileArgsFields = new int[O2Service.deleteFile_args._Fields.values().length];
		try {
			deleteFileArgsFields[O2Service.deleteFile_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			deleteFileArgsFields[O2Service.deleteFile_args._Fields.FILE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		// Back to six result entries with SUCCESS first at 1, as in the upload, download and
		// folder tables.
		findFileByPathResultFields = new int[O2Service.findFileByPath_result._Fields.values().length];
		try {
			findFileByPathResultFields[O2Service.findFileByPath_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByPathResultFields[O2Service.findFileByPath_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByPathResultFields[O2Service.findFileByPath_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByPathResultFields[O2Service.findFileByPath_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByPathResultFields[O2Service.findFileByPath_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByPathResultFields[O2Service.findFileByPath_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Four entries with PATH as 3, in the slot that FILE_ID takes in the findFileById args
		// table.
		findFileByPathArgsFields = new int[O2Service.findFileByPath_args._Fields.values().length];
		try {
			findFileByPathArgsFields[O2Service.findFileByPath_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByPathArgsFields[O2Service.findFileByPath_args._Fields.SPACE_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByPathArgsFields[O2Service.findFileByPath_args._Fields.PATH.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByPathArgsFields[O2Service.findFileByPath_args._Fields.REPOSITORY_NODE_SERVICE_ID.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6.
		findFileByParentAndNameResultFields = new int[O2Service.findFileByParentAndName_result._Fields.values().length];
		try {
			findFileByParentAndNameResultFields[O2Service.findFileByParentAndName_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByParentAndNameResultFields[O2Service.findFileByParentAndName_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByParentAndNameResultFields[O2Service.findFileByParentAndName_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByParentAndNameResultFields[O2Service.findFileByParentAndName_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByParentAndNameResultFields[O2Service.findFileByParentAndName_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByParentAndNameResultFields[O2Service.findFileByParentAndName_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Five entries laid out like createFolder's: API_SESSION_ID 1, SPACE_ID 2, PARENT_ID 3,
		// NAME 4, REPOSITORY_NODE_SERVICE_ID 5.
		findFileByParentAndNameArgsFields = new int[O2Service.findFileByParentAndName_args._Fields.values().length];
		try {
			findFileByParentAndNameArgsFields[O2Service.findFileByParentAndName_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByParentAndNameArgsFields[O2Service.findFileByParentAndName_args._Fields.SPACE_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByParentAndNameArgsFields[O2Service.findFileByParentAndName_args._Fields.PARENT_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByParentAndNameArgsFields[O2Service.findFileByParentAndName_args._Fields.NAME.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByParentAndNameArgsFields[O2Service.findFileByParentAndName_args._Fields.REPOSITORY_NODE_SERVICE_ID.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6.
		findFileByIdResultFields = new int[O2Service.findFileById_result._Fields.values().length];
		try {
			findFileByIdResultFields[O2Service.findFileById_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByIdResultFields[O2Service.findFileById_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByIdResultFields[O2Service.findFileById_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByIdResultFields[O2Service.findFileById_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByIdResultFields[O2Service.findFileById_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByIdResultFields[O2Service.findFileById_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Same four-entry layout as createDownload's args table, with FILE_ID 3.
		findFileByIdArgsFields = new int[O2Service.findFileById_args._Fields.values().length];
		try {
			findFileByIdArgsFields[O2Service.findFileById_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByIdArgsFields[O2Service.findFileById_args._Fields.SPACE_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByIdArgsFields[O2Service.findFileById_args._Fields.FILE_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			findFileByIdArgsFields[O2Service.findFileById_args._Fields.REPOSITORY_NODE_SERVICE_ID.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6.
		findModifiedFilesInSpaceResultFields = new int[O2Service.findModifiedFilesInSpace_result._Fields.values().length];
		try {
			findModifiedFilesInSpaceResultFields[O2Service.findModifiedFilesInSpace_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			findModifiedFilesInSpaceResultFields[O2Service.findModifiedFilesInSpace_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			findModifiedFilesInSpaceResultFields[O2Service.findModifiedFilesInSpace_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			findModifiedFilesInSpaceResultFields[O2Service.findModifiedFilesInSpace_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			findModifiedFilesInSpaceResultFields[O2Service.findModifiedFilesInSpace_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			findModifiedFilesInSpaceResultFields[O2Service.findModifiedFilesInSpace_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Order differs from the file lookups: REPOSITORY_NODE_SERVICE_ID is 2 and SPACE_ID is 3
		// here, whereas SPACE_ID is 2 in findFileById. LIMIT closes the table at 4.
		findModifiedFilesInSpaceArgsFields = new int[O2Service.findModifiedFilesInSpace_args._Fields.values().length];
		try {
			findModifiedFilesInSpaceArgsFields[O2Service.findModifiedFilesInSpace_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			findModifiedFilesInSpaceArgsFields[O2Service.findModifiedFilesInSpace_args._Fields.REPOSITORY_NODE_SERVICE_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			findModifiedFilesInSpaceArgsFields[O2Service.findModifiedFilesInSpace_args._Fields.SPACE_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			findModifiedFilesInSpaceArgsFields[O2Service.findModifiedFilesInSpace_args._Fields.LIMIT.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6.
		findChildFilesResultFields = new int[O2Service.findChildFiles_result._Fields.values().length];
		try {
			findChildFilesResultFields[O2Service.findChildFiles_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			findChildFilesResultFields[O2Service.findChildFiles_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			findChildFilesResultFields[O2Service.findChildFiles_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			findChildFilesResultFields[O2Service.findChildFiles_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			findChildFilesResultFields[O2Service.findChildFiles_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			findChildFilesResultFields[O2Service.findChildFiles_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Starts like findModifiedFilesInSpace, with API_SESSION_ID 1, REPOSITORY_NODE_SERVICE_ID
		// 2 and SPACE_ID 3, then adds PARENT_ID 4 and MODIFIED_SINCE 5.
		findChildFilesArgsFields = new int[O2Service.findChildFiles_args._Fields.values().length];
		try {
			findChildFilesArgsFields[O2Service.findChildFiles_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			findChildFilesArgsFields[O2Service.findChildFiles_args._Fields.REPOSITORY_NODE_SERVICE_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			findChildFilesArgsFields[O2Service.findChildFiles_args._Fields.SPACE_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			findChildFilesArgsFields[O2Service.findChildFiles_args._Fields.PARENT_ID.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			findChildFilesArgsFields[O2Service.findChildFiles_args._Fields.MODIFIED_SINCE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6.
		findSpacesResultFields = new int[O2Service.findSpaces_result._Fields.values().length];
		try {
			findSpacesResultFields[O2Service.findSpaces_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			findSpacesResultFields[O2Service.findSpaces_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			findSpacesResultFields[O2Service.findSpaces_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			findSpacesResultFields[O2Service.findSpaces_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			findSpacesResultFields[O2Service.findSpaces_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			findSpacesResultFields[O2Service.findSpaces_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// A single entry, API_SESSION_ID 1. The array length still follows the enum's constant
		// count, so other ordinals index safely and read 0.
		findSpacesArgsFields = new int[O2Service.findSpaces_args._Fields.values().length];
		try {
			findSpacesArgsFields[O2Service.findSpaces_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6.
		getUserInfoByOxygenIdResultFields = new int[O2Service.getUserInfoByOxygenId_result._Fields.values().length];
		try {
			getUserInfoByOxygenIdResultFields[O2Service.getUserInfoByOxygenId_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			getUserInfoByOxygenIdResultFields[O2Service.getUserInfoByOxygenId_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			getUserInfoByOxygenIdResultFields[O2Service.getUserInfoByOxygenId_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			getUserInfoByOxygenIdResultFields[O2Service.getUserInfoByOxygenId_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			getUserInfoByOxygenIdResultFields[O2Service.getUserInfoByOxygenId_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			getUserInfoByOxygenIdResultFields[O2Service.getUserInfoByOxygenId_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Two entries, led by API_KEY 1 rather than API_SESSION_ID, then OXYGEN_ID 2.
		getUserInfoByOxygenIdArgsFields = new int[O2Service.getUserInfoByOxygenId_args._Fields.values().length];
		try {
			getUserInfoByOxygenIdArgsFields[O2Service.getUserInfoByOxygenId_args._Fields.API_KEY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			getUserInfoByOxygenIdArgsFields[O2Service.getUserInfoByOxygenId_args._Fields.OXYGEN_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6.
		getExternalGatewayUrlResultFields = new int[O2Service.getExternalGatewayUrl_result._Fields.values().length];
		try {
			getExternalGatewayUrlResultFields[O2Service.getExternalGatewayUrl_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			getExternalGatewayUrlResultFields[O2Service.getExternalGatewayUrl_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			getExternalGatewayUrlResultFields[O2Service.getExternalGatewayUrl_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			getExternalGatewayUrlResultFields[O2Service.getExternalGatewayUrl_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			getExternalGatewayUrlResultFields[O2Service.getExternalGatewayUrl_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			getExternalGatewayUrlResultFields[O2Service.getExternalGatewayUrl_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Five entries: API_KEY 1, OXYGEN_ID 2, RETURN_URL 3, WEB_APP_ID 4,
		// REUSE_AUTHENTICATION_TOKEN_ID 5.
		getExternalGatewayUrlArgsFields = new int[O2Service.getExternalGatewayUrl_args._Fields.values().length];
		try {
			getExternalGatewayUrlArgsFields[O2Service.getExternalGatewayUrl_args._Fields.API_KEY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			getExternalGatewayUrlArgsFields[O2Service.getExternalGatewayUrl_args._Fields.OXYGEN_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			getExternalGatewayUrlArgsFields[O2Service.getExternalGatewayUrl_args._Fields.RETURN_URL.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			getExternalGatewayUrlArgsFields[O2Service.getExternalGatewayUrl_args._Fields.WEB_APP_ID.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			getExternalGatewayUrlArgsFields[O2Service.getExternalGatewayUrl_args._Fields.REUSE_AUTHENTICATION_TOKEN_ID.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6.
		isExternalUserResultFields = new int[O2Service.isExternalUser_result._Fields.values().length];
		try {
			isExternalUserResultFields[O2Service.isExternalUser_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			isExternalUserResultFields[O2Service.isExternalUser_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			isExternalUserResultFields[O2Service.isExternalUser_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			isExternalUserResultFields[O2Service.isExternalUser_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			isExternalUserResultFields[O2Service.isExternalUser_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			isExternalUserResultFields[O2Service.isExternalUser_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Same two-entry layout as getUserInfoByOxygenId's args: API_KEY 1, OXYGEN_ID 2.
		isExternalUserArgsFields = new int[O2Service.isExternalUser_args._Fields.values().length];
		try {
			isExternalUserArgsFields[O2Service.isExternalUser_args._Fields.API_KEY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			isExternalUserArgsFields[O2Service.isExternalUser_args._Fields.OXYGEN_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		// Four entries, AUNXE 1 to ARULE 4, with neither SUCCESS nor ASESE written. Any other
		// constant of logout_result._Fields reads 0.
		logoutResultFields = new int[O2Service.logout_result._Fields.values().length];
		try {
			logoutResultFields[O2Service.logout_result._Fields.AUNXE.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			logoutResultFields[O2Service.logout_result._Fields.AINIE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			logoutResultFields[O2Service.logout_result._Fields.ASYSE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			logoutResultFields[O2Service.logout_result._Fields.ARULE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		// One entry, API_SESSION_ID 1, unlike the neighbouring login-related args tables, which
		// start with API_KEY.
		logoutArgsFields = new int[O2Service.logout_args._Fields.values().length];
		try {
			logoutArgsFields[O2Service.logout_args._Fields.API_SESSION_ID.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6.
		loginInternalUserResultFields = new int[O2Service.loginInternalUser_result._Fields.values().length];
		try {
			loginInternalUserResultFields[O2Service.loginInternalUser_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			loginInternalUserResultFields[O2Service.loginInternalUser_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			loginInternalUserResultFields[O2Service.loginInternalUser_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			loginInternalUserResultFields[O2Service.loginInternalUser_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			loginInternalUserResultFields[O2Service.loginInternalUser_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			loginInternalUserResultFields[O2Service.loginInternalUser_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Six entries: API_KEY 1, TOKEN_ID 2, RURL 3, APP_ID 4, OXYGEN_ID 5, PASSWORD 6.
		loginInternalUserArgsFields = new int[O2Service.loginInternalUser_args._Fields.values().length];
		try {
			loginInternalUserArgsFields[O2Service.loginInternalUser_args._Fields.API_KEY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			loginInternalUserArgsFields[O2Service.loginInternalUser_args._Fields.TOKEN_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			loginInternalUserArgsFields[O2Service.loginInternalUser_args._Fields.RURL.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			loginInternalUserArgsFields[O2Service.loginInternalUser_args._Fields.APP_ID.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			loginInternalUserArgsFields[O2Service.loginInternalUser_args._Fields.OXYGEN_ID.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			loginInternalUserArgsFields[O2Service.loginInternalUser_args._Fields.PASSWORD.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6.
		validateLoginAndDeviceResultFields = new int[O2Service.validateLoginAndDevice_result._Fields.values().length];
		try {
			validateLoginAndDeviceResultFields[O2Service.validateLoginAndDevice_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginAndDeviceResultFields[O2Service.validateLoginAndDevice_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginAndDeviceResultFields[O2Service.validateLoginAndDevice_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginAndDeviceResultFields[O2Service.validateLoginAndDevice_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginAndDeviceResultFields[O2Service.validateLoginAndDevice_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginAndDeviceResultFields[O2Service.validateLoginAndDevice_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Three entries, API_KEY 1, TOKEN_ID 2, DEVICE_ID 3. The first two match the validateLogin
		// args table.
		validateLoginAndDeviceArgsFields = new int[O2Service.validateLoginAndDevice_args._Fields.values().length];
		try {
			validateLoginAndDeviceArgsFields[O2Service.validateLoginAndDevice_args._Fields.API_KEY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginAndDeviceArgsFields[O2Service.validateLoginAndDevice_args._Fields.TOKEN_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginAndDeviceArgsFields[O2Service.validateLoginAndDevice_args._Fields.DEVICE_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		// Six result entries, SUCCESS 1 to ASESE 6.
		validateLoginResultFields = new int[O2Service.validateLogin_result._Fields.values().length];
		try {
			validateLoginResultFields[O2Service.validateLogin_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginResultFields[O2Service.validateLogin_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginResultFields[O2Service.validateLogin_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginResultFields[O2Service.validateLogin_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginResultFields[O2Service.validateLogin_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginResultFields[O2Service.validateLogin_result._Fields.ASESE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Two entries, API_KEY 1 and TOKEN_ID 2.
		validateLoginArgsFields = new int[O2Service.validateLogin_args._Fields.values().length];
		try {
			validateLoginArgsFields[O2Service.validateLogin_args._Fields.API_KEY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			validateLoginArgsFields[O2Service.validateLogin_args._Fields.TOKEN_ID.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		// Five entries, SUCCESS 1 to ARULE 5, with no ASESE written. Any other ordinal of
		// requestLogin_result._Fields reads 0.
		requestLoginResultFields = new int[O2Service.requestLogin_result._Fields.values().length];
		try {
			requestLoginResultFields[O2Service.requestLogin_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			requestLoginResultFields[O2Service.requestLogin_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			requestLoginResultFields[O2Service.requestLogin_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			requestLoginResultFields[O2Service.requestLogin_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			requestLoginResultFields[O2Service.requestLogin_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// One entry, API_KEY 1.
		requestLoginArgsFields = new int[O2Service.requestLogin_args._Fields.values().length];
		try {
			requestLoginArgsFields[O2Service.requestLogin_args._Fields.API_KEY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		// Four entries, AUNXE 1 to ARULE 4, with no SUCCESS, numbered like the logout result
		// table.
		activatePendingUserToEnterpriseResultFields = new int[O2Service.activatePendingUserToEnterprise_result._Fields.values().length];
		try {
			activatePendingUserToEnterpriseResultFields[O2Service.activatePendingUserToEnterprise_result._Fields.AUNXE.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseResultFields[O2Service.activatePendingUserToEnterprise_result._Fields.AINIE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseResultFields[O2Service.activatePendingUserToEnterprise_result._Fields.ASYSE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseResultFields[O2Service.activatePendingUserToEnterprise_result._Fields.ARULE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		// The largest args table, with eleven entries from API_KEY 1 through OPT_IN 10 and
		// LOCAL_STRING 11. Its numbers follow this list, not the order of the other signup tables.
		activatePendingUserToEnterpriseArgsFields = new int[O2Service.activatePendingUserToEnterprise_args._Fields.values().length];
		try {
			activatePendingUserToEnterpriseArgsFields[O2Service.activatePendingUserToEnterprise_args._Fields.API_KEY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseArgsFields[O2Service.activatePendingUserToEnterprise_args._Fields.ACODE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseArgsFields[O2Service.activatePendingUserToEnterprise_args._Fields.ECODE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseArgsFields[O2Service.activatePendingUserToEnterprise_args._Fields.FIRST_NAME.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseArgsFields[O2Service.activatePendingUserToEnterprise_args._Fields.LAST_NAME.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseArgsFields[O2Service.activatePendingUserToEnterprise_args._Fields.EMAIL.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseArgsFields[O2Service.activatePendingUserToEnterprise_args._Fields.PASSWORD.ordinal()] = 7;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseArgsFields[O2Service.activatePendingUserToEnterprise_args._Fields.OXYGEN_ID.ordinal()] = 8;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseArgsFields[O2Service.activatePendingUserToEnterprise_args._Fields.EXTERNAL_LOGIN_ID.ordinal()] = 9;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseArgsFields[O2Service.activatePendingUserToEnterprise_args._Fields.OPT_IN.ordinal()] = 10;
		} catch (NoSuchFieldError ex) {}
		try {
			activatePendingUserToEnterpriseArgsFields[O2Service.activatePendingUserToEnterprise_args._Fields.LOCAL_STRING.ordinal()] = 11;
		} catch (NoSuchFieldError ex) {}
		// Four entries, AUNXE 1 to ARULE 4, with no SUCCESS, matching the
		// activatePendingUserToEnterprise result table.
		signupPendingUserToEnterpriseResultFields = new int[O2Service.signupPendingUserToEnterprise_result._Fields.values().length];
		try {
			signupPendingUserToEnterpriseResultFields[O2Service.signupPendingUserToEnterprise_result._Fields.AUNXE.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			signupPendingUserToEnterpriseResultFields[O2Service.signupPendingUserToEnterprise_result._Fields.AINIE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			signupPendingUserToEnterpriseResultFields[O2Service.signupPendingUserToEnterprise_result._Fields.ASYSE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			signupPendingUserToEnterpriseResultFields[O2Service.signupPendingUserToEnterprise_result._Fields.ARULE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		// Eight entries: API_KEY 1, ACTIVATION_CODE 2, ACCOUNT_ID 3, EMAIL 4, IP_ADDRESS 5,
		// CHECK_EMAIL_DOMAIN 6, CUSTOM_MESSAGE 7, LOCALE 8.
		signupPendingUserToEnterpriseArgsFields = new int[O2Service.signupPendingUserToEnterprise_args._Fields.values().length];
		try {
			signupPendingUserToEnterpriseArgsFields[O2Service.signupPendingUserToEnterprise_args._Fields.API_KEY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			signupPendingUserToEnterpriseArgsFields[O2Service.signupPendingUserToEnterprise_args._Fields.ACTIVATION_CODE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			signupPendingUserToEnterpriseArgsFields[O2Service.signupPendingUserToEnterprise_args._Fields.ACCOUNT_ID.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			signupPendingUserToEnterpriseArgsFields[O2Service.signupPendingUserToEnterprise_args._Fields.EMAIL.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			signupPendingUserToEnterpriseArgsFields[O2Service.signupPendingUserToEnterprise_args._Fields.IP_ADDRESS.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			signupPendingUserToEnterpriseArgsFields[O2Service.signupPendingUserToEnterprise_args._Fields.CHECK_EMAIL_DOMAIN.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		try {
			signupPendingUserToEnterpriseArgsFields[O2Service.signupPendingUserToEnterprise_args._Fields.CUSTOM_MESSAGE.ordinal()] = 7;
		} catch (NoSuchFieldError ex) {}
		try {
			signupPendingUserToEnterpriseArgsFields[O2Service.signupPendingUserToEnterprise_args._Fields.LOCALE.ordinal()] = 8;
		} catch (NoSuchFieldError ex) {}
		// Five entries, SUCCESS 1 to ARULE 5, with no ASESE written.
		signupNewInternalUserResultFields = new int[O2Service.signupNewInternalUser_result._Fields.values().length];
		try {
			signupNewInternalUserResultFields[O2Service.signupNewInternalUser_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewInternalUserResultFields[O2Service.signupNewInternalUser_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewInternalUserResultFields[O2Service.signupNewInternalUser_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewInternalUserResultFields[O2Service.signupNewInternalUser_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewInternalUserResultFields[O2Service.signupNewInternalUser_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// Seven entries: API_KEY 1, LOCALE_STRING 2, EMAIL 3, PASSWORD 4, LOGIN_ID 5,
		// ACTIVATION_CODE 6, SESSION_OPTION 7.
		signupNewInternalUserArgsFields = new int[O2Service.signupNewInternalUser_args._Fields.values().length];
		try {
			signupNewInternalUserArgsFields[O2Service.signupNewInternalUser_args._Fields.API_KEY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewInternalUserArgsFields[O2Service.signupNewInternalUser_args._Fields.LOCALE_STRING.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewInternalUserArgsFields[O2Service.signupNewInternalUser_args._Fields.EMAIL.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewInternalUserArgsFields[O2Service.signupNewInternalUser_args._Fields.PASSWORD.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewInternalUserArgsFields[O2Service.signupNewInternalUser_args._Fields.LOGIN_ID.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewInternalUserArgsFields[O2Service.signupNewInternalUser_args._Fields.ACTIVATION_CODE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewInternalUserArgsFields[O2Service.signupNewInternalUser_args._Fields.SESSION_OPTION.ordinal()] = 7;
		} catch (NoSuchFieldError ex) {}
		// Same five-entry numbering as signupNewInternalUser's result table, SUCCESS 1 to ARULE 5.
		signupNewUserResultFields = new int[O2Service.signupNewUser_result._Fields.values().length];
		try {
			signupNewUserResultFields[O2Service.signupNewUser_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewUserResultFields[O2Service.signupNewUser_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewUserResultFields[O2Service.signupNewUser_result._Fields.AINIE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewUserResultFields[O2Service.signupNewUser_result._Fields.ASYSE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewUserResultFields[O2Service.signupNewUser_result._Fields.ARULE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// Same seven-entry layout as the signupNewInternalUser args table, from API_KEY 1 to
		// SESSION_OPTION 7.
		signupNewUserArgsFields = new int[O2Service.signupNewUser_args._Fields.values().length];
		try {
			signupNewUserArgsFields[O2Service.signupNewUser_args._Fields.API_KEY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewUserArgsFields[O2Service.signupNewUser_args._Fields.LOCALE_STRING.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewUserArgsFields[O2Service.signupNewUser_args._Fields.EMAIL.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewUserArgsFields[O2Service.signupNewUser_args._Fields.PASSWORD.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewUserArgsFields[O2Service.signupNewUser_args._Fields.LOGIN_ID.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewUserArgsFields[O2Service.signupNewUser_args._Fields.ACTIVATION_CODE.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		try {
			signupNewUserArgsFields[O2Service.signupNewUser_args._Fields.SESSION_OPTION.ordinal()] = 7;
		} catch (NoSuchFieldError ex) {}
		// Two entries, SUCCESS 1 and AUNXE 2.
		getInfoResultFields = new int[O2Service.getInfo_result._Fields.values().length];
		try {
			getInfoResultFields[O2Service.getInfo_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			getInfoResultFields[O2Service.getInfo_result._Fields.AUNXE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		// No element is assigned after this allocation, so every ordinal of getInfo_args._Fields
		// reads 0. As the last statement, it completes class initialization, which the JVM runs
		// once under a lock, so the filled tables are visible to every thread that reads them
		// afterwards.
		getInfoArgsFields = new int[O2Service.getInfo_args._Fields.values().length];
	}
}
